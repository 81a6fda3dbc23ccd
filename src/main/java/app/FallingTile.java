package app;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

/**
 * A bird flying from the bottom row to its slot at the top. It moves a fixed share of the way each
 * frame and sets landed when it arrives.
 */
final class FallingTile {

    private static final int FRAMES = 10;

    public Sprite sprite;
    public boolean landed;

    private int startX;
    private int startY;
    private int targetX;
    private int targetY;
    private int frame;

    FallingTile(int startX, int startY, int targetX, int targetY, int code) {
        this.startX = startX;
        this.startY = startY;
        this.targetX = targetX;
        this.targetY = targetY;
        sprite = new Sprite(GameImages.boxFrames[code]);
    }

    public final void paint(Graphics g) {
        ++frame;
        sprite.setRefPixelPosition(startX + (targetX - startX) * frame / FRAMES,
                startY + (targetY - startY) * frame / FRAMES);
        sprite.paint(g);
        if (frame >= FRAMES) {
            landed = true;
        }
    }
}
