/*
 * Holds the tile layouts for levels 1 to 60 and turns a level number into the board state that the
 * rest of the program reads through three public static fields. The first twenty layouts are
 * private byte tables in this class, and levels 21 to 60 come from tables on ByteTables. loadLevel
 * picks one table by index and copies it cell by cell into a newly allocated levelGrid. During the
 * copy it counts cells holding 18, 19 or 20 into birdCount, and it sets moveLimit from a constant
 * written into each branch. Each call replaces what the previous call left, so readers should take
 * levelGrid, birdCount and moveLimit only after loadLevel has returned.
 */
package app;

/**
 * Every member is static, so all callers share one levelGrid, birdCount and moveLimit, and
 * loadLevel is the only code in this class that writes them.
 */
public final class LevelData {
	
	/**
	 * The frame and backing drawn around and under the board, as indexes into GameImages.tiles:
	 * a 9-row by 10-column grid, sized apart from the 8-column level tables. The final modifier
	 * fixes only the reference, so any class can overwrite its cells. loadLevel neither reads nor
	 * resets it, so such changes outlive every level load.
	 */
	public static final int[][] boardFrame = { 
			{ 4, 0, 0, 0, 0, 0, 0, 0, 0, 5 },
			{ 3, 8, 9, 8, 9, 8, 9, 8, 9, 1 },
			{ 3, 9, 8, 9, 8, 9, 8, 9, 8, 1 },
			{ 3, 8, 9, 8, 9, 8, 9, 8, 9, 1 },
			{ 3, 9, 8, 9, 8, 9, 8, 9, 8, 1 },
			{ 3, 8, 9, 8, 9, 8, 9, 8, 9, 1 },
			{ 3, 9, 8, 9, 8, 9, 8, 9, 8, 1 },
			{ 3, 8, 9, 8, 9, 8, 9, 8, 9, 1 },
			{ 7, 2, 2, 2, 2, 2, 2, 2, 2, 6 }
		};
	
	
	/**
	 * Layout for level 1, 8 rows by 8 columns of tile codes. Cells are bytes, so every code in
	 * these initializers must lie between -128 and 127, or the table does not compile. loadLevel
	 * copies the table instead of handing it out. Row 0 holds 18, 19 and 20 once each, which gives
	 * a birdCount of 3 when this level loads.
	 */
	private static byte[][] level1Tiles = {
			{18, 1, 2, 19, 1, 20, 1, 1},
			{4, 4, 4, 4, 4, 4, 4, 4},
			{1, 1, 2, 1, 1, 1, 1, 1},
			{1, 1, 2, 1, 1, 1, 1, 1},
			{5, 5, 5, 5, 5, 5, 5, 5},
			{5, 5, 5, 5, 5, 5, 5, 5},
			{1, 1, 2, 1, 1,	1, 1, 1},
			{1, 1, 2, 1, 1, 1, 1, 1}
	};
	
	/**
	 * Level 2 layout, 8 by 8. There is an 18 in row 0, a 20 in row 1 and a 19 in each of rows 2
	 * and 4, so loading it gives a birdCount of 4.
	 */
	private static byte[][] level2Tiles = {
			{18, 1, 1, 2, 3, 1, 3, 1},
			{1, 1, 1, 1, 1, 1, 20, 1},
			{2, 2, 1, 19, 1, 2, 2, 3},
			{1, 2, 3, 2, 3, 3, 2, 1},
			{2, 3, 19, 2, 1, 1, 3, 3},
			{1, 1, 2, 3, 2, 2, 1, 2},
			{3, 1, 2, 3, 1, 3, 3, 2},
			{2, 2, 3, 2, 1, 2, 2, 1}
	};
	
	/**
	 * Level 3 layout, 8 by 8. There are 20s in rows 1 and 2 and a 19 in row 4, so birdCount comes
	 * to 3; there is no 18, and any one of the three codes is enough to be counted.
	 */
	private static byte[][] level3Tiles = {
			{3, 1, 2, 2, 1, 2, 1, 1},
			{1, 20, 2, 1, 2, 1, 2, 1},
			{1, 1, 3, 3, 20, 3, 2, 2},
			{2, 2, 2, 1, 2, 3, 2, 2},
			{1, 1, 1, 2, 2, 19, 2, 3},
			{1, 1, 2, 1, 1, 2,	1, 2},
			{1, 1, 1, 3, 2, 3, 1, 3},
			{2, 3, 1, 2, 1, 2, 2, 2}
	};
	
	/**
	 * Level 4 layout, 8 by 8. Row 2 holds an 18 and a 19 and row 4 holds a 20, so birdCount is 3.
	 */
	private static byte[][] level4Tiles = {
			{10, 10, 10, 10, 5, 10, 10, 10},
			{10, 10, 10, 10, 5, 10, 10, 10},
			{4, 18, 4, 4, 5, 19, 4, 4},
			{10, 10, 10, 10, 5, 10, 10,	10},
			{10, 10, 10, 20, 5, 10, 10, 10},
			{10, 10, 10, 10, 5, 10, 10, 10},
			{10, 10, 10, 10, 5, 10, 10, 10},
			{10, 10, 10, 10, 5, 10, 10, 10}
	};
	
	/**
	 * Level 5 layout, 8 by 8. Row 0 alone holds 18, 18, 19, 19 and 20. Each cell is tested on its
	 * own, so repeated codes each count, and birdCount is 5.
	 */
	private static byte[][] level5Tiles = {
			{18, 18, 19, 19, 20, 1, 2, 1},
			{2, 3, 3, 3, 1, 1, 2, 1},
			{1, 3, 1, 1, 1, 2, 1, 3},
			{3, 1, 2, 1, 1, 3, 1, 1},
			{3, 3, 1, 3, 2, 2, 1, 3},
			{2, 2, 2, 2, 2, 2, 2,	1},
			{1, 2, 1, 2, 2, 3, 2, 2},
			{2, 2, 2, 2, 3, 2, 3, 2}
	};
	
	/**
	 * Level 6 layout, 8 by 8. Only row 0 holds counted codes, an 18 and a 19, so birdCount is 2.
	 */
	private static byte[][] level6Tiles = {
			{0, 0, 18, 0, 19, 0, 0, 0},
			{3, 12, 12, 1, 1, 3, 3, 3},
			{3, 1, 12, 4, 2, 2, 3, 3},
			{1, 1, 12, 4, 4, 2, 11,	3},
			{2, 1, 12, 4, 11, 11, 11, 3},
			{3, 12, 12, 12, 3, 11, 3, 3},
			{3, 3, 11, 3, 3, 2, 2, 3},
			{3, 3, 11, 3, 3, 2, 2, 3}
		};
	
	/**
	 * Level 7 layout, with 9 rows of 8. levelGrid takes its row count from the table, so code that
	 * walks the board must use levelGrid.length rather than a fixed 8. The two 20s in row 0 and
	 * the 19 in row 1 give a birdCount of 3.
	 */
	private static byte[][] level7Tiles = {
			{0, 20, 0, 20, 2, 2, 2, 2},
			{0, 1, 1, 1, 1, 19, 2, 2},
			{0, 1, 1, 1, 14, 14, 1, 2},
			{1, 1, 1, 4, 4, 14, 4, 1},
			{1, 1, 1, 4, 14, 14, 4, 1},
			{1, 1, 1, 14, 4,	4, 14, 1},
			{2, 2, 1, 1, 4, 1, 1, 1},
			{2, 2, 2, 1, 1, 1, 1, 1},
			{2, 2, 2, 2, 2, 2, 2, 2}
		};
	
	/**
	 * Level 8 layout, 15 rows by 8. There are an 18 and a 19 in rows 1 and 6 and a 20 in row 7, so
	 * birdCount is 5.
	 */
	private static byte[][] level8Tiles = {
			{8, 8, 8, 99, 3, 8, 8, 8},
			{8, 99, 99, 18, 3, 2, 19, 8},
			{8, 1, 2, 1, 3, 3, 1, 8},
			{8, 1, 1, 2, 1, 1, 2, 8},
			{8, 1, 1, 2, 1,	1, 3, 8},
			{8, 1, 1, 2, 2, 1, 1, 8},
			{8, 3, 3, 18, 1, 19, 2, 8},
			{8, 1, 20, 1, 1, 2, 8, 8},
			{8, 1, 1, 1, 1, 1, 8, 8},
			{8, 1, 1, 2, 1, 1, 8, 8},
			{1, 1, 1, 2, 1, 1, 3, 3},
			{1, 1, 1, 2, 2, 1, 1, 1},
			{3, 3, 3, 1, 1, 2, 2, 2},
			{1, 1, 1, 2, 1, 1, 3, 3},
			{1, 1, 1, 2, 1,	1, 3, 3}
		};
	
	/**
	 * Level 9 layout, 15 rows by 8. Row 1 has two 18s, row 2 has two 19s and row 3 has one 20, so
	 * birdCount is 5.
	 */
	private static byte[][] level9Tiles = {
			{1, 99, 99, 99, 99, 99, 99, 1},
			{1, 18, 99, 99, 99, 99, 18, 1},
			{1, 1, 19, 99, 99, 99, 19, 1},
			{1, 1, 1, 1, 20, 1, 1, 1},
			{1, 1, 1, 1, 8, 8, 8, 1},
			{1, 1, 1, 1, 1, 1, 1, 1},
			{3, 3, 3, 3, 1, 2, 2, 2},
			{1, 1, 1, 2, 1, 1, 3, 3},
			{1, 1, 1, 8, 1, 1, 8, 3},
			{1, 1, 1, 2, 2, 1, 1, 1},
			{3, 3, 3, 1, 1, 2, 2, 2},
			{11, 11, 11, 12, 11, 11, 13, 13},
			{1, 1, 1, 2, 1, 1, 3, 3},
			{1, 1, 1, 2, 2, 1, 1, 8},
			{3, 3, 1, 1, 1, 2, 2, 8}
		};
	
	/**
	 * Level 10 layout, 15 rows by 8. The counted codes are spread down the board: a 19 in row 3,
	 * an 18 and a 20 in row 7, a 19 in row 10 and a 20 in row 13, which makes 5.
	 */
	private static byte[][] level10Tiles = {
			{8, 0, 0, 0, 5, 0, 0, 8},
			{8, 1, 1, 1, 5, 1, 1, 8},
			{8, 2, 2, 8, 5, 2, 2, 8},
			{8, 3, 3, 3, 19, 8, 3, 8},
			{8, 4, 4, 8, 5, 4, 4, 8},
			{8, 4, 4, 4, 5, 8, 4, 8},
			{8, 6, 6, 6, 5, 6, 6, 8},
			{8, 18, 7, 7, 5, 20, 7, 8},
			{8, 0, 0, 3, 5, 0, 0, 8},
			{8, 4, 4, 4, 5, 4, 4, 8},
			{8, 0, 0, 19, 5, 0, 0, 8},
			{8, 1, 1, 1, 5, 1, 1, 8},
			{8, 2, 2, 2, 5, 2, 2, 8},
			{8, 3, 3, 3, 20, 3, 3, 8},
			{8, 4, 4, 4, 5, 4, 4, 8}
		};
	
	/**
	 * Level 11 layout, 15 rows by 8. Row 3 has an 18 and a 19 and row 6 has a 20, so birdCount is
	 * 3.
	 */
	private static byte[][] level11Tiles = {
			{8, 99, 99, 2, 1, 99, 99, 8},
			{8, 99, 99, 2, 2, 99, 99, 8},
			{8, 99, 99, 1, 1, 99, 99, 8},
			{8, 99, 18, 1, 1, 19, 99, 8},
			{8, 99, 1, 1, 1, 8, 8, 8},
			{8, 99, 1, 2, 1, 1, 3, 3},
			{8, 20, 2, 2, 1, 1, 3, 3},
			{1, 1, 1, 2, 2, 1, 1, 1},
			{3, 3, 3, 1, 1, 2, 8, 8},
			{1, 1, 1, 2, 1, 1, 3, 3},
			{1, 1, 12, 1, 1, 1, 1, 1},
			{11, 11, 12, 11, 11, 11, 11, 11},
			{1, 1, 12, 1, 1, 1, 1, 1},
			{1, 1, 12, 1, 1, 1, 1, 1},
			{11, 12, 11, 11, 11, 11, 11, 11}
		};
	
	/**
	 * Level 12 layout, 16 rows by 8. Row 0 has a 19 and row 1 has an 18 and a 20, so birdCount is
	 * 3.
	 */
	private static byte[][] level12Tiles = {
			{7, 7, 5, 19, 6, 3, 1, 7},
			{7, 18, 5, 2, 8, 2, 20, 2},
			{1, 1, 1, 2, 2, 1, 1, 1},
			{3, 3, 3, 1, 1, 2, 2, 2},
			{1, 1, 1, 2, 1, 1, 3, 3},
			{0, 0, 0, 0, 5, 0, 0, 8},
			{0, 0, 1, 3, 3, 3, 8, 8},
			{0, 0, 1, 3, 3, 8, 8, 8},
			{0, 0, 1, 3, 3, 3, 3, 3},
			{0, 0, 1, 13, 13, 13, 13, 13},
			{1, 1, 1, 2, 3, 3, 3, 3},
			{11, 11, 11, 11, 11, 11, 11, 11},
			{3, 3, 3, 1, 1, 2, 2, 2},
			{11, 11, 11, 11, 11, 11, 11, 11},
			{6, 6, 6, 6, 6, 6, 6, 6},
			{6, 6, 6, 6, 6, 6, 6, 6}
	};
	
	/**
	 * Level 13 layout, 18 rows by 8, or 144 cells to copy. All three counted codes sit in row 1 as
	 * 19, 18 and 20, so birdCount is 3.
	 */
	private static byte[][] level13Tiles = {
			{0, 9, 99, 99, 99, 99, 9, 0},
			{0, 19, 99, 18, 99, 20, 99, 0},
			{0, 1, 1, 1, 1, 1, 1, 0},
			{1, 1, 0, 0, 1, 8, 8, 1},
			{1, 1, 1, 0, 4, 8, 1, 1},
			{1, 1, 1, 0, 1, 8, 1, 1},
			{12, 12, 12, 12, 8, 12, 12, 12},
			{2, 2, 2, 2, 2, 2, 2, 2},
			{2, 2, 2, 2, 2, 2, 2, 2},
			{1, 1, 1, 1, 1, 1, 1, 1},
			{1, 1, 1, 1, 2, 1, 1, 1},
			{1, 1, 1, 1, 2, 1, 1, 1},
			{1, 1, 1, 1, 1, 1, 1, 1},
			{1, 2, 2, 1, 1, 1, 2, 2},
			{1, 1, 1, 1, 1, 1, 1, 1},
			{1, 1, 1, 1, 2, 1, 1, 1},
			{1, 1, 1, 1, 2, 1, 1, 1},
			{1, 1, 1, 1, 1, 1, 1, 1}
	};
	
	/**
	 * Level 14 layout, 18 rows by 8. Row 3 holds 18, 19 and 20, so birdCount is 3.
	 */
	private static byte[][] level14Tiles = {
			{2, 99, 99, 99, 99, 99, 99, 2},
			{2, 2, 99, 99, 99, 99, 2, 2},
			{2, 2, 2, 99, 99, 2, 2, 2},
			{18, 9, 1, 99, 19, 9, 1, 20},
			{1, 1, 1, 8, 8, 8, 1, 1},
			{11, 11, 11, 11, 8, 11, 11, 11},
			{1, 1, 1, 1, 8, 1, 1, 1},
			{1, 1, 1, 1, 0, 1, 1, 1},
			{1, 1, 1, 1, 0, 1, 1, 1},
			{1, 1, 1, 1, 2, 1, 1, 1},
			{1, 1, 1, 1, 0, 1, 1, 1},
			{1, 1, 1, 1, 0, 1, 1, 1},
			{1, 1, 1, 1, 2, 1, 1, 1},
			{2, 0, 0, 2, 1, 2, 0, 0},
			{1, 0, 0, 1, 2, 1, 0, 0},
			{1, 1, 1, 1, 0, 1, 1, 1},
			{1, 1, 1, 1, 0, 1, 1, 1},
			{1, 1, 1, 1, 2, 1, 1, 1}
	};
	
	/**
	 * Level 15 layout, 20 rows by 8. There is an 18 in row 2, an 18 and a 19 in row 4 and a 20 in
	 * row 6, so birdCount is 4.
	 */
	private static byte[][] level15Tiles = {
			{2, 4, 4, 4, 5, 4, 4, 2},
			{1, 1, 1, 2, 1, 1, 3, 3},
			{1, 1, 18, 12, 2, 1, 1, 1},
			{3, 3, 9, 1, 1, 2, 2, 2},
			{1, 18, 11, 1, 1, 2, 2, 19},
			{1, 9, 1, 1, 1, 1, 1, 8},
			{1, 1, 1, 2, 20, 11, 3, 3},
			{1, 1, 1, 2, 9, 1, 3, 3},
			{1, 1, 1, 2, 2, 1, 1, 1},
			{1, 1, 1, 2, 2, 1, 1, 1},
			{0, 0, 0, 0, 5, 0, 0, 0},
			{0, 0, 0, 0, 5, 0, 0, 0},
			{1, 1, 1, 2, 1, 1, 3, 3},
			{1, 1, 1, 2, 2, 1, 1, 1},
			{3, 3, 3, 1, 1, 2, 2, 2},
			{1, 1, 3, 1, 1, 2, 2, 2},
			{1, 1, 1, 1, 1, 1, 1, 1},
			{1, 1, 1, 2, 1, 1, 3, 3},
			{1, 1, 1, 2, 1, 1, 3, 3},
			{1, 1, 1, 2, 2, 1, 1, 1}
		};
	
	/**
	 * Level 16 layout, 20 rows by 8. The 17s in rows 6 and 7 are not among the counted codes. The
	 * 18 in row 1, the 18 and 19 in row 3 and the 20 in row 4 give 4.
	 */
	private static byte[][] level16Tiles = {
			{3, 7, 3, 7, 5, 3, 7, 7},
			{3, 5, 5, 3, 18, 7, 5, 5},
			{7, 5, 5, 5, 6, 5, 5, 5},
			{2, 18, 0, 0, 0, 0, 0, 19},
			{1, 1, 1, 1, 20, 1, 1, 1},
			{1, 1, 1, 1, 2, 1, 1, 1},
			{1, 1, 1, 1, 17, 1, 1, 1},
			{17, 2, 0, 0, 0, 0, 0, 7},
			{1, 1, 1, 1, 0, 1, 1, 6},
			{1, 1, 1, 1, 0, 1, 1, 1},
			{1, 1, 1, 1, 1, 1, 1, 1},
			{1, 1, 1, 1, 1, 1, 1, 1},
			{3, 3, 3, 3, 3, 3, 3, 3},
			{3, 3, 3, 3, 3, 3, 3, 3},
			{3, 3, 3, 3, 3, 3, 3, 3},
			{3, 3, 3, 3, 3, 3, 3, 3},
			{3, 3, 3, 3, 3, 3, 3, 3},
			{3, 3, 3, 3, 3, 3, 3, 3},
			{3, 3, 3, 3, 3, 3, 3, 3},
			{3, 3, 3, 3, 3, 3, 3,	3}
		};
	
	/**
	 * Level 17 layout, 20 rows by 8. Row 0 has an 18 and a 19 and row 6 has a 19 and a 20, so
	 * birdCount is 4.
	 */
	private static byte[][] level17Tiles = {
			{1, 18, 99, 99, 99, 99, 19, 3},
			{7, 2, 99, 99, 99, 99, 1, 8},
			{1, 1, 99, 12, 99, 99, 1, 1},
			{6, 8, 1, 2, 1, 1, 8, 8},
			{6, 1, 1, 2, 1, 1, 3, 3},
			{1, 1, 1, 2, 2, 1, 1, 1},
			{3, 3, 19, 11, 20, 2, 2, 2},
			{1, 1, 11, 11, 11, 1, 1, 1},
			{1, 1, 1, 2, 11, 1, 3, 3},
			{1, 1, 1, 2, 12, 1, 3, 3},
			{4, 4, 4, 4, 4, 14, 14, 14},
			{3, 3, 3, 1, 1, 2, 2, 2},
			{1, 1, 1, 2, 1, 1, 3, 3},
			{1, 1, 1, 2, 1, 1, 3, 3},
			{7, 7, 7, 7, 7, 7, 7,	7},
			{1, 1, 1, 2, 2, 1, 1, 1},
			{0, 0, 0, 0, 5, 0, 0, 0},
			{0, 0, 0, 0, 5, 0, 0, 0},
			{1, 1, 1, 2, 8, 1, 3, 3},
			{1, 1, 1, 1, 1, 1, 1, 1}
	};
	
	/**
	 * Level 18 layout, 20 rows by 8. It holds an 18 and a 19 in row 0, a 19 in row 2, a 20 in row
	 * 10 and an 18 in row 17, so birdCount is 5.
	 */
	private static byte[][] level18Tiles = {
			{1, 18, 99, 99, 99, 99, 19, 3},
			{1, 1, 99, 12, 99, 99, 1, 1},
			{3, 3, 19, 11, 2, 2, 2, 2},
			{1, 1, 11, 11, 11, 1, 1, 1},
			{1, 1, 1, 2, 11, 1, 3, 3},
			{1, 1, 1, 2, 12, 1, 3, 3},
			{1, 1, 1, 2, 2, 1, 1, 1},
			{1, 1, 1, 2, 1, 1, 3, 3},
			{1, 1, 1, 2, 2, 1, 1, 1},
			{3, 3, 3, 11, 1, 2, 2, 2},
			{1, 1, 1, 11, 1, 20, 1, 1},
			{1, 1, 1, 12, 1, 9, 9, 9},
			{1, 1, 11, 2, 11, 1, 3, 3},
			{1, 11, 1, 2, 2, 11, 1, 1},
			{1, 1, 1, 2, 1, 1, 3, 3},
			{1, 1, 1, 2, 2, 1, 1, 1},
			{3, 3, 3, 1, 1, 2, 2, 2},
			{1, 1, 1, 1, 18, 1, 1, 1},
			{1, 1, 1, 2, 8, 8,	8, 8},
			{1, 1, 1, 2, 1, 1, 3, 3}
	};
	
	/**
	 * Level 19 layout, 20 rows by 8. It holds an 18 and a 19 in row 1, a 20 in row 2, a 19 in row
	 * 3 and a 20 in row 10, so birdCount is 5.
	 */
	private static byte[][] level19Tiles = {
			{0, 99, 0, 99, 0, 0, 99, 0},
			{0, 18, 0, 99, 0, 0, 19, 0},
			{0, 8, 0, 20, 0, 0, 8, 0},
			{0, 0, 0, 8, 0, 19, 0, 0},
			{10, 10, 11, 11, 10, 10, 10,	10},
			{0, 0, 0, 0, 0, 0, 0, 0},
			{7, 4, 7, 5, 0, 4, 8,	6},
			{16, 16, 16, 16, 16, 16, 16, 16},
			{6, 6, 6, 6, 6, 6, 6, 6},
			{5, 5, 5, 5, 5, 5, 5, 5},
			{5, 5, 5, 5, 20, 8, 5, 5},
			{5, 5, 5, 5, 8, 15, 15, 15},
			{5, 5, 5, 8, 5, 5, 5, 5},
			{6, 6, 6, 6, 6, 6, 6, 6},
			{14, 14, 14, 14, 14, 14, 14, 14},
			{6, 6, 6, 6, 6, 6, 6, 6},
			{14, 14, 14, 14, 14, 14, 8, 14},
			{4, 4, 4, 4, 4, 8, 4,	4},
			{4, 4, 4, 4, 8, 4, 4,	4},
			{16, 16, 16, 16, 16, 16, 16, 16}
	};
	
	/**
	 * Level 20 layout, 20 rows by 8. Row 0 has an 18 and a 19, and rows 3 and 5 each have a 20, so
	 * birdCount is 4.
	 */
	private static byte[][] level20Tiles = {
			{99, 99, 18, 99, 19, 99, 99, 99},
			{99, 99, 1, 2, 2, 1, 99, 99},
			{3, 3, 3, 1, 1, 2, 2, 2},
			{1, 1, 1, 20, 1, 1, 3, 3},
			{1, 1, 1, 2, 1, 1, 3, 3},
			{1, 20, 1, 2, 2, 1, 1, 1},
			{0, 0, 0, 0, 5, 0, 0, 0},
			{0, 0, 0, 0, 5, 0, 0, 0},
			{1, 1, 1, 2, 8, 1, 3, 3},
			{1, 1, 1, 2, 2, 1, 1, 1},
			{0, 0, 0, 0, 5, 0, 0, 9},
			{0, 0, 1, 3, 3, 3, 9, 9},
			{0, 0, 1, 3, 3, 9, 9, 9},
			{0, 0, 1, 3, 9, 9, 9, 9},
			{1, 1, 1, 2, 1, 1, 3, 3},
			{1, 1, 1, 2, 1, 1, 3, 3},
			{1, 1, 1, 2, 2, 1, 1, 1},
			{3, 3, 3, 1, 1, 2, 2, 2},
			{1, 1, 1, 1, 1, 1, 1, 1},
			{1, 1, 1, 2, 1, 1, 3, 3}
	};
	
	
	/**
	 * Board of the level most recently loaded, indexed by row and then column. It is null until
	 * the first loadLevel call whose index has a branch. Each such call points it at a new array,
	 * so a reference taken before that call still shows the earlier board. In this class's tables
	 * the row count runs from 8 to 20 and every row has 8 columns.
	 */
	public static byte[][] levelGrid;
	/**
	 * Number of cells equal to 18, 19 or 20, counted once while loadLevel copies the table.
	 * Nothing in this class recounts it when levelGrid cells change afterwards.
	 */
	public static int birdCount = 0;
	/**
	 * Move allowance for the loaded level. Across the sixty branches it runs from 5 for level 1 to
	 * 56 for level 54, and it does not rise steadily with the index.
	 */
	public static int moveLimit = 0;
	
	
	/**
	 * Builds levelGrid from the layout for p_levelIndex (1 to 60), then sets moveLimit and
	 * birdCount for it. Any other index, including 0 and negatives, matches no branch. In that
	 * case levelGrid is left as it was, and both counters stay at the 0 set just below.
	 */
	public static void loadLevel(int p_levelIndex) {

		// The branches only ever add to birdCount. Without this reset, a second load would add the
		// new level's count to the old total; loading level 1 twice would give 6 instead of 3.
		birdCount = 0;
		moveLimit = 0;
		
		// Every branch takes the same four steps: set moveLimit, allocate levelGrid from the
		// source table's row count and row-0 length, copy each cell, and count the cells holding
		// 18, 19 or 20 as it goes. A new level needs a table and a branch with all four steps.
		if (p_levelIndex == 1) {
			// Level 1 allows 5 moves, the lowest limit in any branch.
			moveLimit = 5;
			// The column count comes from row 0 only, and the inner loop reads that many cells
			// from every source row. A source row shorter than row 0 throws
			// ArrayIndexOutOfBoundsException, and a longer row loses its extra cells. An empty
			// table throws at the [0] lookup. A throw during the copy leaves levelGrid pointing at
			// the partly filled new array, with moveLimit already set and birdCount covering only
			// the cells copied so far.
			levelGrid = new byte[level1Tiles.length][level1Tiles[0].length];
			// For level 1 the loops visit 8 × 8 = 64 cells, one row at a time.
			for (int i = 0; i < levelGrid.length; i++) {
				for (int ii = 0; ii < levelGrid[0].length; ii++) {
					// Each byte is copied by value, so writes to levelGrid during play leave
					// level1Tiles as it was, and reloading level 1 restores its starting layout.
					levelGrid[i][ii] = level1Tiles[i][ii];
					// One increment per matching cell. Level 1's row 0 holds one each of 18, 19
					// and 20, so birdCount ends at 3.
					if (levelGrid[i][ii] == 18 || levelGrid[i][ii] == 19 || levelGrid[i][ii] == 20) {birdCount++;}
				}
			} 
		}
		else if (p_levelIndex == 2) {
			// Levels 2, 3 and 4 all allow 14 moves.
			moveLimit = 14;
			levelGrid = new byte[level2Tiles.length][level2Tiles[0].length];
			for (int i = 0; i < levelGrid.length; i++) {
				for (int ii = 0; ii < levelGrid[0].length; ii++) {
					// Level 2's 64 cells are copied and checked in the same pass, so the 4 counted
					// cells are tallied as they arrive.
					levelGrid[i][ii] = level2Tiles[i][ii];
					if (levelGrid[i][ii] == 18 || levelGrid[i][ii] == 19 || levelGrid[i][ii] == 20) {birdCount++;}
				}
			} 
		}
		else if (p_levelIndex == 3) {
			moveLimit = 14;
			levelGrid = new byte[level3Tiles.length][level3Tiles[0].length];
			for (int i = 0; i < levelGrid.length; i++) {
				for (int ii = 0; ii < levelGrid[0].length; ii++) {
					levelGrid[i][ii] = level3Tiles[i][ii];
					if (levelGrid[i][ii] == 18 || levelGrid[i][ii] == 19 || levelGrid[i][ii] == 20) {birdCount++;}
				}
			} 
		}
		else if (p_levelIndex == 4) {
			moveLimit = 14;
			levelGrid = new byte[level4Tiles.length][level4Tiles[0].length];
			for (int i = 0; i < levelGrid.length; i++) {
				for (int ii = 0; ii < levelGrid[0].length; ii++) {
					levelGrid[i][ii] = level4Tiles[i][ii];
					if (levelGrid[i][ii] == 18 || levelGrid[i][ii] == 19 || levelGrid[i][ii] == 20) {birdCount++;}
				}
			} 
		}
		else if (p_levelIndex == 5) {
			// Level 5 allows 10 moves for its 5 counted cells.
			moveLimit = 10;
			levelGrid = new byte[level5Tiles.length][level5Tiles[0].length];
			for (int i = 0; i < levelGrid.length; i++) {
				for (int ii = 0; ii < levelGrid[0].length; ii++) {
					levelGrid[i][ii] = level5Tiles[i][ii];
					if (levelGrid[i][ii] == 18 || levelGrid[i][ii] == 19 || levelGrid[i][ii] == 20) {birdCount++;}
				}
			} 
		}
		else if (p_levelIndex == 6) {
			moveLimit = 11;
			levelGrid = new byte[level6Tiles.length][level6Tiles[0].length];
			for (int i = 0; i < levelGrid.length; i++) {
				for (int ii = 0; ii < levelGrid[0].length; ii++) {
					levelGrid[i][ii] = level6Tiles[i][ii];
					if (levelGrid[i][ii] == 18 || levelGrid[i][ii] == 19 || levelGrid[i][ii] == 20) {birdCount++;}
				}
			} 
		}
		else if (p_levelIndex == 7) {
			moveLimit = 9;
			// Level 7's table has 9 rows, so this array is 9 by 8 and the copy visits 72 cells.
			levelGrid = new byte[level7Tiles.length][level7Tiles[0].length];
			for (int i = 0; i < levelGrid.length; i++) {
				for (int ii = 0; ii < levelGrid[0].length; ii++) {
					levelGrid[i][ii] = level7Tiles[i][ii];
					if (levelGrid[i][ii] == 18 || levelGrid[i][ii] == 19 || levelGrid[i][ii] == 20) {birdCount++;}
				}
			} 
		}
		else if (p_levelIndex == 8) {
			moveLimit = 12;
			// 15 rows by 8 columns gives 120 cells for level 8.
			levelGrid = new byte[level8Tiles.length][level8Tiles[0].length];
			for (int i = 0; i < levelGrid.length; i++) {
				for (int ii = 0; ii < levelGrid[0].length; ii++) {
					levelGrid[i][ii] = level8Tiles[i][ii];
					if (levelGrid[i][ii] == 18 || levelGrid[i][ii] == 19 || levelGrid[i][ii] == 20) {birdCount++;}
				}
			} 
		}
		else if (p_levelIndex == 9) {
			moveLimit = 13;
			levelGrid = new byte[level9Tiles.length][level9Tiles[0].length];
			for (int i = 0; i < levelGrid.length; i++) {
				for (int ii = 0; ii < levelGrid[0].length; ii++) {
					levelGrid[i][ii] = level9Tiles[i][ii];
					if (levelGrid[i][ii] == 18 || levelGrid[i][ii] == 19 || levelGrid[i][ii] == 20) {birdCount++;}
				}
			} 
		}
		else if (p_levelIndex == 10) {
			// Level 10 allows 29 moves, more than twice level 9's 13.
			moveLimit = 29;
			levelGrid = new byte[level10Tiles.length][level10Tiles[0].length];
			for (int i = 0; i < levelGrid.length; i++) {
				for (int ii = 0; ii < levelGrid[0].length; ii++) {
					levelGrid[i][ii] = level10Tiles[i][ii];
					if (levelGrid[i][ii] == 18 || levelGrid[i][ii] == 19 || levelGrid[i][ii] == 20) {birdCount++;}
				}
			} 
		}
		else if (p_levelIndex == 11) {
			moveLimit = 13;
			levelGrid = new byte[level11Tiles.length][level11Tiles[0].length];
			for (int i = 0; i < levelGrid.length; i++) {
				for (int ii = 0; ii < levelGrid[0].length; ii++) {
					levelGrid[i][ii] = level11Tiles[i][ii];
					if (levelGrid[i][ii] == 18 || levelGrid[i][ii] == 19 || levelGrid[i][ii] == 20) {birdCount++;}
				}
			} 
		}
		else if (p_levelIndex == 12) {
			moveLimit = 23;
			levelGrid = new byte[level12Tiles.length][level12Tiles[0].length];
			for (int i = 0; i < levelGrid.length; i++) {
				for (int ii = 0; ii < levelGrid[0].length; ii++) {
					levelGrid[i][ii] = level12Tiles[i][ii];
					if (levelGrid[i][ii] == 18 || levelGrid[i][ii] == 19 || levelGrid[i][ii] == 20) {birdCount++;}
				}
			} 
		}
		else if (p_levelIndex == 13) {
			moveLimit = 12;
			// Level 13's grid is 18 by 8, so 144 cells are copied.
			levelGrid = new byte[level13Tiles.length][level13Tiles[0].length];
			for (int i = 0; i < levelGrid.length; i++) {
				for (int ii = 0; ii < levelGrid[0].length; ii++) {
					levelGrid[i][ii] = level13Tiles[i][ii];
					if (levelGrid[i][ii] == 18 || levelGrid[i][ii] == 19 || levelGrid[i][ii] == 20) {birdCount++;}
				}
			} 
		}
		else if (p_levelIndex == 14) {
			moveLimit = 14;
			levelGrid = new byte[level14Tiles.length][level14Tiles[0].length];
			for (int i = 0; i < levelGrid.length; i++) {
				for (int ii = 0; ii < levelGrid[0].length; ii++) {
					levelGrid[i][ii] = level14Tiles[i][ii];
					if (levelGrid[i][ii] == 18 || levelGrid[i][ii] == 19 || levelGrid[i][ii] == 20) {birdCount++;}
				}
			} 
		}
		else if (p_levelIndex == 15) {
			moveLimit = 21;
			// Levels 15 to 20 each have 20 rows, so each of their grids holds 160 cells.
			levelGrid = new byte[level15Tiles.length][level15Tiles[0].length];
			for (int i = 0; i < levelGrid.length; i++) {
				for (int ii = 0; ii < levelGrid[0].length; ii++) {
					levelGrid[i][ii] = level15Tiles[i][ii];
					if (levelGrid[i][ii] == 18 || levelGrid[i][ii] == 19 || levelGrid[i][ii] == 20) {birdCount++;}
				}
			} 
		}
		else if (p_levelIndex == 16) {
			moveLimit = 18;
			levelGrid = new byte[level16Tiles.length][level16Tiles[0].length];
			for (int i = 0; i < levelGrid.length; i++) {
				for (int ii = 0; ii < levelGrid[0].length; ii++) {
					levelGrid[i][ii] = level16Tiles[i][ii];
					if (levelGrid[i][ii] == 18 || levelGrid[i][ii] == 19 || levelGrid[i][ii] == 20) {birdCount++;}
				}
			} 
		}
		else if (p_levelIndex == 17) {
			moveLimit = 24;
			levelGrid = new byte[level17Tiles.length][level17Tiles[0].length];
			for (int i = 0; i < levelGrid.length; i++) {
				for (int ii = 0; ii < levelGrid[0].length; ii++) {
					levelGrid[i][ii] = level17Tiles[i][ii];
					if (levelGrid[i][ii] == 18 || levelGrid[i][ii] == 19 || levelGrid[i][ii] == 20) {birdCount++;}
				}
			} 
		}
		else if (p_levelIndex == 18) {
			moveLimit = 16;
			levelGrid = new byte[level18Tiles.length][level18Tiles[0].length];
			for (int i = 0; i < levelGrid.length; i++) {
				for (int ii = 0; ii < levelGrid[0].length; ii++) {
					levelGrid[i][ii] = level18Tiles[i][ii];
					if (levelGrid[i][ii] == 18 || levelGrid[i][ii] == 19 || levelGrid[i][ii] == 20) {birdCount++;}
				}
			} 
		}
		else if (p_levelIndex == 19) {
			moveLimit = 21;
			levelGrid = new byte[level19Tiles.length][level19Tiles[0].length];
			for (int i = 0; i < levelGrid.length; i++) {
				for (int ii = 0; ii < levelGrid[0].length; ii++) {
					levelGrid[i][ii] = level19Tiles[i][ii];
					if (levelGrid[i][ii] == 18 || levelGrid[i][ii] == 19 || levelGrid[i][ii] == 20) {birdCount++;}
				}
			} 
		}
		else if (p_levelIndex == 20) {
			moveLimit = 20;
			levelGrid = new byte[level20Tiles.length][level20Tiles[0].length];
			for (int i = 0; i < levelGrid.length; i++) {
				for (int ii = 0; ii < levelGrid[0].length; ii++) {
					levelGrid[i][ii] = level20Tiles[i][ii];
					if (levelGrid[i][ii] == 18 || levelGrid[i][ii] == 19 || levelGrid[i][ii] == 20) {birdCount++;}
				}
			} 
		} else if (p_levelIndex == 21) {

            // Indexes 21 to 40 read ByteTables.level21Tiles through level40Tiles. The row-0 width
            // rule and the bird count apply to those tables just as they do to the tables above.
            moveLimit = 9;
            // The steps are the same as in the earlier branches; only the inner index is named j
            // instead of ii.
            levelGrid = new byte[ByteTables.level21Tiles.length][ByteTables.level21Tiles[0].length];

            for (int i = 0; i < levelGrid.length; i++) {
                for (int j = 0; j < levelGrid[0].length; j++) {
                    // The cells are copied from ByteTables.level21Tiles, so writes to levelGrid
                    // during play do not reach that table.
                    levelGrid[i][j] = ByteTables.level21Tiles[i][j];
                    if (levelGrid[i][j] == 18 || levelGrid[i][j] == 19 || levelGrid[i][j] == 20) {
                        birdCount++;
                    }
                }
            }
        } else if (p_levelIndex == 22) {

            moveLimit = 21;
            levelGrid = new byte[ByteTables.level22Tiles.length][ByteTables.level22Tiles[0].length];

            for (int i = 0; i < levelGrid.length; i++) {
                for (int j = 0; j < levelGrid[0].length; j++) {
                    levelGrid[i][j] = ByteTables.level22Tiles[i][j];
                    if (levelGrid[i][j] == 18 || levelGrid[i][j] == 19 || levelGrid[i][j] == 20) {
                        birdCount++;
                    }
                }
            }
        } else if (p_levelIndex == 23) {

            moveLimit = 25;
            // Levels 23, 25 and 28 share a limit of 25, while level 24 between them allows only
            // 12.
            levelGrid = new byte[ByteTables.level23Tiles.length][ByteTables.level23Tiles[0].length];

            for (int i = 0; i < levelGrid.length; i++) {
                for (int j = 0; j < levelGrid[0].length; j++) {
                    levelGrid[i][j] = ByteTables.level23Tiles[i][j];
                    if (levelGrid[i][j] == 18 || levelGrid[i][j] == 19 || levelGrid[i][j] == 20) {
                        birdCount++;
                    }
                }
            }
        } else if (p_levelIndex == 24) {

            moveLimit = 12;
            levelGrid = new byte[ByteTables.level24Tiles.length][ByteTables.level24Tiles[0].length];

            for (int i = 0; i < levelGrid.length; i++) {
                for (int j = 0; j < levelGrid[0].length; j++) {
                    levelGrid[i][j] = ByteTables.level24Tiles[i][j];
                    if (levelGrid[i][j] == 18 || levelGrid[i][j] == 19 || levelGrid[i][j] == 20) {
                        birdCount++;
                    }
                }
            }
        } else if (p_levelIndex == 25) {

            moveLimit = 25;
            levelGrid = new byte[ByteTables.level25Tiles.length][ByteTables.level25Tiles[0].length];

            for (int i = 0; i < levelGrid.length; i++) {
                for (int j = 0; j < levelGrid[0].length; j++) {
                    levelGrid[i][j] = ByteTables.level25Tiles[i][j];
                    if (levelGrid[i][j] == 18 || levelGrid[i][j] == 19 || levelGrid[i][j] == 20) {
                        birdCount++;
                    }
                }
            }
        } else if (p_levelIndex == 26) {

            moveLimit = 18;
            levelGrid = new byte[ByteTables.level26Tiles.length][ByteTables.level26Tiles[0].length];

            for (int i = 0; i < levelGrid.length; i++) {
                for (int j = 0; j < levelGrid[0].length; j++) {
                    levelGrid[i][j] = ByteTables.level26Tiles[i][j];
                    if (levelGrid[i][j] == 18 || levelGrid[i][j] == 19 || levelGrid[i][j] == 20) {
                        birdCount++;
                    }
                }
            }
        } else if (p_levelIndex == 27) {

            moveLimit = 29;
            levelGrid = new byte[ByteTables.level27Tiles.length][ByteTables.level27Tiles[0].length];

            for (int i = 0; i < levelGrid.length; i++) {
                for (int j = 0; j < levelGrid[0].length; j++) {
                    levelGrid[i][j] = ByteTables.level27Tiles[i][j];
                    if (levelGrid[i][j] == 18 || levelGrid[i][j] == 19 || levelGrid[i][j] == 20) {
                        birdCount++;
                    }
                }
            }
        } else if (p_levelIndex == 28) {

            moveLimit = 25;
            levelGrid = new byte[ByteTables.level28Tiles.length][ByteTables.level28Tiles[0].length];

            for (int i = 0; i < levelGrid.length; i++) {
                for (int j = 0; j < levelGrid[0].length; j++) {
                    levelGrid[i][j] = ByteTables.level28Tiles[i][j];
                    if (levelGrid[i][j] == 18 || levelGrid[i][j] == 19 || levelGrid[i][j] == 20) {
                        birdCount++;
                    }
                }
            }

        } else if (p_levelIndex == 29) {

            moveLimit = 13;
            levelGrid = new byte[ByteTables.level29Tiles.length][ByteTables.level29Tiles[0].length];

            for (int i = 0; i < levelGrid.length; i++) {
                for (int j = 0; j < levelGrid[0].length; j++) {
                    levelGrid[i][j] = ByteTables.level29Tiles[i][j];
                    if (levelGrid[i][j] == 18 || levelGrid[i][j] == 19 || levelGrid[i][j] == 20) {
                        birdCount++;
                    }
                }
            }
        } else if (p_levelIndex == 30) {

            moveLimit = 15;
            levelGrid = new byte[ByteTables.level30Tiles.length][ByteTables.level30Tiles[0].length];

            for (int i = 0; i < levelGrid.length; i++) {
                for (int j = 0; j < levelGrid[0].length; j++) {
                    levelGrid[i][j] = ByteTables.level30Tiles[i][j];
                    if (levelGrid[i][j] == 18 || levelGrid[i][j] == 19 || levelGrid[i][j] == 20) {
                        birdCount++;
                    }
                }
            }
        } else if (p_levelIndex == 31) {

            moveLimit = 19;
            levelGrid = new byte[ByteTables.level31Tiles.length][ByteTables.level31Tiles[0].length];

            for (int i = 0; i < levelGrid.length; i++) {
                for (int j = 0; j < levelGrid[0].length; j++) {
                    levelGrid[i][j] = ByteTables.level31Tiles[i][j];
                    if (levelGrid[i][j] == 18 || levelGrid[i][j] == 19 || levelGrid[i][j] == 20) {
                        birdCount++;
                    }
                }
            }
        } else if (p_levelIndex == 32) {

            moveLimit = 27;
            levelGrid = new byte[ByteTables.level32Tiles.length][ByteTables.level32Tiles[0].length];

            for (int i = 0; i < levelGrid.length; i++) {
                for (int j = 0; j < levelGrid[0].length; j++) {
                    levelGrid[i][j] = ByteTables.level32Tiles[i][j];
                    if (levelGrid[i][j] == 18 || levelGrid[i][j] == 19 || levelGrid[i][j] == 20) {
                        birdCount++;
                    }
                }
            }
        } else if (p_levelIndex == 33) {

            moveLimit = 21;
            levelGrid = new byte[ByteTables.level33Tiles.length][ByteTables.level33Tiles[0].length];

            for (int i = 0; i < levelGrid.length; i++) {
                for (int j = 0; j < levelGrid[0].length; j++) {
                    levelGrid[i][j] = ByteTables.level33Tiles[i][j];
                    if (levelGrid[i][j] == 18 || levelGrid[i][j] == 19 || levelGrid[i][j] == 20) {
                        birdCount++;
                    }
                }
            }
        } else if (p_levelIndex == 34) {

            moveLimit = 27;
            levelGrid = new byte[ByteTables.level34Tiles.length][ByteTables.level34Tiles[0].length];

            for (int i = 0; i < levelGrid.length; i++) {
                for (int j = 0; j < levelGrid[0].length; j++) {
                    levelGrid[i][j] = ByteTables.level34Tiles[i][j];
                    if (levelGrid[i][j] == 18 || levelGrid[i][j] == 19 || levelGrid[i][j] == 20) {
                        birdCount++;
                    }
                }

            }
        } else if (p_levelIndex == 35) {

            // From level 35 on, every limit is 30 or more, from 30 at level 41 up to 56 at level
            // 54.
            moveLimit = 35;
            levelGrid = new byte[ByteTables.level35Tiles.length][ByteTables.level35Tiles[0].length];

            for (int i = 0; i < levelGrid.length; i++) {
                for (int j = 0; j < levelGrid[0].length; j++) {
                    levelGrid[i][j] = ByteTables.level35Tiles[i][j];
                    if (levelGrid[i][j] == 18 || levelGrid[i][j] == 19 || levelGrid[i][j] == 20) {
                        birdCount++;
                    }
                }
            }
        } else if (p_levelIndex == 36) {

            moveLimit = 38;
            levelGrid = new byte[ByteTables.level36Tiles.length][ByteTables.level36Tiles[0].length];

            for (int i = 0; i < levelGrid.length; i++) {
                for (int j = 0; j < levelGrid[0].length; j++) {
                    levelGrid[i][j] = ByteTables.level36Tiles[i][j];
                    if (levelGrid[i][j] == 18 || levelGrid[i][j] == 19 || levelGrid[i][j] == 20) {
                        birdCount++;
                    }
                }

            }
        } else if (p_levelIndex == 37) {

            moveLimit = 45;
            levelGrid = new byte[ByteTables.level37Tiles.length][ByteTables.level37Tiles[0].length];

            for (int i = 0; i < levelGrid.length; i++) {
                for (int j = 0; j < levelGrid[0].length; j++) {
                    levelGrid[i][j] = ByteTables.level37Tiles[i][j];
                    if (levelGrid[i][j] == 18 || levelGrid[i][j] == 19 || levelGrid[i][j] == 20) {
                        birdCount++;
                    }
                }

            }
        } else if (p_levelIndex == 38) {

            moveLimit = 48;
            levelGrid = new byte[ByteTables.level38Tiles.length][ByteTables.level38Tiles[0].length];

            for (int i = 0; i < levelGrid.length; i++) {
                for (int j = 0; j < levelGrid[0].length; j++) {
                    levelGrid[i][j] = ByteTables.level38Tiles[i][j];
                    if (levelGrid[i][j] == 18 || levelGrid[i][j] == 19 || levelGrid[i][j] == 20) {
                        birdCount++;
                    }
                }

            }
        } else if (p_levelIndex == 39) {

            moveLimit = 46;
            levelGrid = new byte[ByteTables.level39Tiles.length][ByteTables.level39Tiles[0].length];

            for (int i = 0; i < levelGrid.length; i++) {
                for (int j = 0; j < levelGrid[0].length; j++) {
                    levelGrid[i][j] = ByteTables.level39Tiles[i][j];
                    if (levelGrid[i][j] == 18 || levelGrid[i][j] == 19 || levelGrid[i][j] == 20) {
                        birdCount++;
                    }
                }

            }
        } else if (p_levelIndex == 40) {

            moveLimit = 49;
            levelGrid = new byte[ByteTables.level40Tiles.length][ByteTables.level40Tiles[0].length];

            for (int i = 0; i < levelGrid.length; i++) {
                for (int j = 0; j < levelGrid[0].length; j++) {
                    levelGrid[i][j] = ByteTables.level40Tiles[i][j];
                    if (levelGrid[i][j] == 18 || levelGrid[i][j] == 19 || levelGrid[i][j] == 20) {
                        birdCount++;
                    }
                }

            }
        } else if (p_levelIndex == 41) {

            moveLimit = 30;
            // Indexes 41 to 60 read ByteTables.level41Tiles through level60Tiles.
            levelGrid = new byte[ByteTables.level41Tiles.length][ByteTables.level41Tiles[0].length];

            // Level 41's table is read through its row-0 length, the same as every other table.
            for (int i = 0; i < levelGrid.length; i++) {
                for (int j = 0; j < levelGrid[0].length; j++) {
                    levelGrid[i][j] = ByteTables.level41Tiles[i][j];
                    if (levelGrid[i][j] == 18 || levelGrid[i][j] == 19 || levelGrid[i][j] == 20) {
                        birdCount++;
                    }
                }

            }
        } else if (p_levelIndex == 42) {

            moveLimit = 47;
            levelGrid = new byte[ByteTables.level42Tiles.length][ByteTables.level42Tiles[0].length];

            for (int i = 0; i < levelGrid.length; i++) {
                for (int j = 0; j < levelGrid[0].length; j++) {
                    levelGrid[i][j] = ByteTables.level42Tiles[i][j];
                    if (levelGrid[i][j] == 18 || levelGrid[i][j] == 19 || levelGrid[i][j] == 20) {
                        birdCount++;
                    }
                }

            }
        } else if (p_levelIndex == 43) {

            moveLimit = 51;
            levelGrid = new byte[ByteTables.level43Tiles.length][ByteTables.level43Tiles[0].length];

            for (int i = 0; i < levelGrid.length; i++) {
                for (int j = 0; j < levelGrid[0].length; j++) {
                    levelGrid[i][j] = ByteTables.level43Tiles[i][j];
                    if (levelGrid[i][j] == 18 || levelGrid[i][j] == 19 || levelGrid[i][j] == 20) {
                        birdCount++;
                    }
                }

            }
        } else if (p_levelIndex == 44) {

            moveLimit = 40;
            levelGrid = new byte[ByteTables.level44Tiles.length][ByteTables.level44Tiles[0].length];

            for (int i = 0; i < levelGrid.length; i++) {
                for (int j = 0; j < levelGrid[0].length; j++) {
                    levelGrid[i][j] = ByteTables.level44Tiles[i][j];
                    if (levelGrid[i][j] == 18 || levelGrid[i][j] == 19 || levelGrid[i][j] == 20) {
                        birdCount++;
                    }
                }

            }
        } else if (p_levelIndex == 45) {

            moveLimit = 48;
            levelGrid = new byte[ByteTables.level45Tiles.length][ByteTables.level45Tiles[0].length];

            for (int i = 0; i < levelGrid.length; i++) {
                for (int j = 0; j < levelGrid[0].length; j++) {
                    levelGrid[i][j] = ByteTables.level45Tiles[i][j];
                    if (levelGrid[i][j] == 18 || levelGrid[i][j] == 19 || levelGrid[i][j] == 20) {
                        birdCount++;
                    }
                }

            }
        } else if (p_levelIndex == 46) {

            moveLimit = 37;
            levelGrid = new byte[ByteTables.level46Tiles.length][ByteTables.level46Tiles[0].length];

            for (int i = 0; i < levelGrid.length; i++) {
                for (int j = 0; j < levelGrid[0].length; j++) {
                    levelGrid[i][j] = ByteTables.level46Tiles[i][j];
                    if (levelGrid[i][j] == 18 || levelGrid[i][j] == 19 || levelGrid[i][j] == 20) {
                        birdCount++;
                    }
                }

            }
        } else if (p_levelIndex == 47) {

            moveLimit = 50;
            levelGrid = new byte[ByteTables.level47Tiles.length][ByteTables.level47Tiles[0].length];

            for (int i = 0; i < levelGrid.length; i++) {
                for (int j = 0; j < levelGrid[0].length; j++) {
                    levelGrid[i][j] = ByteTables.level47Tiles[i][j];
                    if (levelGrid[i][j] == 18 || levelGrid[i][j] == 19 || levelGrid[i][j] == 20) {
                        birdCount++;
                    }
                }

            }
        } else if (p_levelIndex == 48) {

            moveLimit = 48;
            levelGrid = new byte[ByteTables.level48Tiles.length][ByteTables.level48Tiles[0].length];

            for (int i = 0; i < levelGrid.length; i++) {
                for (int j = 0; j < levelGrid[0].length; j++) {
                    levelGrid[i][j] = ByteTables.level48Tiles[i][j];
                    if (levelGrid[i][j] == 18 || levelGrid[i][j] == 19 || levelGrid[i][j] == 20) {
                        birdCount++;
                    }
                }

            }
        } else if (p_levelIndex == 49) {

            moveLimit = 48;
            levelGrid = new byte[ByteTables.level49Tiles.length][ByteTables.level49Tiles[0].length];

            for (int i = 0; i < levelGrid.length; i++) {
                for (int j = 0; j < levelGrid[0].length; j++) {
                    levelGrid[i][j] = ByteTables.level49Tiles[i][j];
                    if (levelGrid[i][j] == 18 || levelGrid[i][j] == 19 || levelGrid[i][j] == 20) {
                        birdCount++;
                    }
                }

            }
        } else if (p_levelIndex == 50) {

            moveLimit = 55;
            levelGrid = new byte[ByteTables.level50Tiles.length][ByteTables.level50Tiles[0].length];

            for (int i = 0; i < levelGrid.length; i++) {
                for (int j = 0; j < levelGrid[0].length; j++) {
                    levelGrid[i][j] = ByteTables.level50Tiles[i][j];
                    if (levelGrid[i][j] == 18 || levelGrid[i][j] == 19 || levelGrid[i][j] == 20) {
                        birdCount++;
                    }
                }

            }
        } else if (p_levelIndex == 51) {

            moveLimit = 46;
            levelGrid = new byte[ByteTables.level51Tiles.length][ByteTables.level51Tiles[0].length];

            for (int i = 0; i < levelGrid.length; i++) {
                for (int j = 0; j < levelGrid[0].length; j++) {
                    levelGrid[i][j] = ByteTables.level51Tiles[i][j];
                    if (levelGrid[i][j] == 18 || levelGrid[i][j] == 19 || levelGrid[i][j] == 20) {
                        birdCount++;
                    }
                }

            }
        } else if (p_levelIndex == 52) {

            moveLimit = 52;
            levelGrid = new byte[ByteTables.level52Tiles.length][ByteTables.level52Tiles[0].length];

            for (int i = 0; i < levelGrid.length; i++) {
                for (int j = 0; j < levelGrid[0].length; j++) {
                    levelGrid[i][j] = ByteTables.level52Tiles[i][j];
                    if (levelGrid[i][j] == 18 || levelGrid[i][j] == 19 || levelGrid[i][j] == 20) {
                        birdCount++;
                    }
                }

            }
        } else if (p_levelIndex == 53) {

            moveLimit = 45;
            levelGrid = new byte[ByteTables.level53Tiles.length][ByteTables.level53Tiles[0].length];

            for (int i = 0; i < levelGrid.length; i++) {
                for (int j = 0; j < levelGrid[0].length; j++) {
                    levelGrid[i][j] = ByteTables.level53Tiles[i][j];
                    if (levelGrid[i][j] == 18 || levelGrid[i][j] == 19 || levelGrid[i][j] == 20) {
                        birdCount++;
                    }
                }

            }
        } else if (p_levelIndex == 54) {

            // At 56 moves, level 54 has the highest limit of any branch.
            moveLimit = 56;
            levelGrid = new byte[ByteTables.level54Tiles.length][ByteTables.level54Tiles[0].length];

            for (int i = 0; i < levelGrid.length; i++) {
                for (int j = 0; j < levelGrid[0].length; j++) {
                    levelGrid[i][j] = ByteTables.level54Tiles[i][j];
                    if (levelGrid[i][j] == 18 || levelGrid[i][j] == 19 || levelGrid[i][j] == 20) {
                        birdCount++;
                    }
                }

            }
        } else if (p_levelIndex == 55) {

            moveLimit = 41;
            levelGrid = new byte[ByteTables.level55Tiles.length][ByteTables.level55Tiles[0].length];

            for (int i = 0; i < levelGrid.length; i++) {
                for (int j = 0; j < levelGrid[0].length; j++) {
                    levelGrid[i][j] = ByteTables.level55Tiles[i][j];
                    if (levelGrid[i][j] == 18 || levelGrid[i][j] == 19 || levelGrid[i][j] == 20) {
                        birdCount++;
                    }
                }

            }
        } else if (p_levelIndex == 56) {

            moveLimit = 49;
            levelGrid = new byte[ByteTables.level56Tiles.length][ByteTables.level56Tiles[0].length];

            for (int i = 0; i < levelGrid.length; i++) {
                for (int j = 0; j < levelGrid[0].length; j++) {
                    levelGrid[i][j] = ByteTables.level56Tiles[i][j];
                    if (levelGrid[i][j] == 18 || levelGrid[i][j] == 19 || levelGrid[i][j] == 20) {
                        birdCount++;
                    }
                }

            }
        } else if (p_levelIndex == 57) {

            moveLimit = 36;
            levelGrid = new byte[ByteTables.level57Tiles.length][ByteTables.level57Tiles[0].length];

            for (int i = 0; i < levelGrid.length; i++) {
                for (int j = 0; j < levelGrid[0].length; j++) {
                    levelGrid[i][j] = ByteTables.level57Tiles[i][j];
                    if (levelGrid[i][j] == 18 || levelGrid[i][j] == 19 || levelGrid[i][j] == 20) {
                        birdCount++;
                    }
                }

            }
        } else if (p_levelIndex == 58) {

            moveLimit = 31;
            levelGrid = new byte[ByteTables.level58Tiles.length][ByteTables.level58Tiles[0].length];

            for (int i = 0; i < levelGrid.length; i++) {
                for (int j = 0; j < levelGrid[0].length; j++) {
                    levelGrid[i][j] = ByteTables.level58Tiles[i][j];
                    if (levelGrid[i][j] == 18 || levelGrid[i][j] == 19 || levelGrid[i][j] == 20) {
                        birdCount++;
                    }
                }

            }
        } else if (p_levelIndex == 59) {

            moveLimit = 48;
            levelGrid = new byte[ByteTables.level59Tiles.length][ByteTables.level59Tiles[0].length];

            for (int i = 0; i < levelGrid.length; i++) {
                for (int j = 0; j < levelGrid[0].length; j++) {
                    levelGrid[i][j] = ByteTables.level59Tiles[i][j];
                    if (levelGrid[i][j] == 18 || levelGrid[i][j] == 19 || levelGrid[i][j] == 20) {
                        birdCount++;
                    }
                }

            }
        } else if (p_levelIndex == 60) {

            // Level 60 is the last branch. An index of 61 or more is tested against all sixty
            // branches, matches none, and goes on to the prints below.
            moveLimit = 47;
            levelGrid = new byte[ByteTables.level60Tiles.length][ByteTables.level60Tiles[0].length];

            for (int i = 0; i < levelGrid.length; i++) {
                for (int j = 0; j < levelGrid[0].length; j++) {
                    levelGrid[i][j] = ByteTables.level60Tiles[i][j];
                    if (levelGrid[i][j] == 18 || levelGrid[i][j] == 19 || levelGrid[i][j] == 20) {
                        birdCount++;
                    }
                }

            }
        }
		
		// Runs after every call, whether or not a branch matched, and writes to standard output on
		// each load.
		System.out.println("Bird Count ......... " + birdCount);
		// Concatenating an array with a string gives Java's default Object text, a type tag and a
		// hash code, rather than the cells. If no level has loaded yet, levelGrid is null and the
		// text reads null without an exception.
		System.out.println("Level loaded......... " + levelGrid);
	}
}
