/*
 * Brings up the language screen, either at program start or from the main menu through Options,
 * then taps items by their y position. The setup handles both cases because the tests share one
 * emulated program, which may already show the main menu.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import unnamed.LanguageCanvas;

public class LanguageTest {

    /** The language screen: at the start, and again through Options > Language. */
    @Before
    public void languageScreen() {
        Emulator.start();
        Emulator.waitUntil(() -> !(Emulator.current() instanceof SplashScreen), "the splash to end");
        if (Emulator.current() instanceof MainMenu) {
            // Options is the fourth main-menu item, and its first item opens the language screen.
            Emulator.tap(120, Emulator.MENU_Y + 3 * Emulator.ITEM);
            Emulator.tap(120, Emulator.OPTIONS_Y);
        }
        Emulator.await(LanguageCanvas.class);
    }

    @Test
    public void choosingGermanShowsTheMenusInGerman() {
        // German is the third language, so its centre lies two item steps below the first.
        Emulator.tap(120, Emulator.LANGUAGE_Y + 2 * Emulator.ITEM);
        Emulator.await(MainMenu.class);
        assertEquals("Spielen", AppResources.mainMenuItems[0]);
        assertEquals("Pausiert", AppResources.pausedText);
        assertTrue(AppResources.helpPrefix.contains("Vogel"));
    }

    @Test
    public void aReleaseOnNoLanguageChangesNothing() {
        String play = AppResources.mainMenuItems[0];
        // y 310 lies below every language item.
        Emulator.tap(120, 310);
        assertTrue(Emulator.current() instanceof LanguageCanvas);
        assertEquals(play, AppResources.mainMenuItems[0]);
    }
}
