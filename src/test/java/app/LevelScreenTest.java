/*
 * Opens the level screen from the main menu and checks that a level starts with the board it
 * loads. Also loads all 60 levels directly to check their shape.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LevelScreenTest {

    @Test
    public void playOpensTheLevelScreenAndStartsLevelOne() {
        Emulator.menu();
        GameCanvas game = Emulator.play(1);
        assertEquals(1, game.level);
        assertEquals(18, game.grid[0][0]);
    }

    @Test
    public void aLockedLevelStartsNothingAndBackReturnsToTheMenu() {
        Emulator.menu();
        Emulator.tap(120, Emulator.MENU_Y);
        Emulator.await(LevelScreen.class);
        // (90, 24) falls in the second square of the first row, which is level 2.
        Emulator.tap(90, 24);
        Emulator.pause(300);
        assertTrue(Emulator.current() instanceof LevelScreen);
        // Taps the back image's corner at the bottom right of the 240-by-320 screen.
        Emulator.tap(230, 312);
        Emulator.await(MainMenu.class);
    }

    @Test
    public void everyLevelLoadsWithEightColumnsAndABird() {
        for (int level = 1; level <= 60; level++) {
            LevelData.loadLevel(level);
            // Each level must have 8 to 27 rows of 8 columns, at least one bird and at least one
            // move.
            assertTrue("level " + level, LevelData.levelGrid.length >= 8 && LevelData.levelGrid.length <= 27);
            for (byte[] row : LevelData.levelGrid) {
                assertEquals("level " + level, 8, row.length);
            }
            assertTrue("level " + level, LevelData.birdCount > 0 && LevelData.moveLimit > 0);
        }
    }
}
