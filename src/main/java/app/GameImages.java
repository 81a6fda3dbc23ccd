/*
 * Loads every image the game draws, once, into static fields that all screens read directly.
 * Creating an instance is what fills them, so it must happen before any screen paints;
 * SplashScreen does this first in its constructor. Besides plain resource loads, the constructor
 * derives more images: rotated copies through Sprite transforms, 30-pixel icons made by pixel
 * sampling in thumbnail, and square frames cut from horizontal sprite sheets with cropImage.
 * Loading runs in one try block, so the first resource that fails stops the rest, and every field
 * assigned after it stays null.
 */
package app;

import java.io.IOException;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * Central image repository used by the game screens.
 */
public final class GameImages {

    public static Image background;
    public static Image gameBackground;
    public static Image menuBar;
    public static Image menuBarAlt;
    public static Image back;
    public static Image optionRot90;
    public static Image optionRot270;
    protected static Image transparent;
    protected static Image[] animationFrames;
    protected static Image lock;
    protected static Image unlock;
    protected static Image lockSparkle;
    public static Image dialogBox;
    public static Image number;
    public static Image powerBackground;

    public static Image power1;
    public static Image power0;

    /**
     * Kept only as the source that powerFrames are cut from; boxSheet, boxAnimationSheet and
     * stripSheet play the same role for their arrays.
     */
    private static Image powerSheet;
    public static Image[] powerFrames;

    public static Image powerActive;

    public static Image[] powerAnimation;

    public static Image[] tiles;
    private static Image stripSheet;

    public static Image bird;
    public static Image house;
    public static Image birdIcon;
    protected static Image star;
    public static Image pause;
    public static Image yesIcon;
    public static Image noIcon;
    public static Image homeIcon;

    public static Image option;
    protected static Image[] nextButtons;
    protected static Image[] navButtons;
    protected static Image[] altNavButtons;
    protected static Image[] pauseMenuButtons;
    protected static Image[] pauseMenuButtonsOn;
    protected static Image[] dialogButtons;

    private static Image boxSheet;
    public static Image[] boxFrames;

    private static Image boxAnimationSheet;
    public static Image[] boxAnimation;
    public static Image boxAnimationStart;
    public static Image boxAnimationMid;

    /**
     * Loads all reusable game images.
     */
    protected GameImages() {
        try {
            // Pause menu and dialog buttons
            pauseMenuButtons = new Image[4];
            pauseMenuButtons[0] = Image.createImage("/resume.png");
            pauseMenuButtons[1] = Image.createImage("/retry.png");
            pauseMenuButtons[2] = Image.createImage("/soundoff.png");
            pauseMenuButtons[3] = Image.createImage("/home.png");

            // Matches pauseMenuButtons except at index 2, which loads the sound-on image where the
            // other array has sound-off; every entry is loaded separately, so the two arrays hold
            // distinct Image objects.
            pauseMenuButtonsOn = new Image[4];
            pauseMenuButtonsOn[0] = Image.createImage("/resume.png");
            pauseMenuButtonsOn[1] = Image.createImage("/retry.png");
            pauseMenuButtonsOn[2] = Image.createImage("/soundon.png");
            pauseMenuButtonsOn[3] = Image.createImage("/home.png");

            nextButtons = new Image[3];
            nextButtons[0] = Image.createImage("/playnext.png");
            // Entries 1 and 2 reuse the retry and home images already held by pauseMenuButtons
            // instead of loading the files again, so these arrays share Image objects.
            nextButtons[1] = pauseMenuButtons[1];
            nextButtons[2] = pauseMenuButtons[3];

            navButtons = new Image[2];
            // navButtons and altNavButtons both hold the same two objects, the retry and home
            // images from pauseMenuButtons.
            navButtons[0] = nextButtons[1];
            navButtons[1] = pauseMenuButtons[3];

            altNavButtons = new Image[2];
            altNavButtons[0] = nextButtons[1];
            altNavButtons[1] = pauseMenuButtons[3];

            dialogButtons = new Image[2];
            dialogButtons[0] = Image.createImage("/yes.png");
            dialogButtons[1] = Image.createImage("/no.png");

            // The icons are scaled to 30 by 30 from the full-size dialog and home buttons, so
            // those arrays must be filled before these lines.
            noIcon = thumbnail(dialogButtons[1], 30, 30);
            yesIcon = thumbnail(dialogButtons[0], 30, 30);
            homeIcon = thumbnail(pauseMenuButtons[3], 30, 30);
            star = Image.createImage("/star.png");

            // Puzzle board and theme assets
            back = Image.createImage("/back.png");

            // option must be loaded before its rotated copies below. A 90 or 270 degree transform
            // swaps the width and height of the result.
            option = Image.createImage("/option.png");
            // Rotated variants of the option image.
            optionRot90 = Image.createImage(option, 0, 0, option.getWidth(), option.getHeight(), Sprite.TRANS_ROT90);
            optionRot270 = Image.createImage(option, 0, 0, option.getWidth(), option.getHeight(), Sprite.TRANS_ROT270);

            dialogBox = Image.createImage("/dbox.png");
            pause = Image.createImage("/pause.png");
            menuBarAlt = Image.createImage("/menubar1.png");
            menuBar = Image.createImage("/menubar.png");
            background = Image.createImage("/background.jpg");
            gameBackground = Image.createImage("/gamebg.jpg");
            transparent = Image.createImage("/trans.png");
            Image icon = Image.createImage("/icon.png");
            lock = Image.createImage("/lock.png");
            unlock = Image.createImage("/unlock.png");
            lockSparkle = Image.createImage("/locksp.png");
            powerBackground = Image.createImage("/powrebg.jpg");
            power1 = Image.createImage("/power1.png");
            power0 = Image.createImage("/power0.png");

            house = Image.createImage("/house.png");
            bird = Image.createImage("/bird.png");
            birdIcon = Image.createImage("/18.png");
            boxAnimationStart = Image.createImage("/boxanimation/4.png");
            boxAnimationMid = Image.createImage("/boxanimation/44.png");
            powerActive = Image.createImage("/poweractive.png");

            number = Image.createImage("/number.png");

            // Slice horizontal sprite sheets into square frames.
            boxAnimationSheet = Image.createImage("/boxanimation/444.png");
            // Frame count is width divided by height, and each frame is a square of the sheet
            // height, taken left to right. A 400 by 50 sheet gives 8 frames at x = 0, 50, ...,
            // 350, and any leftover columns narrower than the height are dropped.
            boxAnimation = new Image[boxAnimationSheet.getWidth() / boxAnimationSheet.getHeight()];
            for (int frame = 0; frame < boxAnimation.length; frame++) {
                boxAnimation[frame] =
                        cropImage(boxAnimationSheet, frame * boxAnimationSheet.getHeight(), 0,
                                boxAnimationSheet.getHeight(), boxAnimationSheet.getHeight());
            }

            powerSheet = Image.createImage("/power.png");
            powerFrames = new Image[powerSheet.getWidth() / powerSheet.getHeight()];
            for (int frame = 0; frame < powerFrames.length; frame++) {
                powerFrames[frame] =
                        cropImage(powerSheet, frame * powerSheet.getHeight(), 0, powerSheet.getHeight(),
                                powerSheet.getHeight());
            }

            powerAnimation = new Image[5];
            // File names run from 0.png upward, one for each entry of powerFrames.
            for (int frame = 0; frame < powerFrames.length; frame++) {
                powerAnimation[frame] = Image.createImage("/poweranimation/" + frame + ".png");
            }

            boxSheet = Image.createImage("/box.png");
            boxFrames = new Image[boxSheet.getWidth() / boxSheet.getHeight()];
            for (int frame = 0; frame < boxFrames.length; frame++) {
                boxFrames[frame] =
                        cropImage(boxSheet, frame * boxSheet.getHeight(), 0, boxSheet.getHeight(), boxSheet.getHeight());
            }

            // Border strip and corner variants.
            stripSheet = Image.createImage("/strip.png");
            // Tiles 0 to 3 are the strip at 180, 270, 0 and 90 degrees. Tiles 5 to 7 are the corner
            // at 90, 180 and 270 degrees.
            tiles = new Image[10];
            tiles[0] = Image.createImage(stripSheet, 0, 0, stripSheet.getWidth(), stripSheet.getHeight(),
                    Sprite.TRANS_ROT180);
            tiles[1] = Image.createImage(stripSheet, 0, 0, stripSheet.getWidth(), stripSheet.getHeight(),
                    Sprite.TRANS_ROT270);
            tiles[2] = Image.createImage(stripSheet);
            tiles[3] = Image.createImage(stripSheet, 0, 0, stripSheet.getWidth(), stripSheet.getHeight(),
                    Sprite.TRANS_ROT90);
            tiles[4] = Image.createImage("/corner.png");
            // The corner rotations are copied from tiles[4], so that entry has to be loaded first.
            tiles[5] = Image.createImage(tiles[4], 0, 0, tiles[4].getWidth(), tiles[4].getHeight(), Sprite.TRANS_ROT90);
            tiles[6] = Image.createImage(tiles[4], 0, 0, tiles[4].getWidth(), tiles[4].getHeight(), Sprite.TRANS_ROT180);
            tiles[7] = Image.createImage(tiles[4], 0, 0, tiles[4].getWidth(), tiles[4].getHeight(), Sprite.TRANS_ROT270);
            // Entries 8 and 9 are two board background images, used as loaded with no transform.
            tiles[8] = Image.createImage("/matback.png");
            tiles[9] = Image.createImage("/matback1.png");

            animationFrames = new Image[10];
            // Files are numbered from 1, so file n goes to index n - 1.
            for (int frame = 1; frame <= 10; frame++) {
                animationFrames[frame - 1] = Image.createImage("/animation/" + frame + ".png");
            }
        } catch (IOException e) {
            // Failures are only printed. Construction still completes, leaving the unloaded fields
            // null.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scales src by nearest-neighbour sampling. It copies all ARGB pixels with getRGB, then for
     * each destination pixel takes the source pixel at the proportionally scaled position, using
     * integer division that rounds down. For a 60 by 60 source and a 30 by 30 target, destination
     * row 5, column 7 reads source row 10, column 14. createRGBImage with processAlpha true keeps
     * the transparency.
     */
    private static Image thumbnail(Image src, int destWidth, int destHeight) {
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        int[] srcPixels = new int[srcWidth * srcHeight];
        src.getRGB(srcPixels, 0, srcWidth, 0, 0, srcWidth, srcHeight);

        int[] resizedPixels = new int[destWidth * destHeight];
        for (int row = 0; row < destWidth; row++) {
            int dstRow = destHeight * row;
            // srcRow is a start offset into the flat source array: the scaled row number times the
            // source width.
            int srcRow = (row * srcHeight / destWidth) * srcWidth;
            for (int col = 0; col < destHeight; col++) {
                resizedPixels[dstRow + col] = srcPixels[srcRow + (col * srcWidth / destHeight)];
            }
        }

        Image resizedImage = Image.createRGBImage(resizedPixels, destWidth, destHeight, true);
        System.gc();
        return resizedImage;
    }

    /**
     * The y argument is not used. Frames always come from row 0, untransformed.
     */
    private static Image cropImage(Image sheet, int x, int y, int width, int height) {
        // Copies a width by height region starting at x on row 0. The region must lie inside the
        // sheet, or createImage throws IllegalArgumentException.
        Image frame = Image.createImage(sheet, x, 0, width, height, Sprite.TRANS_NONE);
        return frame;
    }
}
