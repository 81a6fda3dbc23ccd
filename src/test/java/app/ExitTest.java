/*
 * Taps the fifth main-menu item and passes once the emulator no longer reports this program's
 * MIDlet as current.
 */
package app;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {

    @Test
    public void exitLeavesTheProgram() {
        Emulator.menu();
        Emulator.tap(120, Emulator.MENU_Y + 4 * Emulator.ITEM);
        Emulator.waitUntil(() -> MIDletBridge.getCurrentMIDlet() != Emulator.midlet, "the MIDlet to be destroyed");
    }
}
