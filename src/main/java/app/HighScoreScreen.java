/*
 * Draws the saved scores as a scrollable list and turns pointer gestures into scrolling or a
 * return to the menu. prepare must run after the scores are loaded and before the first paint,
 * because paint uses rowHeight and listTop and the drag clamp uses maxOffset. pointerPressed
 * records the starting y, and each drag moves offset by the finger's travel and repaints. The
 * release checks the static scrolling flag, so a drag that ends over the back image does not count
 * as a tap.
 */
package app;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The local top ten, rank, name and score, highest first as ScoreStore2.loadScores leaves them. A
 * drag scrolls the list; a tap on the back corner returns to the main menu.
 */
public final class HighScoreScreen extends Canvas {

    /**
     * Set by a drag, so the release that ends it is not taken as a tap.
     */
    public static boolean scrolling;
    /**
     * Pixels the list is scrolled up, kept between 0 and maxOffset by pointerDragged.
     */
    public int offset;

    private MainMenu owner;
    private int pointerY;
    private int listTop;
    private int rowHeight;
    private int maxOffset;

    public HighScoreScreen(MainMenu owner) {
        this.owner = owner;
        this.setFullScreenMode(true);
    }

    /**
     * Lays the list out for the scores just loaded.
     */
    public final void prepare() {
        rowHeight = AppResources.regularFont.getHeight() * 3;
        listTop = AppResources.boldFont.getHeight() * 3;
        int listHeight = this.getHeight() - GameImages.back.getHeight() - listTop;
        // The list can scroll only until its last row reaches the bottom of the visible band, and
        // a shorter list gets 0 and cannot scroll. Example: 10 scores in 45-pixel rows with 250
        // pixels visible gives 450 - 250 = 200.
        maxOffset = Math.max(0, ScoreStore2.scores.length * rowHeight - listHeight);
    }

    protected final void paint(Graphics g) {
        int width = this.getWidth();
        g.setColor(AppResources.themeColor);
        g.fillRect(0, 0, width, this.getHeight());
        g.setColor(0xFFFFFF);
        g.setFont(AppResources.boldFont);
        g.drawString(AppResources.headingMenuItems[0], width / 2, 0, Graphics.TOP | Graphics.HCENTER);
        int headY = AppResources.boldFont.getHeight() * 3 / 2;
        g.drawString(AppResources.headingName, width / 8, headY, Graphics.TOP | Graphics.LEFT);
        g.drawString(AppResources.headingScore, width - 4, headY, Graphics.TOP | Graphics.RIGHT);

        g.setFont(AppResources.regularFont);
        // Clips the rows to the band between the heading and the back image, so scrolled rows are
        // hidden instead of drawn over either one.
        g.setClip(0, listTop, width, this.getHeight() - GameImages.back.getHeight() - listTop);
        for (int i = 0; i < ScoreStore2.scores.length; i++) {
            int y = listTop + i * rowHeight - offset;
            g.drawString((i + 1) + ".", 2, y, Graphics.TOP | Graphics.LEFT);
            g.drawString(ScoreStore2.names[i], width / 8, y, Graphics.TOP | Graphics.LEFT);
            g.drawString("" + ScoreStore2.scores[i], width - 4, y, Graphics.TOP | Graphics.RIGHT);
        }
        // Restores the full clip so that the back image in the corner can be drawn.
        g.setClip(0, 0, width, this.getHeight());
        g.drawImage(GameImages.back, width, this.getHeight(), Graphics.RIGHT | Graphics.BOTTOM);
    }

    protected final void pointerPressed(int x, int y) {
        pointerY = y;
        scrolling = false;
    }

    protected final void pointerDragged(int x, int y) {
        scrolling = true;
        // Moving the finger up, to a smaller y, raises the offset and brings later rows into view.
        // Example: pointerY 200, y 180 and offset 0 give 20 if maxOffset allows it.
        offset = Math.max(0, Math.min(maxOffset, offset + pointerY - y));
        pointerY = y;
        this.repaint();
    }

    protected final void pointerReleased(int x, int y) {
        if (!scrolling && x > this.getWidth() - GameImages.back.getWidth() && y > this.getHeight() - GameImages.back.getHeight()) {
            // Routes the tap through the same path as the right soft key, -7.
            this.keyPressed(-7);
        }
        scrolling = false;
    }

    public final void keyPressed(int key) {
        // Only -7 is handled, and reset returns to the main menu.
        if (key == -7) {
            this.owner.reset();
        }
    }
}
