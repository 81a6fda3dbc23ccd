package app;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

/**
 * Asks for the player's name; OK stores name and score in the local top ten, Back stores nothing.
 * Both return to the main menu.
 */
final class ScoreSubmit extends TextBox implements CommandListener {

    private GameCanvas game;
    private Command ok;
    private Command back;
    private int score;

    ScoreSubmit(GameCanvas game) {
        super(null, "", 12, TextField.ANY);
        this.game = game;
        ok = new Command("OK", Command.OK, 1);
        back = new Command("Back", Command.BACK, 2);
        this.addCommand(ok);
        this.addCommand(back);
        this.setCommandListener(this);
    }

    public final void submit(int score) {
        this.score = score;
        this.setTitle(AppResources.headingName);
        this.setString("");
        game.mainMenu.splash.midlet.showScreen(this);
    }

    public final void commandAction(Command c, Displayable d) {
        if (c == ok) {
            game.mainMenu.scores.saveScore(this.getString(), score);
        }
        game.mainMenu.reset();
    }
}
