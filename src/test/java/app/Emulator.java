package app;

import static org.junit.Assert.fail;

import java.util.Vector;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;
import org.microemu.device.ui.CommandUI;

import unnamed.LanguageCanvas;

/**
 * Starts app.StartMidlet in MicroEmulator inside the test JVM (headless, memory RMS) and plays it
 * through the host's own event entry points, as a player's pointer would. Surefire gives each test
 * class a JVM of its own.
 */
final class Emulator {

    /** Centre of the first item of the language, main and options menus; items are 35 pixels apart. */
    static final int LANGUAGE_Y = 70;
    static final int MENU_Y = 88;
    static final int OPTIONS_Y = 123;
    static final int ITEM = 35;

    static StartMidlet midlet;
    static MainMenu menu;
    static final Vector<String> hostMessages = new Vector<>();
    private static DisplayAccess display;

    static void start() {
        if (midlet == null) {
            Message.addListener((level, title, text, e) -> hostMessages.add(text));
            Headless.main(new String[] { "--appclassloader", "system", "--resizableDevice", "240", "320", "app.StartMidlet" });
            midlet = (StartMidlet) MIDletBridge.getCurrentMIDlet();
            display = MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
        }
    }

    /** Starts the program and picks English on the language screen. */
    static MainMenu startInEnglish() {
        start();
        await(LanguageCanvas.class);
        tap(120, LANGUAGE_Y);
        return menu = await(MainMenu.class);
    }

    /** The main menu: the program started in English, or, once it runs, the menu shown again. */
    static MainMenu menu() {
        if (menu == null) {
            return startInEnglish();
        }
        menu.reset();
        return await(MainMenu.class);
    }

    /** From the main menu: Play, the level screen's pages turned to the level, then its square. */
    static GameCanvas play(int level) {
        tap(120, MENU_Y);
        await(LevelScreen.class);
        for (int page = 0; page < (level - 1) / 20; page++) {
            tap(120, 310);
        }
        tap(30 + 60 * ((level - 1) % 4), 24 + 56 * ((level - 1) % 20 / 4));
        return await(GameCanvas.class);
    }

    /** Level 1 started from the main menu, its board settled. */
    static GameCanvas levelOne() {
        menu();
        GameCanvas game = play(1);
        settle(game);
        return game;
    }

    static Displayable current() {
        return display.getCurrent();
    }

    static <T> T await(Class<T> type) {
        waitUntil(() -> type.isInstance(current()), type.getSimpleName());
        return type.cast(current());
    }

    static void waitUntil(BooleanSupplier condition, String what) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("waited in vain for " + what + ", showing " + current());
            }
            pause(20);
        }
    }

    static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The host queues pointer events; a finger's tap lasts long enough for the repaint that the
     * screens take their selection from.
     */
    static void tap(int x, int y) {
        display.pointerPressed(x, y);
        pause(150);
        display.pointerReleased(x, y);
        pause(150);
    }

    static void drag(int x, int fromY, int toY) {
        display.pointerPressed(x, fromY);
        pause(150);
        display.pointerDragged(x, toY);
        pause(150);
        display.pointerReleased(x, toY);
        pause(150);
    }

    /** The soft key of the current screen's command with this label. */
    static void command(String label) {
        for (Object ui : display.getCurrentUI().getCommandsUI()) {
            Command c = ((CommandUI) ui).getCommand();
            if (c.getLabel().equals(label)) {
                display.commandAction(c, current());
                return;
            }
        }
        fail("no command " + label);
    }

    static void tapCell(GameCanvas game, int row, int col) {
        tap(game.gridX + col * 28 + 14, game.gridY + row * 28 + 14);
    }

    /** Button index of a row of count 44-pixel buttons: on a dialog box, or the pause menu's row. */
    static void tapButton(int count, int index, boolean dialog) {
        tap(120 - (count * 44 + 10) / 2 - 5 + 54 * index + 22, dialog ? 220 : 182);
    }

    static void tapPause() {
        tap(232, 8);
    }

    /** Waits until the board has stood still for half a second. */
    static void settle(GameCanvas game) {
        String before = "";
        long still = System.currentTimeMillis();
        while (System.currentTimeMillis() - still < 500) {
            String now = java.util.Arrays.deepToString(game.grid);
            if (!now.equals(before) || game.clearing) {
                before = now;
                still = System.currentTimeMillis();
            }
            pause(40);
        }
    }

    /** Taps the first cell, row by row, that holds this code, once the board has settled. */
    static void tapFirst(GameCanvas game, int code) {
        settle(game);
        for (int i = 0; i < 7; i++) {
            for (int j = 0; j < 8; j++) {
                if (game.grid[i][j] == code) {
                    tapCell(game, i, j);
                    return;
                }
            }
        }
        fail("no cell holds " + code);
    }

    /** Level 1 in four moves: the 5s, the 4s, then the two groups of 1s that hold the birds up. */
    static void winLevelOne(GameCanvas game) {
        tapFirst(game, 5);
        tapFirst(game, 4);
        tapFirst(game, 1);
        tapFirst(game, 1);
        awaitState(3);
    }

    static int state() {
        try {
            java.lang.reflect.Field f = GameCanvas.class.getDeclaredField("state");
            f.setAccessible(true);
            return f.getInt(null);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    static void awaitState(int state) {
        waitUntil(() -> state() == state, "game state " + state);
    }
}
