/*
 * Draws the main menu and turns taps on it into navigation between the screens it creates in its
 * constructor and keeps for reuse. The menu has two modes, set by the static backVisible flag: the
 * main list, and a settings list that also shows a back button in the lower right corner. A tap in
 * the top or bottom ad band is highlighted on press and opened on release. A Timer runs
 * GameRepaintTask while the menu is visible, and it is stopped when the menu hides or the level
 * screen opens.
 */
package app;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import unnamed.AdTicker;
import unnamed.ExitScreen;

/**
 * Root menu: owns navigation and idle ad refresh cadence.
 */
public final class MainMenu extends Canvas {

    public SplashScreen splash;
    public TouchMenu menuButtons;
    private HelpCanvas helpScreen;
    public GameCanvas gameScreen;
    private ExitScreen exitScreen;
    public ScoreStore scoreStore;
    private LevelScreen levelScreen;
    public ScoreStore2 scores;
    private HighScoreScreen statsScreen;
    /**
     * True while the settings list is shown. It decides how pointerReleased reads the chosen index
     * and whether paint draws the back image.
     */
    private static boolean backVisible;
    public static boolean playing;
    private Timer adTimer;
    /**
     * Counts refreshAds calls since construction and is never reset.
     */
    private int adTick = 0;

    /**
     * Creates the menu and the screens it opens.
     */
    public MainMenu(SplashScreen splash) {
        this.splash = splash;
        this.setFullScreenMode(true);
        this.menuButtons = new TouchMenu();
        this.helpScreen = new HelpCanvas(this);
        this.scoreStore = new ScoreStore(this);
        this.scores = new ScoreStore2(this);
        this.statsScreen = new HighScoreScreen(this);
        this.gameScreen = new GameCanvas(this);
        this.levelScreen = new LevelScreen(this);
        this.exitScreen = new ExitScreen(this);
    }

    /**
     * Restores the main list, clears both ad highlights, restarts the ad timer and shows this
     * canvas. It runs at startup and when the back button is used.
     */
    public final void reset() {
        this.menuButtons.setLabels(AppResources.mainMenuItems, GameImages.menuBarAlt, GameImages.menuBar, 0, this.getWidth(),
                0, this.getHeight());
        this.gameScreen.reset();
        AdTicker.setTopPressed(false);
        AdTicker.setBottomPressed(false);
        startAdTimer();
        backVisible = false;
        playing = false;
        splash.midlet.showScreen(this);
    }

    protected final void paint(Graphics g) {
        g.setColor(AppResources.themeColor);
        g.fillRect(0, 0, this.getWidth(), this.getHeight());
        g.drawImage(GameImages.background, this.getWidth() / 2, this.getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
        if (backVisible) {
            g.drawImage(GameImages.back, this.getWidth(), this.getHeight(), Graphics.RIGHT | Graphics.BOTTOM);
        }

        this.menuButtons.paint(g);
        g.setClip(0, 0, this.getWidth(), this.getHeight());
        // The bottom ad band is laid out directly above the height of the back image.
        // pointerPressed and pointerReleased use the same offset for their band bounds.
        AdTicker.layout(this.getWidth(), this.getHeight(), 2, this.getHeight() - GameImages.back.getHeight());
        AdTicker.setBackground(AppResources.themeColor);
        AdTicker.paintTop(g);
        AdTicker.paintBottom(g);
    }

    /**
     * Forwards pointer events to the menu and highlights ad slots.
     */
    protected final void pointerPressed(int x, int y) {
        this.menuButtons.pressPointer(x, y);
        // The top band is any y strictly between 0 and the top ad height. The bottom band is a
        // strip of bottom-ad height that ends where the back image's height begins, counted from
        // the bottom. Pressing a band marks it only when an ad is present there, and clears the
        // other band's mark.
        if (y > 0 && y < AdTicker.getTopHeight()) {
            if (AdTicker.hasTopAd()) {
                AdTicker.setTopPressed(true);
                AdTicker.setBottomPressed(false);
            }
        } else if (y > this.getHeight() - GameImages.back.getHeight() - AdTicker.getBottomHeight()
                && y < this.getHeight() - GameImages.back.getHeight()) {
            if (AdTicker.hasBottomAd()) {
                AdTicker.setBottomPressed(true);
                AdTicker.setTopPressed(false);
            }
        } else {
            AdTicker.setBottomPressed(false);
            AdTicker.setTopPressed(false);
        }
        this.repaint();
    }

    /**
     * Handles menu selection and ad clicks on release.
     */
    protected final void pointerReleased(int x, int y) {
        // In settings mode, a release inside the back image's rectangle returns to the main list
        // before the menu selection is read.
        if (x > this.getWidth() - GameImages.back.getWidth() && x < this.getWidth() && y > this.getHeight() - GameImages.back.getHeight()
                && y < this.getHeight() && backVisible) {
            backVisible = false;
            this.reset();
        }

        // The release position decides the selection, so selectedIndex is read only after
        // dragPointer.
        this.menuButtons.dragPointer(x, y);
        int selected = this.menuButtons.selectedIndex;
        // In settings mode, 0 opens the language screen with language names as labels, 1 shows the
        // about text in the help screen, and 2 shows the help text. The scroll position is reset
        // first, so the text starts at the top.
        if (backVisible) {
            if (selected == 0) {
                playing = true;
                this.menuButtons.setLabels(AppResources.languageNames, GameImages.menuBarAlt, GameImages.menuBar, 0, this.getWidth(), 0,
                        this.getHeight());
                this.splash.midlet.showScreen(this.splash.languageScreen);
            } else if (selected == 1) {
                ScrollableText.thumbY = 0;
                ScrollableText.scrollOffset = 0;
                this.helpScreen.setHelpText(" >     Bird Rescue >     Licence Version 2.0.0 >     Powered by Sample Studio >      >     Email: info@samplestudio.example >     Support: support@samplestudio.example >     Sales: sales@samplestudio.example >      >     All Rights Reserved >     www.samplestudio.example >      >        ");
                this.splash.midlet.showScreen(this.helpScreen);
            } else if (selected == 2) {
                ScrollableText.thumbY = 0;
                ScrollableText.scrollOffset = 0;
                this.helpScreen.setHelpText(AppResources.helpPrefix);
                this.splash.midlet.showScreen(this.helpScreen);
            }
        } else if (selected == 0) {
            this.stopAdTimer();
            this.scoreStore.load();
            ScoreStore.unlocked[0] = true;
            this.splash.midlet.showScreen(this.levelScreen);
        } else if (selected == 1) {
            this.scores.loadScores();
            this.gameScreen.reset();
            this.statsScreen.prepare();
            HighScoreScreen.scrolling = false;
            this.statsScreen.offset = 0;
            this.splash.midlet.showScreen(this.statsScreen);
        } else if (selected == 2) {
            try {
                this.splash.midlet.platformRequest("http://www.samplestudio.example/wap/index.aspx?Appid=YOUR_APP_ID&Cid=YOUR_CID");
            } catch (Exception e) {
                e.printStackTrace();
            }

            this.repaint();
        } else if (selected == 3) {
            backVisible = true;
            this.menuButtons.setLabels(AppResources.settingMenuItems, GameImages.menuBarAlt, GameImages.menuBar, 0, this.getWidth(),
                    0, this.getHeight());
            this.splash.midlet.showScreen(this);
        } else if (selected == 4) {
            if (ExitScreen.active) {
                this.splash.midlet.showScreen(this.exitScreen);
            } else {
                this.splash.midlet.destroyApp(true);
            }
        }

        // An ad opens only if the same band was highlighted on press, so a drag from one band to
        // the other opens nothing.
        if (y > 0 && y < AdTicker.getTopHeight()) {
            if (AdTicker.topPressed) {
                AdTicker.openTopAd();
                AdTicker.setTopPressed(false);
            }
        } else if (y > this.getHeight() - GameImages.back.getHeight() - AdTicker.getBottomHeight()
                && y < this.getHeight() - GameImages.back.getHeight()) {
            if (AdTicker.bottomPressed) {
                AdTicker.openBottomAd();
                AdTicker.setBottomPressed(false);
            }
        } else {
            this.keyPressed(-5);
        }

        // Both highlights are cleared after every release.
        AdTicker.setBottomPressed(false);
        AdTicker.setTopPressed(false);
        this.repaint();
    }

    protected final void pointerDragged(int x, int y) {
    }

    private void startAdTimer() {
        // The null check stops repeated show events from stacking timers. The task first runs
        // after 500 ms, then every second.
        if (adTimer == null) {
            adTimer = new Timer();
            adTimer.schedule(new GameRepaintTask(this), 500L, 1000L);
        }
    }

    protected final void hideNotify() {
        this.stopAdTimer();
        super.hideNotify();
    }

    protected final void showNotify() {
        this.startAdTimer();
        super.showNotify();
    }

    public final void refreshAds() {
        ++adTick;
        // Ads are requested on calls 30, 60, 90 and so on.
        if (adTick > 25 && adTick % 30 == 0) {
            System.out.println("---In Mainmenu Requesting for updated Ads----");
            AdTicker.requestAds();
        }

    }

    private void stopAdTimer() {
        if (adTimer != null) {
            adTimer.cancel();
            adTimer = null;
        }

    }
}
