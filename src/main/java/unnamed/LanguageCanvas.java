package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import app.AppResources;
import app.GameImages;
import app.SplashScreen;
import app.TouchMenu;

/**
 * The language screen. The splash screen or the options menu has put the language names on the
 * main menu's buttons; a release over one loads that language and opens the main menu in it.
 */
public final class LanguageCanvas extends Canvas {

    private SplashScreen splash;

    public LanguageCanvas(SplashScreen splash) {
        this.splash = splash;
        this.setFullScreenMode(true);
    }

    protected void paint(Graphics g) {
        g.setColor(AppResources.themeColor);
        g.fillRect(0, 0, this.getWidth(), this.getHeight());
        g.drawImage(GameImages.background, this.getWidth() / 2, this.getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
        this.splash.mainMenu.menuButtons.paint(g);
        g.setClip(0, 0, this.getWidth(), this.getHeight());
    }

    protected void pointerPressed(int x, int y) {
        this.splash.mainMenu.menuButtons.pressPointer(x, y);
        this.repaint();
    }

    /**
     * As in MainMenu, the selection is the one that the last paint found under the pointer.
     */
    protected void pointerReleased(int x, int y) {
        TouchMenu buttons = this.splash.mainMenu.menuButtons;
        buttons.dragPointer(x, y);
        int selected = buttons.selectedIndex;
        if (selected >= 0) {
            Localization.load(selected);
            new AppResources();
            this.splash.mainMenu.reset();
        }
        this.repaint();
    }
}
