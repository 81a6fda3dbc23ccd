/*
 * Drives the program through the emulator to check score submission and the stored top-ten list.
 * The helper makes a game that counts as a high score by setting its level and total score
 * directly, then pauses and leaves it. Each test then answers the submit prompt or opens the
 * scores screen. Results are read from the static name and score arrays of ScoreStore2, which
 * every test shares.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** Submitting a score on leaving a game, and the local top ten. */
public class ScoresTest {

    /** Leaves a level that stands for level 6 with 6000 points, which asks to submit. */
    private static void leaveWithAHighScore() {
        Emulator.menu();
        GameCanvas game = Emulator.play(1);
        // Setting the fields directly skips real play, so the test reaches the submit question at
        // once.
        game.level = 6;
        game.totalScore = 6000;
        Emulator.tapPause();
        Emulator.tapButton(4, 3, false);
        Emulator.awaitState(6);
    }

    @Test
    public void aSubmittedScoreLeadsTheScores() {
        leaveWithAHighScore();
        Emulator.tapButton(2, 0, true);
        Emulator.await(ScoreSubmit.class).setString("Ann");
        Emulator.command("OK");
        Emulator.await(MainMenu.class);
        Emulator.tap(120, Emulator.MENU_Y + Emulator.ITEM);
        Emulator.await(HighScoreScreen.class);
        assertEquals("Ann", ScoreStore2.names[0]);
        assertEquals(6000, ScoreStore2.scores[0]);
    }

    @Test
    public void backOnTheNameBoxStoresNothing() {
        leaveWithAHighScore();
        Emulator.tapButton(2, 0, true);
        Emulator.await(ScoreSubmit.class).setString("Bob");
        Emulator.command("Back");
        MainMenu menu = Emulator.await(MainMenu.class);
        // The arrays are static and shared, so reloading them first makes the check reflect what
        // is stored.
        menu.scores.loadScores();
        assertFalse(Arrays.asList(ScoreStore2.names).contains("Bob"));
    }

    @Test
    public void answeringNoGoesHome() {
        leaveWithAHighScore();
        Emulator.tapButton(2, 1, true);
        Emulator.await(MainMenu.class);
    }

    @Test
    public void theScoresScreenScrollsAndGoesBack() {
        Emulator.menu();
        Emulator.tap(120, Emulator.MENU_Y + Emulator.ITEM);
        HighScoreScreen screen = Emulator.await(HighScoreScreen.class);
        assertEquals(10, ScoreStore2.names.length);
        // A 100-pixel drag over the list must move its scroll offset past zero.
        Emulator.drag(120, 250, 100);
        assertTrue(screen.offset > 0);
        Emulator.tap(230, 312);
        Emulator.await(MainMenu.class);
    }

    @Test
    public void theTopTenKeepsTenAndReplacesTheLowest() {
        ScoreStore2 store = Emulator.menu().scores;
        // Eleven scores of 100 to 1100 overflow ten places, so p1 at 100, the lowest, drops out.
        for (int i = 1; i <= 11; i++) {
            store.saveScore("p" + i, i * 100);
        }
        // At 50, p0 is below every kept score (200 to 1100), so it never enters the list.
        store.saveScore("p0", 50);
        store.loadScores();
        assertEquals(10, ScoreStore2.names.length);
        assertTrue(Arrays.asList(ScoreStore2.names).contains("p11"));
        assertFalse(Arrays.asList(ScoreStore2.names).contains("p1"));
        assertFalse(Arrays.asList(ScoreStore2.names).contains("p0"));
        assertTrue(Arrays.asList(ScoreStore2.names).contains("p2"));
    }
}
