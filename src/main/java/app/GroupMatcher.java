/*
 * Finds the cells that hold the same value as a start cell and connect to it up, down, left and
 * right on the GameCanvas grid. When that group has at least two cells, it clears them and applies
 * the move's effects. initBoard must run first to create the marks array. clearGroup then writes
 * game.grid, movesLeft, levelScore and clearing, shows the score popup and plays the clear sound
 * through the game's SoundPlayer.
 */
package app;

import java.util.Vector;

/**
 * Flood-fill matcher used to group and clear adjacent same-value cells.
 */
public final class GroupMatcher {

    private GameCanvas game;

    private int rows;

    private int cols;

    /**
     * Per-cell state for the current search: 1 means the cell is in the group, 999 means it was
     * not reached.
     */
    private int[][] marks;

    private int groupSize;

    private boolean searching;

    /**
     * Links matcher to the active game board.
     */
    public GroupMatcher(GameCanvas parent) {
        groupSize = 0;
        game = parent;
        System.out.println("..........init CheakSame");
    }

    /**
     * Sizes the board at 7 rows by 8 columns and allocates marks to match. Cell indices passed to
     * clearGroup must stay inside that range.
     */
    protected final void initBoard(int rowCount, int colCount) {
        rows = 7;
        cols = 8;
        marks = new int[7][8];
        System.out.println("loadCheakSameArray DONE.");
        System.out.println("Row " + rows + " Col " + cols);
    }

    /**
     * Grows the mark set in repeated full passes. In each pass, every marked cell holding
     * searchValue marks its equal neighbours, and foundNodes counts every such neighbour,
     * including ones already marked. Marks are only ever added, so the count never falls, and the
     * loop ends on the first pass whose count equals the previous one. Two side-by-side cells give
     * 2 on the first pass and 2 again on the second, so it stops. A start cell with no matching
     * neighbour gives 0 at once.
     */
    protected final void clearGroup(int searchValue, int row, int col) {
        for (int idx1 = 0; idx1 < rows; idx1++) {
            for (int idx2 = 0; idx2 < cols; idx2++) {
                marks[idx1][idx2] = 999;
            }
        }

        int foundNodes = 0;
        // The start cell is marked even when it does not hold searchValue; it is then never
        // expanded, and the group stays at one.
        marks[row][col] = 1;
        groupSize = 0;
        searching = true;

        while (searching) {
            foundNodes = 0;

            for (int idx1 = 0; idx1 < rows; idx1++) {
                for (int idx2 = 0; idx2 < cols; idx2++) {
                    // only expand from marked cells holding the requested value.
                    if (game.grid[idx1][idx2] != searchValue || marks[idx1][idx2] != 1) {
                        continue;
                    }

                    try {
                        // up
                        if (idx1 - 1 >= 0 && game.grid[idx1 - 1][idx2] == searchValue) {
                            marks[idx1 - 1][idx2] = 1;
                            foundNodes++;
                        }
                        // down
                        if (idx1 + 1 <= rows - 1 && game.grid[idx1 + 1][idx2] == searchValue) {
                            marks[idx1 + 1][idx2] = 1;
                            foundNodes++;
                        }
                        // left
                        if (idx2 - 1 >= 0 && game.grid[idx1][idx2 - 1] == searchValue) {
                            marks[idx1][idx2 - 1] = 1;
                            foundNodes++;
                        }
                        // right
                        if (idx2 + 1 <= cols - 1 && game.grid[idx1][idx2 + 1] == searchValue) {
                            marks[idx1][idx2 + 1] = 1;
                            foundNodes++;
                        }
                    } catch (Exception e) {
                    }
                }
            }

            if (foundNodes > 0 && foundNodes > groupSize) {
                searching = true;
            } else if (groupSize == foundNodes) {
                searching = false;
            }
            groupSize = foundNodes;
        }
        groupSize = 0;

        for (int idx1 = 0; idx1 < rows; idx1++) {
            for (int idx2 = 0; idx2 < cols; idx2++) {
                if (marks[idx1][idx2] == 1) {
                    groupSize++;
                }
            }
        }

        // A group of one is never cleared or scored, and no move is used up.
        if (groupSize > 1) {
            for (int idx1 = 0; idx1 < rows; idx1++) {
                for (int idx2 = 0; idx2 < cols; idx2++) {
                    if (marks[idx1][idx2] == 1) {
                        game.grid[idx1][idx2] = -1;
                        game.markNeighbours(idx1, idx2);
                        game.clearing = true;
                    }
                }
            }
            game.movesLeft--;
            // Ten points per cell, so a group of 3 scores 30.
            int score = groupSize * 10;
            game.levelScore = game.levelScore + score;
            Vector digitText = new Vector();
            // Digits are collected least significant first, then copied in reverse, so 30 becomes
            // the array {3, 0} for the popup.
            while (score > 0) {
                int remainder = score % 10;
                digitText.addElement(String.valueOf(remainder));
                score /= 10;

            }
            int[] digit = new int[digitText.size()];
            int digitIndex = 0;

            for (int idx2 = digitText.size() - 1; idx2 >= 0; idx2--) {
                digit[digitIndex] = Integer.parseInt(digitText.elementAt(idx2).toString());
                digitIndex++;
            }

            // The popup is placed over the selected cell, with cells 28 pixels apart from the grid
            // origin.
            game.scorePopup.show(game.gridX + 28 * game.selCol, game.gridY + 28 * game.selRow, digit);

            // Stop all sounds, then play the clear sound.
            if (SettingStore.soundEnabled) {
                SoundPlayer.stop(game.soundPlayer.players[1]);
                SoundPlayer.stop(game.soundPlayer.players[0]);
                SoundPlayer.stop(game.soundPlayer.players[2]);
                SoundPlayer.play(game.soundPlayer.players[2], 1);
            }
        }
        System.out.println("*****************************");
        System.out.println("Total Count: " + groupSize);
        System.out.println("*****************************");
    }
}
