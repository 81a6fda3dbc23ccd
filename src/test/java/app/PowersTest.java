/*
 * Starts level 55, a 27-row level unlocked here in memory, and taps groups from the top until the
 * feed has readied powers 3 and 4. It then uses power 4 on the column holding the most tiles.
 * powerReady is read by reflection, and because the array belongs to the game, the loop sees it
 * change.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;

/** The row and column powers, readied by the feed of a 27-row level. */
public class PowersTest {

    @Test
    public void twentyFedRowsReadyTheRowAndColumnPowersAndTheColumnPowerClearsItsColumn() throws ReflectiveOperationException {
        Emulator.menu();
        ScoreStore.unlocked[54] = true;
        GameCanvas game = Emulator.play(55);
        assertEquals(27, LevelData.levelGrid.length);
        Field field = GameCanvas.class.getDeclaredField("powerReady");
        field.setAccessible(true);
        boolean[] ready = (boolean[]) field.get(game);
        // Enough moves that the game cannot end before twenty rows have been fed.
        game.movesLeft = 100;
        // Taps the topmost group, row by row, until the feed has brought in 20 rows.
        for (int taps = 0; !ready[4]; taps++) {
            assertTrue("20 rows fed within 40 taps", taps < 40);
            Emulator.settle(game);
            tapTopGroup(game);
        }
        Emulator.settle(game);
        assertTrue(ready[3]);
        // State 2: still playing once the feed is done.
        assertEquals(2, Emulator.state());

        int column = 0;
        // Picks the column with the most tiles; on a tie the lower column index wins.
        for (int j = 1; j < 8; j++) {
            if (tiles(game, j) > tiles(game, column)) {
                column = j;
            }
        }
        int row = 0;
        // Finds the top tile of that column for the tap below, which relies on the column holding
        // a tile.
        while (!isTile(game.grid[row][column])) {
            row++;
        }
        int before = tiles(game, -1);
        int cleared = tiles(game, column);
        // Taps the column power's button, then a tile in the chosen column.
        Emulator.tap(175, 290);
        Emulator.tapCell(game, row, column);
        Emulator.waitUntil(() -> !ready[4], "the column power");
        Emulator.settle(game);
        assertTrue(cleared > 0);
        // The board must lose exactly that column's tiles.
        assertEquals(before - cleared, tiles(game, -1));
    }

    private static void tapTopGroup(GameCanvas game) {
        for (int i = 0; i < 7; i++) {
            for (int j = 0; j < 8; j++) {
                int code = game.grid[i][j];
                // A code from 0 to 7 with an equal right or lower neighbour marks a group of two
                // or more.
                if (code >= 0 && code < 8 && ((j < 7 && game.grid[i][j + 1] == code) || (i < 6 && game.grid[i + 1][j] == code))) {
                    Emulator.tapCell(game, i, j);
                    return;
                }
            }
        }
    }

    /** Tiles in the column, or on the whole board for column -1. */
    private static int tiles(GameCanvas game, int column) {
        int count = 0;
        for (int i = 0; i < 7; i++) {
            for (int j = 0; j < 8; j++) {
                if ((column < 0 || j == column) && isTile(game.grid[i][j])) {
                    count++;
                }
            }
        }
        return count;
    }

    /** A bare or covered tile: what the column power clears. */
    private static boolean isTile(int code) {
        // Codes below 0, 8 and 9, and 18 and above are not counted.
        return code >= 0 && code < 8 || code >= 10 && code < 18;
    }
}
