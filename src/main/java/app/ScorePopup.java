package app;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

/**
 * The points just won, drawn for a short while over the cleared cell with the digit strip
 * GameImages.number, rising a little each frame.
 */
final class ScorePopup {

    private static final int FRAMES = 12;

    private int x;
    private int y;
    private int[] digits;
    private int framesLeft;

    public final void show(int x, int y, int[] digits) {
        this.x = x;
        this.y = y;
        this.digits = digits;
        framesLeft = FRAMES;
    }

    public final void paint(Graphics g) {
        if (framesLeft > 0) {
            int width = GameImages.number.getWidth() / 10;
            int height = GameImages.number.getHeight();
            for (int i = 0; i < digits.length; i++) {
                g.drawRegion(GameImages.number, digits[i] * width, 0, width, height, Sprite.TRANS_NONE,
                        x + i * width, y - (FRAMES - framesLeft) * 2, Graphics.TOP | Graphics.LEFT);
            }
            --framesLeft;
        }
    }
}
