/*
 * Each test starts level 1, taps cells, sets fields directly or reads them by reflection, and then
 * checks the score, the moves, the board and the game state. Emulator.settle comes before checks
 * of the board, because cleared tiles and flying birds change the grid over several frames.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;

import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;

/** Playing level 1: clearing groups, birds flying home, and the ways a level ends. */
public class GameTest {

    private GameCanvas game;

    @Before
    public void levelOne() {
        game = Emulator.levelOne();
    }

    @Test
    public void tappingAGroupClearsItForTenPointsATileAndOneMove() {
        Emulator.tapCell(game, 4, 0);
        // At ten points a tile, 160 points means the tapped group held 16 tiles.
        assertEquals(160, game.levelScore);
        assertEquals(4, game.movesLeft);
        Emulator.settle(game);
        for (int[] row : game.grid) {
            assertTrue(Arrays.toString(row), Arrays.stream(row).noneMatch(code -> code == 5));
        }
    }

    @Test
    public void tappingASingleTileClearsNothing() {
        String before = Arrays.deepToString(game.grid);
        Emulator.tapCell(game, 0, 2);
        Emulator.settle(game);
        assertEquals(before, Arrays.deepToString(game.grid));
        assertEquals(0, game.levelScore);
        assertEquals(5, game.movesLeft);
    }

    @Test
    public void aReadyPowerClearsTheTileTappedNext() throws ReflectiveOperationException {
        Field ready = GameCanvas.class.getDeclaredField("powerReady");
        ready.setAccessible(true);
        ((boolean[]) ready.get(game))[0] = true;
        // Taps the first power's button at the bottom left.
        Emulator.tap(20, 290);
        Emulator.tapCell(game, 0, 2);
        Emulator.settle(game);
        // 99 is the code left where the power cleared the single tile, and the power's tap uses no
        // move.
        assertEquals(99, game.grid[0][2]);
        assertEquals(5, game.movesLeft);
        assertFalse(((boolean[]) ready.get(game))[0]);
    }

    @Test
    public void theLevelIsCompleteWhenEveryBirdHasLanded() {
        Emulator.winLevelOne(game);
        // Works out to 450 + 560 = 1010 points after the four winning moves.
        assertEquals(150 * 3 + 10 * 56, game.levelScore);
    }

    @Test
    public void theFrameDrawsNoMenuTitleOverTheHud() {
        Image frame = Image.createImage(240, 320);
        game.paint(frame.getGraphics());
        int[] pixel = new int[1];
        // Reads the pixel at (60, 2), near the top of the frame, and checks that it is not the
        // opaque theme colour.
        frame.getRGB(pixel, 0, 1, 60, 2, 1, 1);
        assertNotEquals(0xFF000000 | AppResources.themeColor, pixel[0]);
    }

    @Test
    public void runningOutOfMovesEndsTheGame() {
        game.movesLeft = 1;
        Emulator.tapCell(game, 4, 0);
        Emulator.awaitState(4);
    }

    @Test
    public void aBoardWithoutTouchingPairsEndsTheGame() {
        for (int i = 0; i < 7; i++) {
            for (int j = 0; j < 8; j++) {
                // A checkerboard of codes 0 and 1 has no two equal neighbours, so the game must
                // end with all five moves unspent.
                game.grid[i][j] = (i + j) % 2;
            }
        }
        Emulator.awaitState(4);
        assertEquals(5, game.movesLeft);
    }
}
