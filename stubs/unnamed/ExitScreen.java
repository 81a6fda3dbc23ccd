package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * Stand-in for the ad service's exit screen. It is never active, so Exit leaves the program
 * through destroyApp.
 */
public final class ExitScreen extends Canvas {

    public static boolean active = false;

    public ExitScreen(Canvas owner) {
    }

    protected void paint(Graphics g) {
    }
}
