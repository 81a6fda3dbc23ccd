/*
 * Each test starts level 1 from the main menu with a settled board, then taps the buttons of the
 * pause menu or an end-of-level dialog. Afterwards it waits for the game state, which Emulator
 * reads by reflection. The waits expect 5 after the pause button, 3 after the win, 4 after the
 * last move is lost and 2 once play goes on.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/** The pause menu and the level-complete and game-over dialogs of a running level. */
public class DialogsTest {

    private GameCanvas game;

    @Before
    public void levelOne() {
        game = Emulator.levelOne();
    }

    @Test
    public void resumeGoesOnPlaying() {
        Emulator.tapPause();
        Emulator.awaitState(5);
        // The pause menu is a row of four buttons, and index 0 resumes play.
        Emulator.tapButton(4, 0, false);
        Emulator.awaitState(2);
    }

    @Test
    public void restartReloadsTheLevelWithTheScoreItStartedWith() {
        // Clears the group at row 4, column 0, so the level has a score and one move fewer before
        // the restart.
        Emulator.tapCell(game, 4, 0);
        Emulator.settle(game);
        Emulator.tapPause();
        Emulator.tapButton(4, 1, false);
        Emulator.awaitState(2);
        // A restart rebuilds level 1 with no score, five moves and the cleared cell holding its 5
        // again.
        assertEquals(0, game.levelScore);
        assertEquals(5, game.movesLeft);
        assertEquals(5, game.grid[4][0]);
    }

    @Test
    public void theSoundButtonFlipsTheSavedSetting() {
        boolean before = SettingStore.soundEnabled;
        Emulator.tapPause();
        Emulator.tapButton(4, 2, false);
        Emulator.awaitState(2);
        assertEquals(!before, SettingStore.soundEnabled);
        // Puts the old value back in memory, so the load below passes only if it reads the flipped
        // value from the store.
        SettingStore.soundEnabled = before;
        new SettingStore(game).load();
        assertEquals(!before, SettingStore.soundEnabled);
    }

    @Test
    public void homeReturnsToTheMainMenu() {
        Emulator.tapPause();
        Emulator.tapButton(4, 3, false);
        Emulator.await(MainMenu.class);
    }

    @Test
    public void nextStartsTheNextLevelAndTheStarsAreSaved() {
        Emulator.winLevelOne(game);
        Emulator.tapButton(3, 0, true);
        Emulator.awaitState(2);
        assertEquals(2, game.level);
        // Wipes the in-memory results, so the values checked next can only come from the store.
        ScoreStore.stars[0] = 0;
        ScoreStore.unlocked[1] = false;
        new ScoreStore(game.mainMenu).load();
        assertEquals(2, ScoreStore.stars[0]);
        assertTrue(ScoreStore.unlocked[1]);
    }

    @Test
    public void replayRestartsTheSameLevel() {
        Emulator.winLevelOne(game);
        Emulator.tapButton(3, 1, true);
        Emulator.awaitState(2);
        assertEquals(1, game.level);
        assertEquals(5, game.movesLeft);
    }

    private void loseTheLastMove() {
        // With one move left, a clear that does not win ends the game.
        game.movesLeft = 1;
        Emulator.tapCell(game, 4, 0);
        Emulator.awaitState(4);
    }

    @Test
    public void retryAfterGameOverRestartsTheLevel() {
        loseTheLastMove();
        Emulator.tapButton(2, 0, true);
        Emulator.awaitState(2);
        assertEquals(5, game.movesLeft);
        assertEquals(0, game.levelScore);
    }

    @Test
    public void homeAfterGameOverReturnsToTheMainMenu() {
        loseTheLastMove();
        Emulator.tapButton(2, 1, true);
        Emulator.await(MainMenu.class);
    }
}
