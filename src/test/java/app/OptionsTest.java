/*
 * Drives the help screen under Options and the More Apps item through the emulator. Also checks
 * ScrollableText's line breaking and scroll limits directly with keys -2 and -1.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Options' text screens, More Apps, and the text they scroll. */
public class OptionsTest {

    @Test
    public void helpScrollsByDragAndBackReturnsToTheMenu() {
        Emulator.menu();
        Emulator.tap(120, Emulator.MENU_Y + 3 * Emulator.ITEM);
        // The third Options item opens help.
        Emulator.tap(120, Emulator.OPTIONS_Y + 2 * Emulator.ITEM);
        Emulator.await(HelpCanvas.class);
        // A 100-pixel drag must leave a positive scroll offset.
        Emulator.drag(120, 100, 200);
        assertTrue(ScrollableText.scrollOffset > 0);
        Emulator.tap(230, 312);
        Emulator.await(MainMenu.class);
    }

    @Test
    public void moreAppsHandsTheMakersPageToTheHost() {
        Emulator.menu();
        Emulator.tap(120, Emulator.MENU_Y + 2 * Emulator.ITEM);
        // The emulator reports the page request as a host message, which the listener added in
        // Emulator.start collects.
        Emulator.waitUntil(() -> Emulator.hostMessages.toString().contains("samplestudio.example/wap"), "the page request");
        assertTrue(Emulator.current() instanceof MainMenu);
    }

    @Test
    public void textBreaksOnItsMarkerAndScrollingStopsAtBothEnds() {
        Emulator.menu();
        int line = AppResources.regularFont.getHeight() + 2;
        int view = 2 * AppResources.regularFont.getHeight() + 10;
        // Three lines split at each '>', in a view two font heights plus 10 pixels tall.
        ScrollableText text = new ScrollableText("a >     b >     c", 200, view);
        for (int i = 0; i < 10; i++) {
            text.handleKey(-2);
        }
        // Ten down-key presses must stop at the lower limit of 3 * line - 10 pixels.
        assertEquals(3 * line - 10, ScrollableText.scrollOffset);
        for (int i = 0; i < 10; i++) {
            text.handleKey(-1);
        }
        assertEquals(0, ScrollableText.scrollOffset);
        // Text made only of blanks cannot scroll down.
        new ScrollableText("  ", 200, view).handleKey(-2);
        assertEquals(0, ScrollableText.scrollOffset);
    }
}
