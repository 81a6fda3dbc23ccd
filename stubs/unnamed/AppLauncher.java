package unnamed;

import javax.microedition.midlet.MIDlet;

/**
 * Stand-in for the ad service's launcher that the MIDlet starts in startApp. It shows nothing
 * and leaves the display to the program.
 */
public final class AppLauncher {

    public AppLauncher(MIDlet midlet) {
    }

    public static void configure(int width, int height, int slots, int interval) {
    }

    public static void start() {
    }
}
