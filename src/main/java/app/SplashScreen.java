/*
 * Shows the logo and a progress bar while the app starts, then hands over to the next screen. The
 * constructor loads all shared images, builds the language screen and main menu, starts a Timer
 * that repaints every second, and starts a SynchronizedTask thread that runs loadLanguageData.
 * Each paint advances progress by one. From the fifth paint on, it cancels the timer and opens the
 * main menu through reset while loaded is false, or the language screen once loaded is true.
 */
package app;

import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import unnamed.LanguageCanvas;
import unnamed.Localization;

/**
 * Loading screen that eases into the main menu while showing progress.
 */
public final class SplashScreen extends Canvas {

    public StartMidlet midlet;
    public MainMenu mainMenu;
    private Image logo;
    public LanguageCanvas languageScreen;
    private Timer timer;
    private int progress;
    /**
     * Set by loadLanguageData on the loader thread and read by paint to choose the next screen.
     */
    public static boolean loaded;
    private int segments;

    /**
     * Builds the splash screen and loads its visual assets.
     */
    public SplashScreen(StartMidlet midlet) {
        this.progress = 0;
        this.segments = 4;
        this.midlet = midlet;
        this.setFullScreenMode(true);
        // Must run before the menus are built, because they read the static images this fills.
        new GameImages();
        try {
            this.logo = Image.createImage("/logo.png");
        } catch (IOException e) {
            e.printStackTrace();
        }

        this.languageScreen = new LanguageCanvas(this);
        this.mainMenu = new MainMenu(this);

        if (this.timer == null) {
            this.timer = new Timer();
            this.timer.schedule(new RepaintTask(this), 100L, 1000L);
        }

        try {
            new Thread(new SynchronizedTask(this)).start();
        } catch (Exception e) {
            System.out.println("tInitLangData: Exception Found = " + e);
        }

    }

    public final void paint(Graphics g) {
        g.setColor(255, 255, 255);
        g.fillRect(0, 0, this.getWidth(), this.getHeight());
        if (this.progress >= 0 && this.progress < this.segments) {
            g.drawImage(this.logo, this.getWidth() / 2, this.getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
        } else {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }

            if (!loaded) {
                mainMenu.reset();
            } else {
                mainMenu.menuButtons.setLabels(AppResources.languageNames, GameImages.menuBarAlt, GameImages.menuBar, 0,
                        this.getWidth(), 0, this.getHeight());
                midlet.display.setCurrent(languageScreen);
            }
        }

        // The bar is inset 20 pixels on each side, and each segment is barWidth / segments wide. A
        // 240-pixel-wide screen gives barWidth 200, step 51 and segment 50, so progress 2 fills
        // 100 pixels.
        int barRight = this.getWidth() - 20;
        int barWidth = barRight - 20;
        int step = barWidth / this.segments + 1;

        g.setColor(3182791);
        g.drawRect(20, this.getHeight() - 20, barWidth, 15);
        g.setColor(13408512);
        int segmentWidth = step - 1;
        g.fillRect(21, this.getHeight() - 19, segmentWidth * this.progress, 14);
        // Incremented after drawing, so the first paint shows an empty bar.
        ++progress;
    }

    public final void keyPressed(int keyCode) {
    }

    public final void requestRepaint() {
        this.repaint();
    }

    /**
     * Run by SynchronizedTask on its own thread: loads the default language, English, and the
     * strings of every screen, then lets paint open the language screen.
     */
    static void loadLanguageData(SplashScreen splash) {
        Localization.load(0);
        new AppResources();
        // Set only after both the localization load and the AppResources construction have
        // returned.
        loaded = true;
    }
}
