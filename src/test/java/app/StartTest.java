/*
 * Starts the program and checks that the splash screen gives way to the language screen, listing
 * English first.
 */
package app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import unnamed.LanguageCanvas;

public class StartTest {

    @Test
    public void theSplashScreenHandsOverToTheLanguageScreen() {
        Emulator.start();
        Emulator.await(SplashScreen.class);
        Emulator.await(LanguageCanvas.class);
        assertEquals("English", AppResources.languageNames[0]);
    }
}
