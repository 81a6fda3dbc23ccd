package app;

import java.util.TimerTask;

/**
 * Timer task that triggers SplashScreen repaint ticks.
 */
final class RepaintTask extends TimerTask {

    private SplashScreen canvas;

    public RepaintTask(SplashScreen owner) {
        canvas = owner;
    }

    /**
     * Runs on the Timer thread and only asks the canvas to repaint.
     */
    public final void run() {
        canvas.requestRepaint();
    }
}
