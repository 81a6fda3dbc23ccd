/*
 * Paints one page of level squares and maps a pointer release to a page turn, a return to the menu
 * or the start of a level. paint and pointerReleased share the grid constants and the page field,
 * so the cell a level is drawn in and the cell a tap resolves to must stay in step. A chosen level
 * is stored one-based on the game screen, started, and then shown.
 */
package app;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The 60 levels, 20 a page in 4 columns and 5 rows, each locked or unlocked from ScoreStore's
 * flags and with the stars it has earned. The arrows at the bottom turn the pages.
 */
public final class LevelScreen extends Canvas {

    private static final int COLUMNS = 4;
    private static final int ROWS = 5;
    private static final int PER_PAGE = COLUMNS * ROWS;
    /**
     * Vertical spacing of the rows in pixels; taps are mapped back to rows with the same value.
     */
    private static final int CELL_HEIGHT = 56;
    private static final int TOP = 4;

    private MainMenu owner;
    private int page;

    public LevelScreen(MainMenu owner) {
        this.owner = owner;
        this.setFullScreenMode(true);
    }

    protected final void paint(Graphics g) {
        g.setColor(AppResources.themeColor);
        g.fillRect(0, 0, this.getWidth(), this.getHeight());
        g.drawImage(GameImages.background, this.getWidth() / 2, this.getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
        g.setFont(AppResources.boldFont);
        int cellWidth = this.getWidth() / COLUMNS;
        // The second condition stops the last page at level 60. With 20 levels a page, pages 0 to
        // 2 are all full.
        for (int i = 0; i < PER_PAGE && page * PER_PAGE + i < 60; i++) {
            int level = page * PER_PAGE + i;
            int x = cellWidth * (i % COLUMNS) + cellWidth / 2;
            int y = TOP + CELL_HEIGHT * (i / COLUMNS);
            g.drawImage(ScoreStore.unlocked[level] ? GameImages.unlock : GameImages.lock, x, y, Graphics.TOP | Graphics.HCENTER);
            g.setColor(0);
            // Centres the number vertically on the lock image.
            g.drawString("" + (level + 1), x, y + (GameImages.unlock.getHeight() - AppResources.boldFont.getHeight()) / 2,
                    Graphics.TOP | Graphics.HCENTER);
            // Up to three stars, overlapping so that they fit under the level's image.
            int step = GameImages.star.getWidth() * 3 / 5;
            // With a step of three fifths of a star's width, the stars sit at x - step, x and x +
            // step.
            for (int s = 0; s < ScoreStore.stars[level]; s++) {
                g.drawImage(GameImages.star, x - step + s * step, y + GameImages.unlock.getHeight() - 4,
                        Graphics.TOP | Graphics.HCENTER);
            }
        }
        // The bottom-left arrow turns to the previous page and the bottom-centre arrow to the next
        // page, as pointerReleased tests them.
        g.drawImage(GameImages.optionRot270, 0, this.getHeight(), Graphics.LEFT | Graphics.BOTTOM);
        g.drawImage(GameImages.optionRot90, this.getWidth() / 2, this.getHeight(), Graphics.HCENTER | Graphics.BOTTOM);
        g.drawImage(GameImages.back, this.getWidth(), this.getHeight(), Graphics.RIGHT | Graphics.BOTTOM);
    }

    /**
     * A release on an unlocked level starts it; one on a locked level does nothing.
     */
    protected final void pointerReleased(int x, int y) {
        int arrowTop = this.getHeight() - GameImages.optionRot90.getHeight();
        // The back corner is tested first, so it takes the tap wherever it overlaps the arrows.
        if (x > this.getWidth() - GameImages.back.getWidth() && y > this.getHeight() - GameImages.back.getHeight()) {
            this.keyPressed(-7);
        } else if (y > arrowTop && x < GameImages.optionRot270.getWidth()) {
            page = Math.max(0, page - 1);
        } else if (y > arrowTop && Math.abs(x - this.getWidth() / 2) < GameImages.optionRot90.getWidth() / 2) {
            // The last page is (60 - 1) / 20 = 2.
            page = Math.min((60 - 1) / PER_PAGE, page + 1);
        } else if (y >= TOP && y < TOP + CELL_HEIGHT * ROWS) {
            // The row comes from y and the column from x as a share of the width. Example on a
            // 240-pixel-wide screen, page 0: a tap at (90, 24) gives row (24 - 4) / 56 = 0 and
            // column 90 * 4 / 240 = 1, so index 1, which is level 2.
            int level = page * PER_PAGE + (y - TOP) / CELL_HEIGHT * COLUMNS + x * COLUMNS / this.getWidth();
            if (level < 60 && ScoreStore.unlocked[level]) {
                // The game screen counts levels from 1, hence the + 1.
                this.owner.gameScreen.level = level + 1;
                this.owner.gameScreen.startLevel();
                this.owner.splash.midlet.showScreen(this.owner.gameScreen);
                // Skips the repaint, since the game screen is now shown.
                return;
            }
        }
        // Repaints after page turns and after taps that start nothing.
        this.repaint();
    }

    public final void keyPressed(int key) {
        if (key == -7) {
            this.owner.reset();
        }
    }
}
