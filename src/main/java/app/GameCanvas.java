/*
 * Runs one level of a tile-clearing board game on a full-screen MIDP canvas. The board is a 7-row
 * by 8-column grid of integer cell codes, 28 pixels per cell, and it is both drawn and advanced
 * from paint, which a java.util.Timer task triggers every 80 ms. A pointer press either picks a
 * tile (handed to GroupMatcher) or arms one of five powers. A release then chooses the power's
 * target cell or a menu button, and the following paints play the power's animation and rewrite
 * the grid. Each GAME_PLAY paint calls siftAndResolve, which does one settling step per call (drop
 * tiles into holes, push in a new row from LevelData, slide tiles left) and, once nothing moves,
 * collects birds from the bottom row and decides win or loss. startLevel must run before play,
 * because it fills grid from LevelData and sets the static state; the flags clearing, popping,
 * pressed and released order the animations and block input while they run.
 */
package app;

import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * Cell codes held in grid are 0 to 7 for plain tiles, 8 and 9 for blockers, 18 to 20 for birds, 99
 * for an empty hole, -1 for a cell waiting for the clear animation, 30 to 39 for a cell in the pop
 * animation, and 999 only briefly while rows shift up. Codes 10 to 17 are the ones markNeighbours
 * marks and the row power reduces.
 */
public final class GameCanvas extends Canvas {

    MainMenu mainMenu;
    /**
     * Non-null only while frames are scheduled; startTimer and stopTimer keep it that way, because
     * a cancelled java.util.Timer cannot take new tasks and has to be replaced.
     */
    private Timer timer;

    private GroupMatcher groupMatcher;
    ScorePopup scorePopup;
    public TouchMenu touchMenu;
    private ScoreSubmit scoreSubmit;
    public SoundPlayer soundPlayer;
    private SettingStore settingStore;

    private static int counter = 0;
    private static final int TILE_MIN;
    private static final int TILE_MAX;
    private static final int BLOCKER_A;
    private static final int BLOCKER_B;
    private static final int BIRD_A;
    private static final int BIRD_B;
    private static final int BIRD_C;

    // Tile codes are numbered in sequence; the codes between the named ones are not used here
    static {
        TILE_MIN = counter++;  // 0
        counter += 6;
        TILE_MAX = counter++;  // 7
        BLOCKER_A = counter++; // 8
        BLOCKER_B = counter++; // 9
        counter += 8;
        BIRD_A = counter++;   // 18
        BIRD_B = counter++;   // 19
        BIRD_C = counter++;   // 20
    }

    private static int screenWidth;
    private static int screenHeight;
    private static final int GAME_PLAY = 0x02;
    private static final int GAME_LEVEL_COMPLETE = 0x03;
    private static final int GAME_OVER = 0x04;
    private static final int GAME_PAUSED = 0x05;
    private static final int GAME_SUBMIT_SCORE = 0x06;
    /**
     * Static, so every GameCanvas shares it; paint, both pointer handlers and siftAndResolve
     * branch on it. Tile picking, the clear and pop animations and siftAndResolve run only in
     * GAME_PLAY.
     */
    private static int state;

    public int level;
    /**
     * Run score as it stood when the current level began: a completed level copies levelScore into
     * it, and a retry or restart copies it back into levelScore, dropping whatever the abandoned
     * attempt earned.
     */
    public int totalScore;
    /**
     * Running score including the current level; e.g. with totalScore 1200, two rescued birds at
     * 150 each show 1500, and a retry puts it back to 1200.
     */
    public int levelScore;
    /**
     * Set from LevelData.moveLimit in startLevel and raised by 5 by power 1. The code here only
     * reads it otherwise: at 0 no tile can be picked and the level is lost.
     */
    public int movesLeft;
    /**
     * One flag per level, 60 in all, copied from ScoreStore.unlocked in startLevel and passed to
     * ScoreStore.save; ScoreStore.unlocked must not be longer than this array.
     */
    private boolean[] levelUnlocked;
    public int gridX;
    public int gridY;
    private int statusBase;
    /**
     * Top of the power bar, 7 pixels below the grid's bottom edge; drawStatus draws there and
     * pointerPressed hit-tests the power buttons against it.
     */
    private int statusY;
    /**
     * Rows of LevelData.levelGrid not yet pushed onto the board; birds leave the bottom row only
     * once this reaches 0.
     */
    private int rowsLeft;

    private Sprite bombSprite;
    private Sprite matchSprite;
    private Sprite birdSprite;
    private Sprite powerSprite;

    //// Tiles
    public Effect[][] effects;
    /**
     * Indexed [row][column] with row 0 at the top; 7 by 8, matching the loops throughout.
     */
    public int grid[][];
    /**
     * One flag per power. drawStatus lights the ready ones, pointerPressed arms only a ready one,
     * and each power's animation clears its flag when it finishes.
     */
    private boolean powerReady[];
    private Sprite[] powerSprites;
// Falling Tiles

    private Vector falling;
    /**
     * Left end and y of the landing row for rescued birds; slot i sits at fallX + 28 * i.
     */
    private int fallX;
    private int fallY;
    private int labelX;
    /**
     * True while animateBomb plays over the -1 cells; pointerPressed ignores presses while it is
     * set, and the loss check waits for it to drop.
     */
    protected boolean clearing;

    /**
     * True while animateMatch plays over cells marked by markNeighbours; the loss check waits for
     * it as well.
     */
    private boolean popping;
    private boolean pending;
    /**
     * Pixel offset added to every grid row while a pushed-in row slides up. It is set to 28 and
     * lowered by 2 in each drawGrid, so the slide lasts 14 paints, and no new row is pushed while
     * it is above 0.
     */
    private int shiftOffset;
    /**
     * Stars earned by the finished level, from 1 to 3, shown on the level-complete dialog and kept
     * as the best score in ScoreStore.stars.
     */
    private int starCount;
    /**
     * Current frames of the clear and pop animations; each is reset to 0 when its strip ends.
     */
    private int bombFrame;
    private int matchFrame;
    /**
     * 0 while sparkleFrame climbs, 1 while it falls back; drawStatus flips it at each end.
     */
    private int sparkleDir;
    private int sparkleFrame;
    /**
     * Frame counter shared by all five power animations; only one power runs at a time, and each
     * resets it to 0 when it finishes.
     */
    private int powerFrame;
    /**
     * How far the column power's sprite has risen above the grid bottom, growing by 25 pixels per
     * paint.
     */
    private int powerOffset;
    /**
     * Count of rows pushed in during this level; the next row comes from levelGrid[7 + boxIndex],
     * and its multiples award powers.
     */
    private int boxIndex;
    /**
     * Column and row found by the blocker check at the end of siftAndResolve, used only by the
     * slide that follows it.
     */
    private int siftCol;
    private int siftRow;
    /**
     * Cell last picked by a press, set just before GroupMatcher is called.
     */
    protected int selRow;
    protected int selCol;
    /**
     * Set when a press lands on a tile or a power finishes; while set, the same press does not
     * test the power buttons. siftAndResolve clears it on every paint where nothing is left to
     * move.
     */
    private boolean canSelect;
    /**
     * True once a ready power is armed by a press; the next release then records its target and
     * sets released, which starts the animation in paint.
     */
    private boolean pressed;

    /**
     * Index 0 to 4 of the armed power; paint dispatches on it while released is set.
     */
    private int powerIndex;
    private boolean released;
    /**
     * Target cell of the armed power, or -1 once the power has finished.
     */
    private int targetRow;
    private int targetCol;

    /**
     * Counts calls to tick, which drive the ad refresh.
     */
    private int tickCount = 0;

    /**
     * Needs GameImages loaded, since every sprite is cut from its images; the frame counts come
     * from dividing each strip, e.g. 9 frames across boxAnimationStart and 8 across bird.
     */
    public GameCanvas(MainMenu mainMenu) {

        this.mainMenu = mainMenu;
        /// setting to fullscreen mode
        setFullScreenMode(true);
        groupMatcher = new GroupMatcher(this);
        // Same 7 by 8 size as grid and effects.
        groupMatcher.initBoard(7, 8);
        scorePopup = new ScorePopup();

        effects = new Effect[7][8];
        scoreSubmit = new ScoreSubmit(this);
        soundPlayer = new SoundPlayer(this);
        settingStore = new SettingStore(this);
        levelUnlocked = new boolean[60];
        screenWidth = getWidth();
        screenHeight = getHeight();
        grid = new int[7][8];
        // Centres the 224-pixel-wide grid (8 columns of 28): (7 * 8) * 2 is 112, half of that
        // width, so a 240-pixel screen gives gridX 8.
        gridX = (screenWidth / 2 - (7 * 8) * 2);
        gridY = screenHeight / 5;

        fallX = 50;
        // One cell plus 3 pixels above the grid top, where rescued birds land.
        fallY = gridY - 28 - 3;
        labelX = GameImages.birdIcon.getWidth() + 3;
        statusBase = 0;
        // Seven rows of 28 end the grid at gridY + 196; the power bar starts 7 pixels lower.
        statusY = gridY + (7 * 28) + 7;
        falling = new Vector(10);

        bombSprite = new Sprite(GameImages.boxAnimationStart, GameImages.boxAnimationStart.getWidth() / 9, GameImages.boxAnimationStart.getHeight());
        matchSprite = new Sprite(GameImages.boxAnimationMid, GameImages.boxAnimationMid.getWidth() / 9, GameImages.boxAnimationMid.getHeight());
        birdSprite = new Sprite(GameImages.bird, GameImages.bird.getWidth() / 8, GameImages.bird.getHeight());

        powerSprites = new Sprite[GameImages.powerAnimation.length];
        powerReady = new boolean[GameImages.powerAnimation.length];
        powerSprite = new Sprite(GameImages.powerActive, GameImages.powerActive.getWidth() / 5, GameImages.powerActive.getHeight());

        powerSprites[0] = new Sprite(GameImages.powerAnimation[0], GameImages.powerAnimation[0].getWidth() / 4, GameImages.powerAnimation[0].getHeight());
        powerSprites[1] = new Sprite(GameImages.powerAnimation[1], GameImages.powerAnimation[1].getWidth() / 6, GameImages.powerAnimation[1].getHeight());
        powerSprites[2] = new Sprite(GameImages.powerAnimation[2], GameImages.powerAnimation[2].getWidth() / 5, GameImages.powerAnimation[2].getHeight());
        // This strip's frames are stacked vertically, unlike the others, so its height is divided
        // instead of its width.
        powerSprites[3] = new Sprite(GameImages.powerAnimation[3], GameImages.powerAnimation[3].getWidth(), GameImages.powerAnimation[3].getHeight() / 6);
        powerSprites[4] = new Sprite(GameImages.powerAnimation[4], GameImages.powerAnimation[4].getWidth() / 7, GameImages.powerAnimation[4].getHeight());
        touchMenu = new TouchMenu(this);

        level = 1;
    }

    /**
     * Loads the current level and resets all per-level state, then sets GAME_PLAY; used for the
     * first level, for retries and restarts, and for moving on to the next level.
     */
    public final void startLevel() {
        mainMenu.scoreStore.load();
        settingStore.load();

        if (SettingStore.soundEnabled) {
            soundPlayer.loadSounds();
        }
        // Copies the stored unlock flags so that unlocking and saving work on a local array.
        for (int i = 0; i < ScoreStore.unlocked.length; i++) {
            levelUnlocked[i] = ScoreStore.unlocked[i];
        }
        for (int i = 0; i < GameImages.powerAnimation.length; i++) {
            powerReady[i] = false;
        }
        for (int i = 0; i < 7; i++) {
            for (int j = 0; j < 8; j++) {
                effects[i][j] = null;
            }
        }
        rowsLeft = 0;
        boxIndex = 0;
        LevelData.loadLevel(level);
        // Only the first 7 rows are copied; rows from index 7 on wait in LevelData.levelGrid until
        // siftAndResolve pushes them in.
        for (int i = 0; i < grid.length; i++) {
            for (int j = 0; j < grid[i].length; j++) {
                grid[i][j] = LevelData.levelGrid[i][j];
                System.out.print(" " + grid[i][j]);
            }
            System.out.println();
        }
        // E.g. a 20-row level leaves 13 rows to push.
        rowsLeft = LevelData.levelGrid.length - grid.length;
        System.out.println("noOfRowLeft .." + rowsLeft);

        // movesLeft is reset from the level's move limit on every start, including retries.
        movesLeft = LevelData.moveLimit;
        // Clears animation and power state left over from an abandoned attempt, so the new board
        // starts idle with no power armed.
        falling.removeAllElements();
        popping = false;
        clearing = false;
        pending = false;
        pressed = false;
        released = false;
        canSelect = false;
        state = GAME_PLAY;

        // Does nothing when frames are already scheduled.
        startTimer();
    }

    /**
     * Draws every code below 30 except -1; holes (99), popping cells (30 to 39) and 999 are left
     * out, and the popping cells are drawn by animateMatch instead.
     */
    private void drawGrid(Graphics g) {
        for (int i = 0; i < 7; ++i) {
            for (int j = 0; j < 8; ++j) {
                if (grid[i][j] < 30 && grid[i][j] != -1) {
                    g.drawImage(GameImages.boxFrames[grid[i][j]],
                            gridX + j * (28), gridY
                            + i * (28) + shiftOffset,
                            Graphics.TOP | Graphics.LEFT);
                }
            }
        }
        // Each paint moves a pushed-in row 2 pixels closer to its final place: 28, 26, and so on
        // down to 0.
        if (shiftOffset > 0) {
            shiftOffset -= 2;
        }
    }

    /**
     * Plays one frame of the clear animation on each -1 cell. At the end of the strip it turns
     * them all into holes (99) and drops clearing, so the next siftAndResolve starts dropping
     * tiles into them.
     */
    private void animateBomb(Graphics g) {
        for (int i = 0; i < 7; ++i) {
            for (int j = 0; j < 8; ++j) {
                if (grid[i][j] == -1) {
                    bombSprite.setRefPixelPosition(gridX + j * (28), gridY + i * (28));
                    bombSprite.setFrame(bombFrame);
                    bombSprite.paint(g);
                }
            }
        }
        ++bombFrame;
        // Stops one frame short of the strip: with 9 frames, frames 0 to 7 are shown and the
        // counter resets on reaching 8.
        if (bombFrame >= bombSprite.getFrameSequenceLength() - 1) {
            bombFrame = 0;
            clearing = false;
            for (int i = 0; i < 7; ++i) {
                for (int j = 0; j < 8; ++j) {
                    if (grid[i][j] == -1) {
                        grid[i][j] = 99;
                    }
                }
            }
        }
    }

    /**
     * Cells marked by markNeighbours hold their code plus 20, that is 30 to 37. Each is drawn with
     * frame code - 30 under the match sprite centred on the cell, and when the strip ends 30 is
     * subtracted; e.g. a marked 12 holds 32 and ends as 2.
     */
    private void animateMatch(Graphics g) {
        for (int i = 0; i < 7; ++i) {
            for (int j = 0; j < 8; ++j) {
                if (grid[i][j] >= 30 && grid[i][j] < 40) {
                    g.drawImage(GameImages.boxFrames[grid[i][j] - 30],
                            gridX + j * (28), gridY
                            + i * (28) + shiftOffset,
                            Graphics.TOP | Graphics.LEFT);
                    matchSprite.defineReferencePixel(matchSprite.getWidth() / 2, matchSprite.getHeight() / 2);
                    matchSprite.setRefPixelPosition(gridX + j * (28) + 14, gridY + i * (28) + 14);
                    matchSprite.setFrame(matchFrame);
                    matchSprite.paint(g);
                }
            }
        }
        ++matchFrame;
        // Like the clear animation, this ends one frame short of the strip.
        if (matchFrame >= matchSprite.getFrameSequenceLength() - 1) {
            matchFrame = 0;
            popping = false;
            for (int i = 0; i < 7; ++i) {
                for (int j = 0; j < 8; ++j) {
                    if (grid[i][j] >= 30 && grid[i][j] < 40) {
                        grid[i][j] = (grid[i][j] - 30);
                    }
                }

            }
        }
    }

    /**
     * Landed birds are drawn in their slot with frame 0; birds still flying draw themselves.
     */
    private void drawFalling(Graphics g) {
        FallingTile tile = null;
        int falSize = falling.size();
        for (int i = 0; i < falSize; ++i) {
            tile = (FallingTile)falling.elementAt(i);
            if (tile.landed) {
                tile.sprite.setRefPixelPosition(fallX + i * (28), fallY);
                tile.sprite.setFrame(0);
                tile.sprite.paint(g);
            } else {
                tile.paint(g);
            }
        }
    }

    /**
     * Draws the remaining-row count and the five power buttons, then steps the shared sparkle
     * frame back and forth.
     */
    private void drawStatus(Graphics g) {
        g.setColor(0xe1, 0xe1, 0xe1);
        g.setFont(AppResources.regularFont);
        g.drawImage(GameImages.powerBackground, 0, statusY, Graphics.TOP | Graphics.LEFT);

        g.drawString(AppResources.rowLeftLabel + rowsLeft,
                screenWidth / 2, statusY - 1,
                Graphics.TOP | Graphics.HCENTER);

        // Button i is centred at x = w0 + 2 * w * i, where w is its icon width; with 20-pixel
        // icons the centres are 20, 60, 100 and so on. The loop runs over powerFrames but indexes
        // powerReady, so powerFrames must not be longer than powerAnimation.
        for (int i = 0; i < GameImages.powerFrames.length; i++) {
            if (powerReady[i]) {
                g.drawImage(GameImages.power1, GameImages.powerFrames[0].getWidth() + i * (GameImages.powerFrames[i].getWidth() << 1), statusY + GameImages.powerBackground.getHeight() / 2 + 5, Graphics.VCENTER | Graphics.HCENTER);
                powerSprite.defineReferencePixel(powerSprite.getWidth() / 2, powerSprite.getHeight() / 2);
                powerSprite.setRefPixelPosition(GameImages.powerFrames[0].getWidth() + i * (GameImages.powerFrames[i].getWidth() << 1), statusY + GameImages.powerBackground.getHeight() / 2 + 5);
                powerSprite.setFrame(sparkleFrame);
                powerSprite.paint(g);
                g.drawImage(GameImages.powerFrames[i], GameImages.powerFrames[0].getWidth() + i * (GameImages.powerFrames[i].getWidth() << 1), statusY + GameImages.powerBackground.getHeight() / 2 + 5, Graphics.VCENTER | Graphics.HCENTER);

            } else {
                g.drawImage(GameImages.power0, GameImages.powerFrames[0].getWidth() + i * (GameImages.powerFrames[i].getWidth() << 1), statusY + GameImages.powerBackground.getHeight() / 2 + 5, Graphics.VCENTER | Graphics.HCENTER);
                g.drawImage(GameImages.powerFrames[i], GameImages.powerFrames[0].getWidth() + i * (GameImages.powerFrames[i].getWidth() << 1), statusY + GameImages.powerBackground.getHeight() / 2 + 5, Graphics.VCENTER | Graphics.HCENTER);
            }
        }

        // Ping-pong: with a 5-frame sparkle the frames run 0, 1, 2, 3, 4, 4, 3, 2, 1, 0, 0, 1 and
        // so on, each end frame held for two paints while the direction flips.
        if (sparkleDir == 0) {
            if (powerSprite.getFrameSequenceLength() - 1 <= sparkleFrame) {
                sparkleDir = 1;
            } else {
                ++sparkleFrame;
            }
        } else if (sparkleFrame <= 0) {
            sparkleDir = 0;
        } else {
            --sparkleFrame;
        }
    }

    /**
     * Column power: the sprite climbs from the grid bottom in column targetCol by 25 pixels a
     * paint, its frame stopping at the second-to-last. Once it is above the screen top, every cell
     * of that column other than birds, blockers and holes becomes -1.
     */
    private void animatePlunge(Graphics g) {
        powerSprites[4].setRefPixelPosition(gridX + (28) * targetCol,
                gridY + (7 * 28) - powerOffset);
        powerSprites[4].setFrame(powerFrame);
        powerSprites[4].paint(g);
        powerOffset += 25;
        if (powerSprites[4].getFrameSequenceLength() - 2 > powerFrame) {
            ++powerFrame;
        }

        // With gridY 64 the sprite starts at y 260 and passes 0 after 11 paints (260 - 275 = -15).
        if (gridY + (7 * 28) - powerOffset < 0) {
            pressed = false;
            released = false;
            powerOffset = 0;
            powerFrame = 0;
            for (int i = 0; i < 7; ++i) {
                if (grid[i][targetCol] != BIRD_A && grid[i][targetCol] != BIRD_B
                        && grid[i][targetCol] != BIRD_C && grid[i][targetCol] != BLOCKER_A && grid[i][targetCol] != BLOCKER_B) {
                    if (grid[i][targetCol] != 99) {
                        grid[i][targetCol] = -1;
                    }
                }
            }
            powerReady[4] = false;

            targetCol = -1;
            targetRow = -1;
            // Hands the marked cells to animateBomb, which turns them into holes for
            // siftAndResolve to fill.
            clearing = true;
            canSelect = true;
        }
    }

    /**
     * Blast power: plays centred on the target, then marks the target and its up to 8 neighbours
     * as -1. Cells outside the grid are skipped, as are birds, blockers and holes, so a corner
     * target marks at most 4 cells.
     */
    private void animateBlast(Graphics g) {
        powerSprites[2].defineReferencePixel(powerSprites[2].getWidth() / 2, powerSprites[2].getHeight() / 2);
        powerSprites[2].setRefPixelPosition(gridX + (28) * targetCol + 14, gridY + (28) * targetRow + 14);

        powerSprites[2].setFrame(powerFrame);
        powerSprites[2].paint(g);

        ++powerFrame;
        // Unlike animateBomb, this waits until the frame passes the last index, so every frame of
        // the strip is shown.
        if (powerSprites[2].getFrameSequenceLength() - 1 < powerFrame) {
            for (int i = (targetRow - 1); i <= targetRow + 1; i++) {
                for (int j = (targetCol - 1); j <= targetCol + 1; j++) {
                    if (i < 7 && i >= 0 && j < 8 && j >= 0) {
                        if (grid[i][j] != BIRD_A && grid[i][j] != BIRD_B && grid[i][j] != BIRD_C
                                && grid[i][j] != BLOCKER_A && grid[i][j] != BLOCKER_B) {
                            if (grid[i][j] != 99) {
                                grid[i][j] = -1;
                            }
                        }
                    }
                }
            }
            powerReady[2] = false;
            powerFrame = 0;

            targetCol = -1;
            targetRow = -1;
            clearing = true;
            pressed = false;
            released = false;
            canSelect = true;
        }

    }

    /**
     * Row power: paints two adjacent frames per paint, then rewrites every plain cell of the
     * target row to the target's code, with codes above 7 reduced by 10.
     */
    private void animateRow(Graphics g) {
        powerSprites[3].setRefPixelPosition(gridX, gridY + (28) * targetRow);
        powerSprites[3].setFrame(powerFrame);
        powerSprites[3].paint(g);
        if (powerFrame + 1 < powerSprites[3].getFrameSequenceLength() - 1) {
            powerSprites[3].setFrame(powerFrame + 1);
            powerSprites[3].paint(g);
        }
        ++powerFrame;
        if (powerSprites[3].getFrameSequenceLength() - 1 < powerFrame) {
            for (int j = 0; j < 8; j++) {
                if (grid[targetRow][j] != BIRD_A && grid[targetRow][j] != BIRD_B && grid[targetRow][j] != BIRD_C
                        && grid[targetRow][j] != BLOCKER_A && grid[targetRow][j] != BLOCKER_B) {
                    if (grid[targetRow][j] != 99) {
                        // The target cell itself is rewritten when the loop reaches it, so later
                        // columns see the reduced code and copy it unchanged; a target of 12 turns
                        // the whole row into 2.
                        if (grid[targetRow][targetCol] > TILE_MAX) {
                            grid[targetRow][j] = grid[targetRow][targetCol] - 10;
                        } else {
                            grid[targetRow][j] = grid[targetRow][targetCol];
                        }
                    }
                }
            }//end for j

            powerReady[3] = false;
            powerFrame = 0;

            targetCol = -1;
            targetRow = -1;
            // No cell is set to -1 here, so this only holds off presses and the loss check for one
            // run of the clear animation.
            clearing = true;
            pressed = false;
            released = false;
            canSelect = true;
        }

    }

    /**
     * Draws a frame and also advances the game. In GAME_PLAY it runs the clear and pop animations
     * and one siftAndResolve step, and any released power steps its animation, so the board only
     * changes when paint runs.
     */
    protected final void paint(Graphics g) {
        g.drawImage(GameImages.gameBackground, 0, 0, Graphics.TOP | Graphics.LEFT);
        g.drawImage(GameImages.transparent, 0, 0, Graphics.TOP | Graphics.LEFT);
        g.setColor(0x66FF00);
        g.drawString(AppResources.levelLabel + level, screenWidth / 2,
                0,
                Graphics.TOP | Graphics.HCENTER);
        g.drawImage(GameImages.birdIcon, 0, 0, Graphics.TOP | Graphics.LEFT);
        // Rescued birds over the level's bird total.
        g.drawString("" + falling.size() + "/" + LevelData.birdCount,
                labelX,
                0,
                Graphics.TOP | Graphics.LEFT);
        g.drawString(AppResources.scoreLabel + levelScore,
                screenWidth / 2,
                g.getFont().getHeight() + 2,
                Graphics.TOP | Graphics.HCENTER);

        // draw Blockers........
        for (int i = 0; i < LevelData.boardFrame.length; i++) {
            // boardFrame is one cell larger on each side than grid: frame cell (i, j) covers grid
            // cell (i - 1, j - 1), hence the -28 offsets. Blocker pieces are drawn before the grid
            // and all other frame pieces after it, so those cover the tiles at the edges.
            for (int j = 0; j < LevelData.boardFrame[0].length; j++) {
                if (LevelData.boardFrame[i][j] == BLOCKER_A || LevelData.boardFrame[i][j] == BLOCKER_B) {
                    g.drawImage(GameImages.tiles[LevelData.boardFrame[i][j]],
                            gridX - 28 + (28) * j,
                            gridY - 28 + (28) * i,
                            Graphics.TOP | Graphics.LEFT);
                }
            }
        }

        drawGrid(g);
        // Clearing and Popping animation
        if (state == GAME_PLAY) {
            if (clearing) {
                animateBomb(g);
            }
            if (popping) {
                animateMatch(g);
            }
            if (EffectSettings.enabled) {
                for (int i = 0; i < 7; ++i) {
                    for (int j = 0; j < 8; ++j) {
                        if (effects[i][j] != null) {
                            effects[i][j].paint(g);
                        }
                    }
                }
            }
            scorePopup.paint(g);
            // Runs after the animations, so holes made by animateBomb in this paint start filling
            // in the same frame.
            siftAndResolve();

        }
        for (int i = 0; i < LevelData.boardFrame.length; i++) {
            for (int j = 0; j < LevelData.boardFrame[0].length; j++) {
                if (LevelData.boardFrame[i][j] != BLOCKER_A && LevelData.boardFrame[i][j] != BLOCKER_B) {
                    g.drawImage(GameImages.tiles[LevelData.boardFrame[i][j]],
                            gridX - 28 + (28) * j,
                            gridY - 28 + (28) * i,
                            Graphics.TOP | Graphics.LEFT);
                }
            }
        }
///// Draw PowerBlock
        drawStatus(g);

        g.setColor(0x66FF00);
        g.setFont(AppResources.largeBoldFont);
        g.drawImage(GameImages.house,
                screenWidth - GameImages.house.getWidth(),
                gridY - GameImages.house.getHeight(),
                Graphics.TOP | Graphics.LEFT);
        // The moves count is drawn over this tile inside the house at the top right.
        g.drawImage(GameImages.tiles[9],
                screenWidth - GameImages.house.getWidth() / 2,
                gridY, Graphics.HCENTER | Graphics.BOTTOM);
        g.drawString(movesLeft + "",
                screenWidth - GameImages.house.getWidth() / 2,
                gridY - 1, Graphics.HCENTER | Graphics.BOTTOM);

        // The bird sprite sits just above the grid's top-left corner and steps one frame per
        // paint.
        birdSprite.setRefPixelPosition(gridX, gridY-birdSprite.getHeight());

        birdSprite.nextFrame();
        birdSprite.paint(g);
        ///Apply Power
        if (released) {
            // Clears the chosen tile
            if (powerIndex == 0) {
                // Single-cell power: the sprite's bottom-left corner sits at the target cell's
                // top-left. At the end of the strip the target becomes -1 unless it is a bird,
                // blocker or hole.
                powerSprites[0].defineReferencePixel(0, powerSprites[0].getHeight());
                powerSprites[0].setRefPixelPosition(gridX + (28) * targetCol, gridY + (28) * targetRow);

                powerSprites[0].setFrame(powerFrame);
                powerSprites[0].paint(g);
                ++powerFrame;
                if (powerSprites[0].getFrameSequenceLength() - 1 < powerFrame) {
                    if (grid[targetRow][targetCol] != BIRD_A && grid[targetRow][targetCol] != BIRD_B
                            && grid[targetRow][targetCol] != BIRD_C && grid[targetRow][targetCol] != BLOCKER_A
                            && grid[targetRow][targetCol] != BLOCKER_B) {
                        if (grid[targetRow][targetCol] != 99) {
                            grid[targetRow][targetCol] = -1;
                        }
                    }
                    powerReady[0] = false;
                    powerFrame = 0;

                    targetCol = -1;
                    targetRow = -1;
                    clearing = true;
                    pressed = false;
                    released = false;
                    canSelect = true;
                }

                // Adds five moves
            } else if (powerIndex == 1) {
                // Power 1 needs no target: it plays over the moves display and adds 5 moves at the
                // end, without setting clearing.
                powerSprites[1].defineReferencePixel(powerSprites[1].getWidth() / 2, powerSprites[1].getHeight() / 2);
                powerSprites[1].setRefPixelPosition(screenWidth - GameImages.house.getWidth() / 2, gridY - GameImages.house.getHeight() / 2);
                powerSprites[1].setFrame(powerFrame);
                powerSprites[1].paint(g);
                ++powerFrame;
                if (powerSprites[1].getFrameSequenceLength() - 1 < powerFrame) {
                    powerReady[1] = false;
                    powerFrame = 0;
                    pressed = false;
                    movesLeft += 5;
                    released = false;
                }

            } else if (powerIndex == 2) {

                animateBlast(g);

            } else if (powerIndex == 3) {

                animateRow(g);

            } else if (powerIndex == 4) {

                animatePlunge(g);
             }
        }
        touchMenu.paint(g);
        drawFalling(g);

        if (state == GAME_PLAY) {
            // The pause icon is shown only during play; pointerReleased tests a slightly larger
            // area around it.
            g.drawImage(GameImages.pause, getWidth(), 0, Graphics.TOP | Graphics.RIGHT);
        } else if (state == GAME_PAUSED) {
            // Each dialog state dims the board, draws the menu buttons and the dialog text, then
            // the top and bottom ad banners.
            g.drawImage(GameImages.transparent, 0, 0, Graphics.TOP | Graphics.LEFT);
            mainMenu.menuButtons.paint(g);
            drawDialog(g, 0xFFFFFF, AppResources.pausedText, "", "", "");

            g.setClip(0, 0, getWidth(), getHeight());

            unnamed.AdBanner.setBounds(getWidth(), getHeight(), 0, getHeight());
            unnamed.AdBanner.configure(AppResources.themeColor);

            unnamed.AdBanner.paintTop(g);
            unnamed.AdBanner.paintBottom(g);
        } else if (state == GAME_OVER) {

            g.drawImage(GameImages.transparent, 0, 0, Graphics.TOP | Graphics.LEFT);

            mainMenu.menuButtons.paint(g);
            // Game-over text: heading, level and remaining moves.
            drawDialog(g, 0x0, AppResources.gameOverText, AppResources.levelLabel + level,
                    "Move Left: " + movesLeft, "");
            g.setClip(0, 0, getWidth(), getHeight());

            unnamed.AdBanner.setBounds(getWidth(), getHeight(), 0, getHeight());
            unnamed.AdBanner.configure(AppResources.themeColor);

            unnamed.AdBanner.paintTop(g);
            unnamed.AdBanner.paintBottom(g);
        } else if (state == GAME_LEVEL_COMPLETE) {
            g.drawImage(GameImages.transparent, 0, 0, Graphics.TOP | Graphics.LEFT);
            mainMenu.menuButtons.paint(g);
            // Level-complete dialog: no heading, so drawDialog puts the stars in that place.
            drawDialog(g, 0x0, "", AppResources.levelCompleteText,
                    AppResources.levelLabel + level,
                    AppResources.scoreLabel + levelScore);
            g.setClip(0, 0, getWidth(), getHeight());

            unnamed.AdBanner.setBounds(getWidth(), getHeight(), 0, getHeight());
            unnamed.AdBanner.configure(AppResources.themeColor);

            unnamed.AdBanner.paintTop(g);
            unnamed.AdBanner.paintBottom(g);

        } else if (state == GAME_SUBMIT_SCORE) {
            g.drawImage(GameImages.transparent, 0, 0, Graphics.TOP | Graphics.LEFT);
            mainMenu.menuButtons.paint(g);
            drawDialog(g, 0X0, AppResources.submitScoreText, "", "", "");
        }

    }

    /**
     * Centres three text lines one bold-font height apart below h = height / 2 - 2.5 bold heights,
     * and the heading 2 bold heights above mid-screen. With bold height 16 on a 320-pixel screen,
     * h is 120, the lines sit at 152, 168 and 184, and the heading at 128.
     */
    private void drawDialog(Graphics g, int col, String heading, String text,
            String text1, String text2) {
        int w = AppResources.boldFont.getHeight() * 5;
        int h = (getHeight() / 2) - (w / 2);
        g.setColor(col);

        g.setFont(AppResources.regularFont);
        final int fontHeight=AppResources.boldFont.getHeight();
        g.drawString(text2, screenWidth / 2 - AppResources.regularFont.stringWidth(text2) / 2, h + fontHeight + fontHeight * 3, Graphics.TOP | Graphics.LEFT);
        g.drawString(text1, screenWidth / 2 - AppResources.regularFont.stringWidth(text1) / 2, h + fontHeight + fontHeight * 2, Graphics.TOP | Graphics.LEFT);
        g.drawString(text, screenWidth / 2 - AppResources.regularFont.stringWidth(text) / 2, h + fontHeight + fontHeight, Graphics.TOP | Graphics.LEFT);
        g.setFont(AppResources.boldFontAlt);
        g.drawString(heading, getWidth() / 2 - AppResources.boldFontAlt.stringWidth(heading) / 2, screenHeight/2-fontHeight*2, Graphics.TOP | Graphics.LEFT);
        
        g.setColor(0xff, 0x00, 0);
        g.setColor(16777215);
         
        if (state == GAME_LEVEL_COMPLETE) {
            // Stars share the heading's y, which the level-complete dialog leaves empty.
            drawStar(g, GameImages.star, screenHeight / 2 - fontHeight *  2, starCount);
        }
    }

    /**
     * Does one settling step per call in priority order: drop, push a new row, slide left, then
     * bird collection and the win or loss test. A step that changes the grid leaves the rest to
     * later paints, so a settle spreads over several frames.
     */
    private void siftAndResolve() {

        boolean emptyFound = false;
        // Looks from row 5 upward for any non-blocker, non-hole cell (a -1 counts) directly above
        // a hole; row 6 has nothing below it.
        for (int i = 5; i > -1; --i) {
            for (int j = 0; j < 8; ++j) {
                if ((grid[i][j] != BLOCKER_A && grid[i][j] != BLOCKER_B)
                        && (grid[i][j] != 99)) {
                    if (grid[i + 1][j] == 99) {
                        emptyFound = true;
                        break;
                    }
                }
            }
            if (emptyFound) {
                break;
            }
        }
        if (emptyFound) {
            System.out.println("siftDownward....siftDownward");
            // Bottom-up, so each cell moves at most one row per call: after row i moves into i +
            // 1, the loop goes to row i - 1, which moves into the hole just left at i. A stack of
            // three tiles over a hole therefore comes down one row together. Birds fall like
            // tiles, and -1 cells stay put until animateBomb turns them into holes.
            for (int i = 5; i > -1; --i) {
                for (int j = 0; j < 8; ++j) {
                    if (grid[i][j] != BLOCKER_A && grid[i][j] != BLOCKER_B
                            && grid[i][j] != -1) {
                        if (grid[i + 1][j] == 99) {
                            grid[i + 1][j] = grid[i][j];
                            grid[i][j] = 99;
                        }
                    }
                }
            }
            // Returning here keeps every later step, the blocker slide included, from running
            // until nothing can fall.
            return;
        }
        boolean rowAdded = false;
        // A row is pushed only once the previous one has finished sliding (shiftOffset back to 0)
        // and row 0 holds nothing but holes and blockers.
        if (rowsLeft > 0 && shiftOffset <= 0) {
            emptyFound = true;
            for (int i = 0; i < 8; i++) {
                if (grid[0][i] != 99 && grid[0][i] != BLOCKER_A && grid[0][i] != BLOCKER_B) {
                    emptyFound = false;
                    break;
                }
            }//end for i

            if (emptyFound) {
                shiftOffset = 28;
                System.out.println("updateBox....updateBox");
                // Rows 1 to 6 move up one; 999 marks the vacated cells until row 6 is refilled
                // from the level data just below.
                for (int j = 1; j < 7; ++j) {
                    for (int k = 0; k < 8; ++k) {
                        grid[j - 1][k] = grid[j][k];
                        grid[j][k] = 999;
                    }
                }
                --rowsLeft;
                for (int j = 0; j < 8; ++j) {
                    // Rows 0 to 6 came from levelGrid in startLevel, so the k-th pushed row
                    // (counting from 0) is levelGrid[7 + k]; rowsLeft keeps boxIndex inside the
                    // array.
                    grid[6][j] = LevelData.levelGrid[7 + boxIndex][j];
                }
                
                
                ++boxIndex;
                // Powers are earned by row count: every 6th row gives power 0, every 12th power 1,
                // every 10th power 2, every 15th power 3 and every 20th power 4, so the 30th row
                // gives powers 0, 2 and 3 at once. A power that is already ready is not stacked.
                if (boxIndex % 6 == 0 && !powerReady[0]) {
                    powerReady[0] = true;
                }
                if (boxIndex % 12 == 0 && !powerReady[1]) {
                    powerReady[1] = true;
                }
                if (boxIndex % 10 == 0 && !powerReady[2]) {
                    powerReady[2] = true;
                }
                if (boxIndex % 15 == 0 && !powerReady[3]) {
                    powerReady[3] = true;
                }
                if (boxIndex % 20 == 0 && !powerReady[4]) {
                    powerReady[4] = true;
                }
                System.out.println("....updateBox...");
                rowAdded = true;
            }
        }

        // Only when no row was pushed: tests the bottom row for a tile with a hole to its left.
        if (!rowAdded) {
            emptyFound = false;
            for (int i = 0; i < 8; i++) {
                if (grid[6][i] != 99 && (i - 1) > -1
                        && (grid[6][i] != BLOCKER_A && grid[6][i] != BLOCKER_B)
                        && (grid[6][i - 1] == 99)) {
                    emptyFound = true;
                    break;
                }
            }//end i

            //// Shift Holes towards left
            // Only reached once nothing can fall further down
            if (emptyFound) {
                System.out.println("siftLeft....siftLeft");
                // Left to right within each row, so a run of cells shifts left by one per call,
                // each moving into the hole its left neighbour just vacated; here holes and -1
                // cells move along with the tiles.
                for (int i = 6; i >= 0; --i) {
                    for (int j = 0; j < 8; ++j) {
                        if ((j - 1) > -1 && (grid[i][j] != BLOCKER_A && grid[i][j] != BLOCKER_B)
                                && (grid[i][j - 1] == 99)) {
                            grid[i][j - 1] = grid[i][j];
                            grid[i][j] = 99;
                        }
                    }
                }
                System.out.println(".....siftLeft....");
            } // end if emptyFound
            else {
                // Birds that reached the bottom row fly away once no rows are left
                if (rowsLeft == 0) {
                    // Each bird in the bottom row gets a FallingTile aimed at the next landing
                    // slot and is worth 150 points. Its cell becomes a hole, and the method calls
                    // itself once so tiles start dropping into the new holes in the same paint.
                    boolean birdFound = false;
                    for (int i = 0; i < 8; i++) {
                        if (grid[6][i] == BIRD_A || grid[6][i] == BIRD_B || grid[6][i] == BIRD_C) {
                            birdFound = true;
                            FallingTile tile = new FallingTile(gridX + i * 28,
                                    gridY + 7 * 28 - 1, fallX + fallingSize() * 28,
                                    fallY, grid[6][i]);
                            falling.addElement(tile);
                            grid[6][i] = 99;
                            levelScore += 150;
                        }
                    }
                    if (birdFound) {
                        siftAndResolve();
                    }
                }
                // Check whether the level is lost or won
                if (!clearing && !popping && falling.size() < LevelData.birdCount) {
                    if (movesLeft == 0 || (!checkPowerReady() && !checkClusters())) {
                        System.out.println("YOU_FAILD_MODE...YOU_FAILD_MODE..YOU_FAILD_MODE");
                        state = GAME_OVER;
                        mainMenu.menuButtons.setImageButtons(GameImages.dialogBox,
                                GameImages.navButtons, 0, getWidth(), 0, getHeight());
                        if (SettingStore.soundEnabled) {
                            SoundPlayer.stop(soundPlayer.players[1]);
                            SoundPlayer.stop(soundPlayer.players[2]);
                            SoundPlayer.stop(soundPlayer.players[0]);
                            SoundPlayer.play(soundPlayer.players[1], 1);
                        }

                    }
                } // end If
                else if (falling.size() == LevelData.birdCount) {
                    int count = 0;
                    FallingTile tile = null;
                    for (int i = 0, falSize = falling.size(); i < falSize; ++i) {
                        tile = (FallingTile)falling.elementAt(i);
                        if (tile.landed) {
                            ++count;
                        }
                    }
                    if (count == LevelData.birdCount) {
                        state = GAME_LEVEL_COMPLETE;
                        // Stars: 1, plus 1 if movesLeft is not negative, plus 1 if no bottom-row
                        // cell holds a code from 1 to 6. A bottom row of holes, 0s and 7s earns
                        // the third star, while a single 3 there does not.
                        starCount = 1;
                        if (movesLeft >= 0) {
                            ++starCount;
                        }
                        boolean cleared = true;
                        for (int i = 0; i < 8; ++i) {
                            if (grid[6][i] > TILE_MIN && grid[6][i] < TILE_MAX) {
                                cleared = false;
                                break;
                            }
                        }
                        if (cleared) {
                            ++starCount;
                        }

                        // Level 60 is the last one: its dialog gets the other button set, and
                        // pointerReleased handles its buttons separately.
                        if (level == 60) {

                            mainMenu.menuButtons.setImageButtons(GameImages.dialogBox,
                                    GameImages.altNavButtons, 0, getWidth(), 0, getHeight());
                        } else {
                            mainMenu.menuButtons.setImageButtons(GameImages.dialogBox,
                                    GameImages.nextButtons, 0, getWidth(), 0, getHeight());
                        }
                        if (SettingStore.soundEnabled) {
                            SoundPlayer.stop(soundPlayer.players[1]);
                            SoundPlayer.stop(soundPlayer.players[2]);
                            SoundPlayer.stop(soundPlayer.players[0]);
                            SoundPlayer.play(soundPlayer.players[0], 1);
                        }

                    }
                }
                // Runs on every paint that reaches this branch, so a tile pick stays marked only
                // until the board has settled.
                canSelect = false;
            }
        }
        // Runs unless the drop step returned: finds the first non-hole, non-blocker cell in rows 0
        // to 5 and columns 1 to 7 that sits on a blocker with a hole to its left.
        boolean connected = false;
        for (int i = 0; i < 6; ++i) {
            for (int j = 1; j < 8; ++j) {
                if ((grid[i][j] != 99) && (grid[i][j] != BLOCKER_A
                        && grid[i][j] != BLOCKER_B) && (grid[i + 1][j] == BLOCKER_A || grid[i + 1][j] == BLOCKER_B)
                        && (grid[i][j - 1] == 99)) {
                    connected = true;
                    siftCol = j;
                    siftRow = i;
                    break;
                }
            }
            if (connected) {
                break;
            }

        }
        if (connected) {
            // Then moves that column's cells, from row 0 down to the found row, one cell left
            // wherever the left cell is a hole, so tiles perched on blockers slide off them.
            for (int i = 0; i <= siftRow; ++i) {

                if (grid[i][siftCol] != BLOCKER_A
                        && grid[i][siftCol] != BLOCKER_B
                        && grid[i][siftCol - 1] == 99) {
                    grid[i][siftCol - 1] = grid[i][siftCol];
                    grid[i][siftCol] = 99;
                }
            }
            System.out.println("........getConnected.....");
        }
    }

    /**
     * True if any power is ready; the loss check treats a ready power as a move still to play.
     */
    private boolean checkPowerReady() {
        for (int i = 0; i < powerReady.length; i++) {
            if (powerReady[i]) {
                return true;
            }
        }
        return false;
    }

    private int fallingSize() {
        return (falling.size());
    }

    /**
     * Centres stars spaced by the image width plus 5: with 20-pixel stars and 3 stars the row is
     * 75 wide and starts at width / 2 - 37.
     */
    private void drawStar(Graphics g, Image image, int y, int stars) {
        if (image != null) {
            int displace = image.getWidth() + 5;
            int x = screenWidth / 2 - (displace * stars) / 2;
            for (int i = 1; i <= stars; ++i) {
                g.drawImage(image, x, y, Graphics.TOP | Graphics.LEFT);
                x += displace;
            }
        }
    }

    /**
     * Marks each of the four direct neighbours holding a code from 10 to 17 by adding 20 (giving
     * 30 to 37), gives each one an Effect, and sets popping so animateMatch plays on them. When
     * that animation ends they are left at codes 0 to 7; e.g. a neighbour 15 ends as 5. Cells off
     * the grid and all other codes are skipped.
     */
    protected final void markNeighbours(int row, int col) {
        if ((row - 1) > -1 && grid[row - 1][col] > BLOCKER_B
                && grid[row - 1][col] < BIRD_A) {
            effects[row - 1][col] = new Effect(this, gridX + col * (28),
                    gridY + (28) * (row - 1));
            grid[row - 1][col] += BIRD_C;
            popping = true;
        }
        if ((row + 1) < 7 && grid[row + 1][col] > BLOCKER_B
                && grid[row + 1][col] < BIRD_A) {
            effects[row + 1][col] = new Effect(this, gridX + col * (28),
                    gridY + (28) * (row + 1));
            grid[row + 1][col] += BIRD_C;
            popping = true;
        }
        if ((col - 1) > -1 && grid[row][col - 1] > BLOCKER_B
                && grid[row][col - 1] < BIRD_A) {
            effects[row][col - 1] = new Effect(this, gridX + (28) * (col - 1),
                    gridY + row * (28));
            grid[row][col - 1] += BIRD_C;
            popping = true;
        }
        if ((col + 1) < 8 && grid[row][col + 1] > BLOCKER_B
                && grid[row][col + 1] < BIRD_A) {
            effects[row][col + 1] = new Effect(this, gridX + (28) * (col + 1),
                    gridY + row * (28));
            grid[row][col + 1] += BIRD_C;
            popping = true;
        }
    }

    /**
     * Nothing is saved while level is 1; otherwise the level, the best stars and the unlock flags
     * go to ScoreStore.
     */
    private void saveProgress(int level) {
        if (level > 1) {
            mainMenu.scoreStore.save(true, level, ScoreStore.stars, levelUnlocked, 0, "Bird Rescue");
        }
    }

    /**
     * During play a press either picks a tile or arms a power. In the menu states it is forwarded
     * to the buttons, or it records a banner press for pointerReleased.
     */
    protected final void pointerPressed(int x, int y) {
        if (state == GAME_PLAY) {
            if (!clearing) {

                // Tiles are picked only while no power is armed and moves remain. The bounds are
                // strict, so a press exactly on a cell border hits no cell.
                if (!pressed && movesLeft > 0) {
                    for (int i = 0; i < 7; ++i) {
                        for (int j = 0; j < 8; ++j) {
                            // Only codes below 8 other than 99 qualify: plain tiles 0 to 7, plus
                            // -1, which exists only while clearing already blocks this branch.
                            if (grid[i][j] != 99 && grid[i][j] < BLOCKER_A) {
                                if (x > gridX + j * (28) && x < gridX + j * (28) + (28)) {
                                    if (y > gridY + i * (28)
                                            && y < gridY + i * (28) + (28)) {
                                        selRow = i;
                                        selCol = j;
                                        canSelect = true;
                                        pressed = false;
                                        // Passes the picked cell's code and position to
                                        // GroupMatcher; the break leaves only the column loop, so
                                        // the remaining rows are still scanned.
                                        groupMatcher.clearGroup(grid[selRow][selCol], selRow, selCol);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                // Power buttons are tested only if this press picked no tile. Button j's hit box
                // runs from 2wj to 2wj + 1.5w across, where w is its icon width; with w = 20,
                // button 1 answers x 41 to 69 (it is drawn over 50 to 70), and y must lie between
                // half and double the icon height below statusY.
                if (!canSelect) {
                    for (int j = 0; j < GameImages.powerFrames.length; j++) {
                        if (x > 0 + j * (GameImages.powerFrames[j].getWidth() << 1) &&
                                x < ((j * (GameImages.powerFrames[j].getWidth() << 1)) + (GameImages.powerFrames[j].getWidth() * 1.5))) {
                            if (y > statusY + GameImages.powerFrames[j].getHeight() / 2 && y < statusY + ((GameImages.powerFrames[j].getHeight() << 1))) {
                                System.out.println("POWER NO ...." + j);
                                // A button that is not ready is ignored; arming sets pressed,
                                // which also stops later presses from picking tiles until the
                                // power has run.
                                if (powerReady[j]) {
                                    powerIndex = j;
                                    canSelect = false;
                                    pressed = true;

                                }
                            }
                        }
                    }
                }
            }

        } else if (state == GAME_PAUSED || state == GAME_LEVEL_COMPLETE || state == GAME_OVER) {
            // Banner press flags are set only here and acted on in pointerReleased, so an ad opens
            // only when the press and the release both land in the same banner.
            if ((y > 0 && y < unnamed.AdBanner.topHeight())) {
                if (unnamed.AdBanner.hasTopAd()) {
                    unnamed.AdBanner.setTopPressed(true);
                    unnamed.AdBanner.setBottomPressed(false);
                }
            } else if (y > getHeight() - unnamed.AdBanner.bottomHeight() && y < getHeight()) {
                if (unnamed.AdBanner.hasBottomAd()) {
                    unnamed.AdBanner.setBottomPressed(true);
                    unnamed.AdBanner.setTopPressed(false);
                }
            } else {
                unnamed.AdBanner.setBottomPressed(false);
                unnamed.AdBanner.setTopPressed(false);
                mainMenu.menuButtons.pressPointer(x, y);
            }
            repaint();
        } else if (state == GAME_SUBMIT_SCORE) {
            mainMenu.menuButtons.pressPointer(x, y);
        }
        repaint();
    }

    protected final void pointerReleased(int x, int y) {
        if (state == GAME_PLAY) {
            if (pressed && !released) {
                // Powers other than 1 take the release point as their target. A release on a bird,
                // blocker, hole or outside the grid leaves the power armed for another try.
                if (powerIndex != 1) {
                    for (int i = 0; i < 7; ++i) {
                        for (int j = 0; j < 8; ++j) {
                            if (grid[i][j] != BIRD_A && grid[i][j] != BIRD_B
                                    && grid[i][j] != BIRD_C && grid[i][j] != BLOCKER_A
                                    && grid[i][j] != BLOCKER_B && grid[i][j] != 99) {
                                if (x > gridX + j * (28) && x < gridX + j * (28) + (28)) {
                                    if (y > gridY + i * (28)) {
                                        if (y < gridY + i * (28) + (28)) {
                                            targetRow = i;
                                            targetCol = j;
                                            released = true;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    released = true;
                }
            } else {
                // Any other release clears both power flags.
                released = false;
                pressed = false;
            }
            // Pause hit box: the top-right area, 1.5 pause-icon widths wide and 1.5 heights tall.
            if (x > getWidth() - GameImages.pause.getWidth() * 1.5 && y < GameImages.pause.getHeight() * 1.5) {
                state = GAME_PAUSED;
                stopTimer();

                mainMenu.menuButtons.dragPointer(x, y);

                if (SettingStore.soundEnabled) {
                    // The pause menu's button images depend on whether sound is on.
                    mainMenu.menuButtons.setImageButtons(null, GameImages.pauseMenuButtons, 0, getWidth(), 0, getHeight());
                } else {
                    mainMenu.menuButtons.setImageButtons(null, GameImages.pauseMenuButtonsOn, 0, getWidth(), 0, getHeight());
                }

                System.out.println("Clicked on pause..");
                repaint();
            }
        } else if (state == GAME_PAUSED || state == GAME_LEVEL_COMPLETE || state == GAME_OVER || state == GAME_SUBMIT_SCORE) {

            mainMenu.menuButtons.dragPointer(x, y);

            // Index of the button this release chose, as menuButtons reports it after dragPointer.
            int index = mainMenu.menuButtons.selectedIndex;
            if (state == GAME_PAUSED) {
                if (index == 0) {
                    startTimer();
                    state = GAME_PLAY;
                } else if (index == 1) {
                    // Restart: the score goes back to its level-start value before the level
                    // reloads.
                    levelScore = totalScore;
                    saveProgress(level);
                    startLevel();
                } else if (index == 2) {
                    // Flips the sound setting: load, save the opposite value, then load again so
                    // SettingStore.soundEnabled matches what was saved.
                    try {
                        settingStore.load();
                        if (SettingStore.soundEnabled) {
                            settingStore.save(false);
                        } else {
                            settingStore.save(true);
                        }
                        settingStore.load();
                        startTimer();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    state = GAME_PLAY;
                } else if (index == 3) { /// Back key
                    stopTimer();

                    // Runs above 5000 points past level 5 are offered a score submission; all
                    // others return straight to the menu.
                    if (totalScore > 5000 && level > 5) {
                        state = GAME_SUBMIT_SCORE;
                        mainMenu.menuButtons.setImageButtons(GameImages.dialogBox,
                                GameImages.dialogButtons, 0, getWidth(), 0, getHeight());
                    } else {
                        mainMenu.reset();
                    }
                }

            } else if (state == GAME_LEVEL_COMPLETE) {
                if (level == 60) {
                    if (index == 0) {
                        totalScore = levelScore;
                        // ScoreStore.stars keeps the best count per level (index level - 1), so a
                        // worse replay never lowers it.
                        if (ScoreStore.stars[level - 1] < starCount) {
                            ScoreStore.stars[level - 1] = starCount;
                        }
                        saveProgress(level);
                        startLevel();
                    } else if (index == 1) {
                        totalScore = levelScore;
                        if (ScoreStore.stars[level - 1] < starCount) {
                            ScoreStore.stars[level - 1] = starCount;

                        }
                        levelUnlocked[level - 1] = true;
                        saveProgress(level);
                        stopTimer();

                        if (totalScore > 5000 && level > 5) {
                            state = GAME_SUBMIT_SCORE;
                            System.out.println("SUBMIT SCORE>>>>>>>>>>>>>>");

                            mainMenu.menuButtons.setImageButtons(GameImages.dialogBox,
                                    GameImages.dialogButtons, 0, getWidth(), 0, getHeight());
                        } else {
                            mainMenu.reset();
                        }
                    }

                } else if (index == 0) {  /// Next Level
                    // Next level: the score is banked, then the level is advanced, unlocked (index
                    // level - 1 after the increment), saved and loaded.
                    totalScore = levelScore;
                    if (ScoreStore.stars[level - 1] < starCount) {
                        ScoreStore.stars[level - 1] = starCount;
                    }
                    ++level;
                    levelUnlocked[level - 1] = true;
                    saveProgress(level);
                    startLevel();
                } else if (index == 1) { /// repeat Level
                    totalScore = levelScore;
                    // Index level is the following level, so it is unlocked before this one is
                    // replayed.
                    levelUnlocked[level] = true;
                    if (ScoreStore.stars[level - 1] < starCount) {
                        ScoreStore.stars[level - 1] = starCount;
                    }
                    saveProgress(level);

                    startLevel();

                } else if (index == 2) {  /// Back Key
                    totalScore = levelScore;
                    if (ScoreStore.stars[level - 1] < starCount) {
                        ScoreStore.stars[level - 1] = starCount;
                    }
                    // Back also advances level, so the next level is unlocked and saved before
                    // leaving.
                    ++level;
                    levelUnlocked[level - 1] = true;
                    saveProgress(level);
                    stopTimer();

                    if (totalScore > 5000 && level > 5) {
                        state = GAME_SUBMIT_SCORE;
                        System.out.println("SUBMIT SCORE>>>>>>>>>>>>>>");

                        mainMenu.menuButtons.setImageButtons(GameImages.dialogBox,
                                GameImages.dialogButtons, 0, getWidth(), 0, getHeight());
                    } else {
                        mainMenu.reset();
                    }
                }

            } else if (state == GAME_OVER) {
                if (index == 0) {
                    // Retry after a loss: the score goes back to its level-start value.
                    levelScore = totalScore;
                    startLevel();
                } else if (index == 1) {
                    levelScore = totalScore;
                    stopTimer();

                    if (totalScore > 5000 && level > 5) {
                        state = GAME_SUBMIT_SCORE;

                        mainMenu.menuButtons.setImageButtons(GameImages.dialogBox,
                                GameImages.dialogButtons, 0, getWidth(), 0, getHeight());
                    } else {
                        mainMenu.reset();
                    }
                }
            } else if (state == GAME_SUBMIT_SCORE) {
                if (index == 0) {
                    stopTimer();
                    // Sends the run total; the timer stays stopped while submitting.
                    scoreSubmit.submit(totalScore);

                } else if (index == 1) {
                    stopTimer();

                    saveProgress(level);
                    mainMenu.reset();
                }
            }
            repaint();
        }

        // Runs in every state: a release inside a banner opens its ad only if the matching press
        // flag was set.
        if ((y > 0 && y < unnamed.AdBanner.topHeight())) {
            if (unnamed.AdBanner.topPressed) {
                unnamed.AdBanner.openTopAd();
                unnamed.AdBanner.setTopPressed(false);
            }
        } else if (y > getHeight() - unnamed.AdBanner.bottomHeight() && y < getHeight()) {
            if (unnamed.AdBanner.bottomPressed) {
                unnamed.AdBanner.openBottomAd();
                unnamed.AdBanner.setBottomPressed(false);
            }
        }
    }

    /**
     * Going back to the main menu ends the run, so the next game's running score starts afresh.
     */
    public final void reset() {
        totalScore = 0;
        levelScore = 0;
    }

    /**
     * Increments the tickCount and requests updated ads when the re-request time has come
     */
    public final void tick() {
        // From tick 1200 on, ads are requested every 1200 ticks (1200, 2400 and so on).
        tickCount++;
        if (tickCount > 50) {
            if (tickCount % 1200 == 0) {
                System.out.println("---In GameCanvas Requesting for updated Ads----");
                unnamed.AdBanner.requestAds();
            }
        }
    }

    /**
     * Restarts the timer
     */
    protected final void showNotify() {
        // Restarts frames whenever the canvas is shown again, whatever the state.
        startTimer();
        super.showNotify();
    }

    /**
     * Stops the timer and the sounds
     */
    protected final void hideNotify() {
        stopTimer();
        if (SettingStore.soundEnabled) {
            SoundPlayer.stop(soundPlayer.players[1]);
            SoundPlayer.stop(soundPlayer.players[2]);
            SoundPlayer.stop(soundPlayer.players[0]);
        }
        super.hideNotify();
    }

    // A move is left while two equal tiles touch or every cell holds a bird, a blocker or a hole
    private boolean checkClusters() {
        // Only right and down neighbours are compared, which still covers every adjacent pair
        // once. Codes 10 to 17, -1 and the animation codes count neither as tiles nor toward the
        // 56-cell total, so a board without pairs that still holds any of them gives false.
        int gridSize = 0;
        for (int i = 0; i < 7; ++i) {
            for (int j = 0; j < 8; ++j) {
                if (grid[i][j] >= TILE_MIN && grid[i][j] <= TILE_MAX) {
                    if ((i + 1) < 7 && grid[i + 1][j] == grid[i][j]) {
                        return true;
                    }
                    if ((j + 1) < 8 && grid[i][j + 1] == grid[i][j]) {
                        return true;
                    }
                } else if (grid[i][j] == BIRD_A || grid[i][j] == BIRD_B || grid[i][j] == BIRD_C
                        || grid[i][j] == 99 || grid[i][j] == BLOCKER_A || grid[i][j] == BLOCKER_B) {
                    ++gridSize;
                }
            }
        }
        return gridSize == (7 * 8);
    }

    /**
     * Initialise timer and timer task objects
     */
    private void startTimer() {
        // Guarded, so repeated calls from resume, showNotify and startLevel never start a second
        // timer.
        if (timer == null) {
            timer = new Timer();
            // First run after 200 ms, then every 80 ms, about 12 runs a second.
            timer.schedule(new CanvasRepaintTask(this), 200, 80);
        }
    }

    /**
     * This method stops the timer.
     */
    public final void stopTimer() {
        if (timer != null) {
            // A cancelled Timer cannot be scheduled again, so it is dropped and the next
            // startTimer builds a new one.
            timer.cancel();
            timer = null;

        }
    }

}
