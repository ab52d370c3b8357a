/*
 * Stores fixed tuning data for 27 variants, numbered 0 to 26. Each variant has thirteen scalar
 * constants and a pair of equal-length float arrays, LStep and LAlt. Near the end, each kind of
 * value is regrouped into a table of 3 rows by 9 columns (three-dimensional for the arrays), where
 * variant n sits at row n / 9, column n % 9. For example, variant 13 is at [1][4], so vFL[1][4]
 * yields v13FL, 420f. The vbg and vsc tables are written as literal numbers rather than naming the
 * constants, so they match only while both are edited together.
 */
package com.talnenia.mb;

/**
 * Every member is public static final, so the class is used only through its fields. Primitive
 * fields with literal initializers are compile-time constants: javac copies their values into the
 * classes that read them, so changing one here means rebuilding those readers. For the array
 * fields, final fixes only the reference; elements can still be written, and any such write is
 * seen by every reader.
 */
public class Level {
	
	// Level constants, one set per variant
	
	// Variant 0
	public static final int v0M2RR = 450;
	/**
	 * Only v0 uses 450 for M2RR; the other 26 variants all use 150. FL takes one of three values
	 * across the variants: 420f, 920f, or 520f, and 520f is used only by v24 to v26.
	 */
	public static final float v0FL = 420f;
	/**
	 * In every variant sc equals bg, and across all variants the values run from 0 to 8. vsc and
	 * vbg near the end repeat these numbers as literals, so a change here must be copied there by
	 * hand.
	 */
	public static final int v0sc = 0;
	public static final int v0bg = 0;
	/**
	 * mT is 0.07f in 26 variants; only v3 differs.
	 */
	public static final float v0mT = 0.07f;
	/**
	 * mB runs from 250, used only here, up to 800 in v5 and v6; most variants use 300.
	 */
	public static final int v0mB = 250;
	/**
	 * mV spans 0.8f to 1.1f across the variants, and only v17 goes above 1.0f.
	 */
	public static final float v0mV = 0.9f;
	/**
	 * mM is 4 everywhere except v2, with 6, and v3, with 10.
	 */
	public static final int v0mM = 4;
	/**
	 * mPX takes only two values in any variant, 100 and 150.
	 */
	public static final int v0mPX = 100;
	/**
	 * mPDS and the mPDR below it are both 4 in v0 and v1. Most later variants use 6 and 4, v2 uses
	 * 3 and 6, and v3 uses 5 and 3.
	 */
	public static final int v0mPDS = 4;
	public static final int v0mPDR = 4;
	/**
	 * mPW is either 300 or 800. It pairs 300 with FL 420f and 800 with FL 920f, but v25 pairs 520f
	 * with 300 while v24 and v26 pair 520f with 800, so one value cannot be derived from the
	 * other.
	 */
	public static final int v0mPW = 300;
	/**
	 * fg is 165f and mYm is 155f in all 27 variants, so every cell of vFG and vmYm holds one
	 * repeated value.
	 */
	public static final float v0fg = 165f;
	public static final float v0mYm = 155f;
		
	// Variant 1
	public static final int v1M2RR = 150;
	/**
	 * In row 0 of the tables, v0, v2, v3 and v7 use FL 420f, and the other five use 920f.
	 */
	public static final float v1FL = 920f;
	public static final int v1sc = 1;
	public static final int v1bg = 1;
	public static final float v1mT = 0.07f;
	/**
	 * 500 is the mB of v1 alone.
	 */
	public static final int v1mB = 500;
	public static final float v1mV = 0.99f;
	public static final int v1mM = 4;
	public static final int v1mPX = 100;
	public static final int v1mPDS = 4;
	public static final int v1mPDR = 4;
	public static final int v1mPW = 800;
	public static final float v1fg = 165f;
	public static final float v1mYm = 155f;

	// Variant 2
	public static final int v2M2RR = 150;
	public static final float v2FL = 420f;
	public static final int v2sc = 0;
	public static final int v2bg = 0;
	public static final float v2mT = 0.07f;
	public static final int v2mB = 300;
	public static final float v2mV = 0.9f;
	public static final int v2mM = 6;
	public static final int v2mPX = 100;
	/**
	 * v2 is the only variant whose mPDS, 3, is lower than its mPDR, 6.
	 */
	public static final int v2mPDS = 3;
	public static final int v2mPDR = 6;
	public static final int v2mPW = 300;
	public static final float v2fg = 165f;
	public static final float v2mYm = 155f;
	
	// Variant 3
	public static final int v3M2RR = 150;
	public static final float v3FL = 420f;
	public static final int v3sc = 3;
	public static final int v3bg = 3;
	/**
	 * v3 departs from the common values on four fields at once: mT 0.2f, mM 10, mPDS 5 and mPDR 3.
	 */
	public static final float v3mT = 0.2f;
	public static final int v3mB = 300;
	public static final float v3mV = 0.9f;
	public static final int v3mM = 10;
	public static final int v3mPX = 150;
	public static final int v3mPDS = 5;
	public static final int v3mPDR = 3;
	public static final int v3mPW = 300;
	public static final float v3fg = 165f;
	public static final float v3mYm = 155f;
	
	// Variant 4
	public static final int v4M2RR = 150;
	public static final float v4FL = 920f;
	public static final int v4sc = 1;
	public static final int v4bg = 1;
	public static final float v4mT = 0.07f;
	public static final int v4mB = 300;
	public static final float v4mV = 0.8f;
	public static final int v4mM = 4;
	public static final int v4mPX = 100;
	public static final int v4mPDS = 6;
	public static final int v4mPDR = 4;
	public static final int v4mPW = 800;
	public static final float v4fg = 165f;
	public static final float v4mYm = 155f;
	
	// Variant 5
	public static final int v5M2RR = 150;
	public static final float v5FL = 920f;
	public static final int v5sc = 5;
	public static final int v5bg = 5;
	public static final float v5mT = 0.07f;
	/**
	 * v5 and v6 share the highest mB of any variant, 800.
	 */
	public static final int v5mB = 800;
	public static final float v5mV = 0.8f;
	public static final int v5mM = 4;
	public static final int v5mPX = 150;
	public static final int v5mPDS = 6;
	public static final int v5mPDR = 4;
	public static final int v5mPW = 800;
	public static final float v5fg = 165f;
	public static final float v5mYm = 155f;
	
	// Variant 6
	public static final int v6M2RR = 150;
	public static final float v6FL = 920f;
	public static final int v6sc = 1;
	public static final int v6bg = 1;
	public static final float v6mT = 0.07f;
	public static final int v6mB = 800;
	public static final float v6mV = 1.0f;
	public static final int v6mM = 4;
	public static final int v6mPX = 150;
	public static final int v6mPDS = 6;
	public static final int v6mPDR = 4;
	public static final int v6mPW = 800;
	public static final float v6fg = 165f;
	public static final float v6mYm = 155f;
	
	// Variant 7
	public static final int v7M2RR = 150;
	public static final float v7FL = 420f;
	public static final int v7sc = 0;
	public static final int v7bg = 0;
	public static final float v7mT = 0.07f;
	public static final int v7mB = 300;
	public static final float v7mV = 0.9f;
	public static final int v7mM = 4;
	public static final int v7mPX = 150;
	public static final int v7mPDS = 6;
	public static final int v7mPDR = 4;
	public static final int v7mPW = 300;
	public static final float v7fg = 165f;
	public static final float v7mYm = 155f;
	
	// Variant 8
	public static final int v8M2RR = 150;
	public static final float v8FL = 920f;
	public static final int v8sc = 7;
	public static final int v8bg = 7;
	public static final float v8mT = 0.07f;
	public static final int v8mB = 300;
	public static final float v8mV = 0.8f;
	public static final int v8mM = 4;
	public static final int v8mPX = 150;
	public static final int v8mPDS = 6;
	public static final int v8mPDR = 4;
	public static final int v8mPW = 800;
	public static final float v8fg = 165f;
	public static final float v8mYm = 155f;
	
	// Variant 9
	public static final int v9M2RR = 150;
	public static final float v9FL = 920f;
	public static final int v9sc = 1;
	public static final int v9bg = 1;
	public static final float v9mT = 0.07f;
	/**
	 * 600 is the mB of v9 alone.
	 */
	public static final int v9mB = 600;
	public static final float v9mV = 0.95f;
	public static final int v9mM = 4;
	public static final int v9mPX = 100;
	public static final int v9mPDS = 6;
	public static final int v9mPDR = 4;
	public static final int v9mPW = 800;
	public static final float v9fg = 165f;
	public static final float v9mYm = 155f;
	
	// Variant 10
	public static final int v10M2RR = 150;
	public static final float v10FL = 420f;
	public static final int v10sc = 6;
	public static final int v10bg = 6;
	public static final float v10mT = 0.07f;
	public static final int v10mB = 300;
	public static final float v10mV = 1.0f;
	public static final int v10mM = 4;
	public static final int v10mPX = 150;
	public static final int v10mPDS = 6;
	public static final int v10mPDR = 4;
	public static final int v10mPW = 300;
	public static final float v10fg = 165f;
	public static final float v10mYm = 155f;
	
	// Variant 11
	public static final int v11M2RR = 150;
	public static final float v11FL = 420f;
	public static final int v11sc = 0;
	public static final int v11bg = 0;
	public static final float v11mT = 0.07f;
	public static final int v11mB = 300;
	public static final float v11mV = 1.0f;
	public static final int v11mM = 4;
	public static final int v11mPX = 150;
	public static final int v11mPDS = 6;
	public static final int v11mPDR = 4;
	public static final int v11mPW = 300;
	public static final float v11fg = 165f;
	public static final float v11mYm = 155f;
	
	// Variant 12
	public static final int v12M2RR = 150;
	public static final float v12FL = 920f;
	public static final int v12sc = 5;
	public static final int v12bg = 5;
	public static final float v12mT = 0.07f;
	public static final int v12mB = 300;
	public static final float v12mV = 0.9f;
	public static final int v12mM = 4;
	public static final int v12mPX = 150;
	public static final int v12mPDS = 6;
	public static final int v12mPDR = 4;
	public static final int v12mPW = 800;
	public static final float v12fg = 165f;
	public static final float v12mYm = 155f;
	
	// Variant 13
	public static final int v13M2RR = 150;
	public static final float v13FL = 420f;
	public static final int v13sc = 8;
	public static final int v13bg = 8;
	public static final float v13mT = 0.07f;
	public static final int v13mB = 300;
	public static final float v13mV = 0.8f;
	public static final int v13mM = 4;
	public static final int v13mPX = 150;
	public static final int v13mPDS = 6;
	public static final int v13mPDR = 4;
	public static final int v13mPW = 300;
	public static final float v13fg = 165f;
	public static final float v13mYm = 155f;
	
	// Variant 14
	public static final int v14M2RR = 150;
	public static final float v14FL = 920f;
	public static final int v14sc = 1;
	public static final int v14bg = 1;
	public static final float v14mT = 0.07f;
	public static final int v14mB = 300;
	public static final float v14mV = 0.9f;
	public static final int v14mM = 4;
	public static final int v14mPX = 150;
	public static final int v14mPDS = 6;
	public static final int v14mPDR = 4;
	public static final int v14mPW = 800;
	public static final float v14fg = 165f;
	public static final float v14mYm = 155f;
	
	// Variant 15
	public static final int v15M2RR = 150;
	public static final float v15FL = 420f;
	public static final int v15sc = 3;
	public static final int v15bg = 3;
	public static final float v15mT = 0.07f;
	public static final int v15mB = 300;
	public static final float v15mV = 0.8f;
	public static final int v15mM = 4;
	public static final int v15mPX = 150;
	public static final int v15mPDS = 6;
	public static final int v15mPDR = 4;
	public static final int v15mPW = 300;
	public static final float v15fg = 165f;
	public static final float v15mYm = 155f;
	
	// Variant 16
	public static final int v16M2RR = 150;
	public static final float v16FL = 420f;
	public static final int v16sc = 2;
	public static final int v16bg = 2;
	public static final float v16mT = 0.07f;
	public static final int v16mB = 300;
	public static final float v16mV = 0.8f;
	public static final int v16mM = 4;
	public static final int v16mPX = 150;
	public static final int v16mPDS = 6;
	public static final int v16mPDR = 4;
	public static final int v16mPW = 300;
	public static final float v16fg = 165f;
	public static final float v16mYm = 155f;
	
	// Variant 17
	public static final int v17M2RR = 150;
	public static final float v17FL = 920f;
	public static final int v17sc = 7;
	public static final int v17bg = 7;
	public static final float v17mT = 0.07f;
	public static final int v17mB = 300;
	/**
	 * 1.1f is the largest mV of any variant.
	 */
	public static final float v17mV = 1.1f;
	public static final int v17mM = 4;
	public static final int v17mPX = 150;
	public static final int v17mPDS = 6;
	public static final int v17mPDR = 4;
	public static final int v17mPW = 800;
	public static final float v17fg = 165f;
	public static final float v17mYm = 155f;
	
	// Variant 18
	public static final int v18M2RR = 150;
	public static final float v18FL = 420f;
	public static final int v18sc = 2;
	public static final int v18bg = 2;
	public static final float v18mT = 0.07f;
	public static final int v18mB = 300;
	public static final float v18mV = 0.8f;
	public static final int v18mM = 4;
	public static final int v18mPX = 150;
	public static final int v18mPDS = 6;
	public static final int v18mPDR = 4;
	public static final int v18mPW = 300;
	public static final float v18fg = 165f;
	public static final float v18mYm = 155f;
	
	// Variant 19
	public static final int v19M2RR = 150;
	public static final float v19FL = 920f;
	public static final int v19sc = 7;
	public static final int v19bg = 7;
	public static final float v19mT = 0.07f;
	public static final int v19mB = 300;
	public static final float v19mV = 0.8f;
	public static final int v19mM = 4;
	public static final int v19mPX = 150;
	public static final int v19mPDS = 6;
	public static final int v19mPDR = 4;
	public static final int v19mPW = 800;
	public static final float v19fg = 165f;
	public static final float v19mYm = 155f;
	
	// Variant 20
	public static final int v20M2RR = 150;
	public static final float v20FL = 420f;
	public static final int v20sc = 8;
	public static final int v20bg = 8;
	public static final float v20mT = 0.07f;
	public static final int v20mB = 300;
	public static final float v20mV = 0.8f;
	public static final int v20mM = 4;
	public static final int v20mPX = 150;
	public static final int v20mPDS = 6;
	public static final int v20mPDR = 4;
	public static final int v20mPW = 300;
	public static final float v20fg = 165f;
	public static final float v20mYm = 155f;
	
	// Variant 21
	public static final int v21M2RR = 150;
	public static final float v21FL = 920f;
	public static final int v21sc = 1;
	public static final int v21bg = 1;
	public static final float v21mT = 0.07f;
	public static final int v21mB = 300;
	public static final float v21mV = 0.8f;
	public static final int v21mM = 4;
	public static final int v21mPX = 150;
	public static final int v21mPDS = 6;
	public static final int v21mPDR = 4;
	public static final int v21mPW = 800;
	public static final float v21fg = 165f;
	public static final float v21mYm = 155f;
	
	// Variant 22
	public static final int v22M2RR = 150;
	public static final float v22FL = 420f;
	public static final int v22sc = 3;
	public static final int v22bg = 3;
	public static final float v22mT = 0.07f;
	public static final int v22mB = 300;
	public static final float v22mV = 0.8f;
	public static final int v22mM = 4;
	public static final int v22mPX = 150;
	public static final int v22mPDS = 6;
	public static final int v22mPDR = 4;
	public static final int v22mPW = 300;
	public static final float v22fg = 165f;
	public static final float v22mYm = 155f;
	
	// Variant 23
	public static final int v23M2RR = 150;
	public static final float v23FL = 920f;
	public static final int v23sc = 7;
	public static final int v23bg = 7;
	public static final float v23mT = 0.07f;
	public static final int v23mB = 300;
	public static final float v23mV = 0.8f;
	public static final int v23mM = 4;
	public static final int v23mPX = 150;
	public static final int v23mPDS = 6;
	public static final int v23mPDR = 4;
	public static final int v23mPW = 800;
	public static final float v23fg = 165f;
	public static final float v23mYm = 155f;
	
	// Variant 24
	public static final int v24M2RR = 150;
	/**
	 * v24 is the first of the three variants using the middle FL value, 520f.
	 */
	public static final float v24FL = 520f;
	public static final int v24sc = 1;
	public static final int v24bg = 1;
	public static final float v24mT = 0.07f;
	public static final int v24mB = 300;
	public static final float v24mV = 0.8f;
	public static final int v24mM = 4;
	public static final int v24mPX = 150;
	public static final int v24mPDS = 6;
	public static final int v24mPDR = 4;
	public static final int v24mPW = 800;
	public static final float v24fg = 165f;
	public static final float v24mYm = 155f;
	
	// Variant 25
	public static final int v25M2RR = 150;
	public static final float v25FL = 520f;
	public static final int v25sc = 6;
	public static final int v25bg = 6;
	public static final float v25mT = 0.07f;
	public static final int v25mB = 300;
	public static final float v25mV = 0.8f;
	public static final int v25mM = 4;
	public static final int v25mPX = 150;
	public static final int v25mPDS = 6;
	public static final int v25mPDR = 4;
	public static final int v25mPW = 300;
	public static final float v25fg = 165f;
	public static final float v25mYm = 155f;
	
	// Variant 26
	public static final int v26M2RR = 150;
	public static final float v26FL = 520f;
	public static final int v26sc = 2;
	public static final int v26bg = 2;
	public static final float v26mT = 0.07f;
	public static final int v26mB = 300;
	public static final float v26mV = 0.8f;
	public static final int v26mM = 4;
	public static final int v26mPX = 150;
	public static final int v26mPDS = 6;
	public static final int v26mPDR = 4;
	public static final int v26mPW = 800;
	public static final float v26fg = 165f;
	public static final float v26mYm = 155f;
	
	// Specific level versions
	public static final int level1[] = {0, 1, 2, 3, 4, 5, 6, 7, 8};
	/**
	 * This is a separate array from level1 despite equal contents: each initializer creates a new
	 * array, so writing level2[0] leaves level1 unchanged.
	 */
	public static final int level2[] = {0, 1, 2, 3, 4, 5, 6, 7, 8};
	public static final int level3[] = {0, 1, 2, 3, 4, 5, 6, 7, 8};
	
	// All levels array
	public static final int levels[][] = {
	level1,
	level2,
	level3
	};
	
	// Season payout 0
	public static final int seasonPayout0[] = {
			25000,
			14000,
			8000
			
	};
	
	// Season payout 1
	public static final int seasonPayout1[] = {
			45000,
			25000,
			15000
			
		};
	// Season payout 2
	public static final int seasonPayout2[] = {
			80000,
			50000,
			25000
			
		};
	
	// All season payouts
	public static final int seasonPayout[][] = {
	seasonPayout0,
	seasonPayout1,
	seasonPayout2
	};
	
	// Opponents per league
	public static final int leagueOpponents[] = {
		8,8,8,8,8,8,8,8,8	
	};
	
	// Wheel radius per wheel index
	public static final float wheelRadii[] = {
		18f, 20f, 22f
	};
	
	// Rounds per league
	public static final int leagueRound[] = {
		2,2,2,2,2,2,2,2,2
	};
	
	// Variant 0
	public static final float v0LStep[] = {
		100f,
		200f,
		300f,
		400f,
		500f
	};
	
	/**
	 * Has five entries, the same as v0LStep. Every variant's LStep and LAlt pair has equal length,
	 * so an index valid in one array of a pair is valid in the other. Here LStep 300f at index 2
	 * pairs with 25f.
	 */
	public static final float v0LAlt[] = {
			0f,
			10f,
			25f,
			0f,
			0f
	};
	
	// Variant 1
		public static final float v1LStep[] = {
			100f,
			200f,
			300f,
			400f,
			500f,
			600f,
			700f,
			800f,
			900f,
			1000f
		};
		
		/**
		 * Ten entries to match v1LStep; index 6 pairs LStep 700f with 25f, the largest value here.
		 */
		public static final float v1LAlt[] = {
				0f,
				10f,
				10f,
				10f,
				10f,
				15f,
				25f,
				15f,
				0f,
				0f
		};
	
	// Variant 2
	public static final float v2LStep[] = {
			100f,
			200f,
			300f,
			400f,
			500f
	};
	
	/**
	 * Indices 1 and 2, LStep 200f and 300f, share the value 25f.
	 */
	public static final float v2LAlt[] = {
				0f,
				25f,
				25f,
				0f,
				0f
	};
	
	// Variant 3
	public static final float v3LStep[] = {
			100f,
			200f,
			300f,
			400f,
			500f
	};
	
	public static final float v3LAlt[] = {
				0f,
				35f,
				35f,
				0f,
				0f
	};
	
	// Variant 4
	public static final float v4LStep[] = {
			100f,
			200f,
			310f,
			400f,
			560f,
			600f,
			700f,
			800f,
			900f,
			1000f
	};
	
	/**
	 * v4LStep is the only one containing 310f and 560f; they sit at indices 2 and 4 and pair with
	 * 35f and 25f here.
	 */
	public static final float v4LAlt[] = {
				0f,
				25f,
				35f,
				15f,
				25f,
				30f,
				35f,
				15f,
				10f,
				0f
	};
	
	// Variant 5
	public static final float v5LStep[] = {
			100f,
			200f,
			300f,
			400f,
			430f,
			460f,
			500f,
			600f,
			700f,
			800f,
			900f,
			1000f
	};
	
	/**
	 * At twelve entries this is the longest pair. LStep 430f at index 4 pairs with 50f, the
	 * largest LAlt value in any variant.
	 */
	public static final float v5LAlt[] = {
				0f,
				15f,
				33f,
				25f,
				50f,
				25f,
				25f,
				15f,
				25f,
				15f,
				0f,
				0f
	};
	
	// Variant 6
	public static final float v6LStep[] = {
			100f,
			200f,
			300f,
			400f,
			410f,
			500f,
			600f,
			700f,
			800f,
			900f,
			1000f
	};
	
	/**
	 * Matches v9LAlt except at index 4, where LStep 410f pairs with 20f instead of 0f.
	 */
	public static final float v6LAlt[] = {
				0f,
				35f,
				10f,
				25f,
				20f,
				10f,
				15f,
				25f,
				15f,
				0f,
				0f
	};
	
	
	// Variant 7
	public static final float v7LStep[] = {
			100f,
			200f,
			300f,
			400f,
			410f,
			500f
	};
	
	public static final float v7LAlt[] = {
				0f,
				35f,
				10f,
				25f,
				15f,
				0f
	};
	
	// Variant 8
	public static final float v8LStep[] = {
			100f,
			200f,
			300f,
			400f,
			410f,
			500f,
			600f,
			700f,
			800f,
			900f,
			1000f
	};
	
	/**
	 * 35f appears twice, at indices 1 and 8, pairing with LStep 200f and 900f.
	 */
	public static final float v8LAlt[] = {
				0f,
				35f,
				10f,
				25f,
				20f,
				20f,
				25f,
				30f,
				35f,
				10f,
				0f
	};
	
	// Variant 9
	public static final float v9LStep[] = {
			100f,
			200f,
			300f,
			400f,
			410f,
			500f,
			600f,
			700f,
			800f,
			900f,
			1000f
	};
	
	/**
	 * Holds the same values as v21LAlt, and v9LStep matches v21LStep. They are still separate
	 * arrays, so editing one leaves the other as it is.
	 */
	public static final float v9LAlt[] = {
				0f,
				35f,
				10f,
				25f,
				0f,
				10f,
				15f,
				25f,
				15f,
				0f,
				0f
	};
	
	// Variant 10
	public static final float v10LStep[] = {
			100f,
			200f,
			300f,
			400f,
			410f,
			500f
	};
	
	/**
	 * LStep 410f at index 4 pairs with 25f, the peak of this array.
	 */
	public static final float v10LAlt[] = {
				0f,
				5f,
				10f,
				5f,
				25f,
				0f
	};
	
	// Variant 11
	public static final float v11LStep[] = {
			100f,
			200f,
			300f,
			400f,
			410f,
			500f
	};
	
	public static final float v11LAlt[] = {
				0f,
				20f,
				30f,
				35f,
				20f,
				0f
	};
	
	// Variant 12
	public static final float v12LStep[] = {
			100f,
			200f,
			300f,
			400f,
			410f,
			500f,
			600f,
			700f,
			800f,
			900f,
			1000f
	};
	
	/**
	 * Peaks at 40f on index 4, which pairs with LStep 410f.
	 */
	public static final float v12LAlt[] = {
				0f,
				35f,
				25f,
				35f,
				40f,
				20f,
				15f,
				25f,
				35f,
				10f,
				0f
	};
	
	// Variant 13
	public static final float v13LStep[] = {
			100f,
			200f,
			300f,
			400f,
			410f,
			500f
	};
	
	public static final float v13LAlt[] = {
				0f,
				5f,
				10f,
				35f,
				10f,
				0f
	};
		
	// Variant 14
	public static final float v14LStep[] = {
			100f,
			200f,
			300f,
			400f,
			410f,
			500f,
			600f,
			700f,
			800f,
			900f,
			1000f
	};
	
	/**
	 * 45f at index 3, pairing with LStep 400f, is second only to v5's 50f.
	 */
	public static final float v14LAlt[] = {
				0f,
				5f,
				10f,
				45f,
				35f,
				30f,
				35f,
				35f,
				15f,
				5f,
				0f
	};
	
	
	// Variant 15
	public static final float v15LStep[] = {
			100f,
			200f,
			300f,
			400f,
			410f,
			500f
	};
	
	public static final float v15LAlt[] = {
				0f,
				10f,
				35f,
				25f,
				20f,
				0f
	};
	
	// Variant 16
	public static final float v16LStep[] = {
			100f,
			200f,
			300f,
			400f,
			410f
	};
	
	/**
	 * Five entries, with v16LStep ending at 410f rather than 500f; 40f sits at index 3.
	 */
	public static final float v16LAlt[] = {
				0f,
				5f,
				10f,
				40f,
				0f
	};

	// Variant 17
	public static final float v17LStep[] = {
			100f,
			200f,
			300f,
			400f,
			410f,
			500f,
			600f,
			700f,
			800f,
			900f,
			1000f
	};
	
	/**
	 * Holds 35f across indices 1 to 3, then runs of 20f and 25f before the final 0f.
	 */
	public static final float v17LAlt[] = {
				0f,
				35f,
				35f,
				35f,
				20f,
				20f,
				20f,
				25f,
				25f,
				25f,
				0f
	};
	
	// Variant 18
	public static final float v18LStep[] = {
			100f,
			200f,
			300f,
			400f,
			410f,
			500f
	};
	
	public static final float v18LAlt[] = {
				0f,
				35f,
				10f,
				35f,
				10f,
				0f
	};
	
	// Variant 19
	public static final float v19LStep[] = {
			100f,
			200f,
			300f,
			400f,
			410f,
			500f,
			600f,
			700f,
			800f,
			900f,
			1000f
	};
	
	public static final float v19LAlt[] = {
				0f,
				5f,
				5f,
				35f,
				5f,
				5f,
				35f,
				35f,
				20f,
				10f,
				0f
	};
	
	// Variant 20
	public static final float v20LStep[] = {
			100f,
			200f,
			300f,
			400f,
			410f,
			500f
	};
	
	/**
	 * The comma after the last entry is legal Java and adds no element, so this array still has
	 * six entries like v20LStep. Its last value is 10f, where most variants end on 0f.
	 */
	public static final float v20LAlt[] = {
				0f,
				7f,
				13f,
				29f,
				15f,
				10f,
	};
	
	// Variant 21
	public static final float v21LStep[] = {
			100f,
			200f,
			300f,
			400f,
			410f,
			500f,
			600f,
			700f,
			800f,
			900f,
			1000f
	};
	
	public static final float v21LAlt[] = {
				0f,
				35f,
				10f,
				25f,
				0f,
				10f,
				15f,
				25f,
				15f,
				0f,
				0f
	};
	
	// Variant 22
	public static final float v22LStep[] = {
			100f,
			200f,
			300f,
			400f,
			410f,
			500f
	};
	
	/**
	 * The trailing comma again adds no element; six entries, matching v22LStep.
	 */
	public static final float v22LAlt[] = {
				0f,
				5f,
				40f,
				5f,
				30f,
				0f,
	};
	
	// Variant 23
	public static final float v23LStep[] = {
			100f,
			200f,
			300f,
			400f,
			410f,
			500f,
			600f,
			700f,
			800f,
			900f,
			1000f
	};
	
	/**
	 * Index 4 pairs LStep 410f with 35f, the largest value here.
	 */
	public static final float v23LAlt[] = {
				0f,
				15f,
				10f,
				25f,
				35f,
				20f,
				10f,
				23f,
				13f,
				17f,
				0f
	};
	
	// Variant 24
		public static final float v24LStep[] = {
				100f,
				200f,
				300f,
				400f,
				410f,
				500f,
				600f,
				700f,
				800f,
				900f,
				1000f
		};
		
		/**
		 * Indices 1 to 4 run 3f, 6f, 12f, 24f, each double the one before, then 37f at index 5
		 * before dropping to 3f.
		 */
		public static final float v24LAlt[] = {
					0f,
					3f,
					6f,
					12f,
					24f,
					37f,
					3f,
					30f,
					15f,
					5f,
					0f
		};
		
	// Variant 25
		public static final float v25LStep[] = {
				100f,
				200f,
				300f,
				400f,
				500f
		};
		
		public static final float v25LAlt[] = {
					0f,
					35f,
					35f,
					35f,
					0f
		};
		
	// Variant 26
		public static final float v26LStep[] = {
				100f,
				200f,
				300f,
				400f,
				500f
		};
		
		/**
		 * 40f at index 2 pairs with LStep 300f, between two entries of 5f.
		 */
		public static final float v26LAlt[] = {
					0f,
					5f,
					40f,
					5f,
					0f
		};
	
	/**
	 * Row r, column c holds the fg of variant 9 * r + c; for example, vFG[2][0] is v18fg.
	 */
	public static final float vFG[][] = {
					{
						v0fg,
						v1fg,
						v2fg,
						v3fg,
						v4fg,
						v5fg,
						v6fg,
						v7fg,
						v8fg
					},
					{
						v9fg,
						v10fg,
						v11fg,
						v12fg,
						v13fg,
						v14fg,
						v15fg,
						v16fg,
						v17fg
					},
					{
						v18fg,
						v19fg,
						v20fg,
						v21fg,
						v22fg,
						v23fg,
						v24fg,
						v25fg,
						v26fg
					}
	};
	
	
	/**
	 * vM2RR[0][0] is 450, and every other cell is 150.
	 */
	public static final int vM2RR[][] = {
		{
			v0M2RR,
			v1M2RR,
			v2M2RR,
			v3M2RR,
			v4M2RR,
			v5M2RR,
			v6M2RR,
			v7M2RR,
			v8M2RR
		},
		{
			v9M2RR,
			v10M2RR,
			v11M2RR,
			v12M2RR,
			v13M2RR,
			v14M2RR,
			v15M2RR,
			v16M2RR,
			v17M2RR
		},
		{
			v18M2RR,
			v19M2RR,
			v20M2RR,
			v21M2RR,
			v22M2RR,
			v23M2RR,
			v24M2RR,
			v25M2RR,
			v26M2RR
		}
	};
	
	/**
	 * Inner arrays differ in length by variant, from 5 to 12 entries, so a caller has to take the
	 * length from vLStep[r][c].length rather than assume a count. Each cell is the same array
	 * object as the named vNLStep, so a write through either name is seen through both. These
	 * aggregates must stay below the arrays they name, because Java rejects a static initializer
	 * that reads, by simple name, a static field declared later in the class.
	 */
	public static final float vLStep[][][] = {
					{
						v0LStep,
						v1LStep,
						v2LStep,
						v3LStep,
						v4LStep,
						v5LStep,
						v6LStep,
						v7LStep,
						v8LStep
					},
					{
						v9LStep,
						v10LStep,
						v11LStep,
						v12LStep,
						v13LStep,
						v14LStep,
						v15LStep,
						v16LStep,
						v17LStep
					},
					{
						v18LStep,
						v19LStep,
						v20LStep,
						v21LStep,
						v22LStep,
						v23LStep,
						v24LStep,
						v25LStep,
						v26LStep
					}
	};
	
	/**
	 * Same shape as vLStep, and each vLAlt[r][c] has the same length as vLStep[r][c], so a loop
	 * bounded by one length can index both.
	 */
	public static final float vLAlt[][][] = {
					{
						v0LAlt,
						v1LAlt,
						v2LAlt,
						v3LAlt,
						v4LAlt,
						v5LAlt,
						v6LAlt,
						v7LAlt,
						v8LAlt
					},
					{
						v9LAlt,
						v10LAlt,
						v11LAlt,
						v12LAlt,
						v13LAlt,
						v14LAlt,
						v15LAlt,
						v16LAlt,
						v17LAlt
					},
					{
						v18LAlt,
						v19LAlt,
						v20LAlt,
						v21LAlt,
						v22LAlt,
						v23LAlt,
						v24LAlt,
						v25LAlt,
						v26LAlt
					}
		};
	
	/**
	 * vmPW[0][1] is v1mPW, 800, and vmPW[0][0] is v0mPW, 300.
	 */
	public static final int vmPW[][] = {
		{
			v0mPW,
			v1mPW,
			v2mPW,
			v3mPW,
			v4mPW,
			v5mPW,
			v6mPW,
			v7mPW,
			v8mPW
		},
		{
			v9mPW,
			v10mPW,
			v11mPW,
			v12mPW,
			v13mPW,
			v14mPW,
			v15mPW,
			v16mPW,
			v17mPW
		},
		{
			v18mPW,
			v19mPW,
			v20mPW,
			v21mPW,
			v22mPW,
			v23mPW,
			v24mPW,
			v25mPW,
			v26mPW
		}
	};
	
	/**
	 * vmPX[0][3] is v3mPX, 150, the first 150 in row 0.
	 */
	public static final int vmPX[][] = {
		{
			v0mPX,
			v1mPX,
			v2mPX,
			v3mPX,
			v4mPX,
			v5mPX,
			v6mPX,
			v7mPX,
			v8mPX
		},
		{
			v9mPX,
			v10mPX,
			v11mPX,
			v12mPX,
			v13mPX,
			v14mPX,
			v15mPX,
			v16mPX,
			v17mPX
		},
		{
			v18mPX,
			v19mPX,
			v20mPX,
			v21mPX,
			v22mPX,
			v23mPX,
			v24mPX,
			v25mPX,
			v26mPX
		}
	};
	
	/**
	 * vmPDR[0][2] is 6 and vmPDR[0][3] is 3, the only cells other than 4.
	 */
	public static final int vmPDR[][] = {
		{
			v0mPDR,
			v1mPDR,
			v2mPDR,
			v3mPDR,
			v4mPDR,
			v5mPDR,
			v6mPDR,
			v7mPDR,
			v8mPDR
		},
		{
			v9mPDR,
			v10mPDR,
			v11mPDR,
			v12mPDR,
			v13mPDR,
			v14mPDR,
			v15mPDR,
			v16mPDR,
			v17mPDR
		},
		{
			v18mPDR,
			v19mPDR,
			v20mPDR,
			v21mPDR,
			v22mPDR,
			v23mPDR,
			v24mPDR,
			v25mPDR,
			v26mPDR
		}
	};
	
	/**
	 * Row 0 holds 4, 4, 3, 5, 6, 6, 6, 6, 6, and rows 1 and 2 are 6 throughout.
	 */
	public static final int vmPDS[][] = {
		{
			v0mPDS,
			v1mPDS,
			v2mPDS,
			v3mPDS,
			v4mPDS,
			v5mPDS,
			v6mPDS,
			v7mPDS,
			v8mPDS
		},
		{
			v9mPDS,
			v10mPDS,
			v11mPDS,
			v12mPDS,
			v13mPDS,
			v14mPDS,
			v15mPDS,
			v16mPDS,
			v17mPDS
		},
		{
			v18mPDS,
			v19mPDS,
			v20mPDS,
			v21mPDS,
			v22mPDS,
			v23mPDS,
			v24mPDS,
			v25mPDS,
			v26mPDS
		}
	};
	
	/**
	 * A row index outside 0 to 2 or a column index outside 0 to 8 throws
	 * ArrayIndexOutOfBoundsException, as with every table here.
	 */
	public static final int vmB[][] = {
		{
			v0mB,
			v1mB,
			v2mB,
			v3mB,
			v4mB,
			v5mB,
			v6mB,
			v7mB,
			v8mB
		},
		{
			v9mB,
			v10mB,
			v11mB,
			v12mB,
			v13mB,
			v14mB,
			v15mB,
			v16mB,
			v17mB
		},
		{
			v18mB,
			v19mB,
			v20mB,
			v21mB,
			v22mB,
			v23mB,
			v24mB,
			v25mB,
			v26mB
		}
	};

	/**
	 * vFL[2][6] is v24FL, 520f; the 520f cells are exactly [2][6], [2][7] and [2][8].
	 */
	public static final float vFL[][] = {
		{
			v0FL,
			v1FL,
			v2FL,
			v3FL,
			v4FL,
			v5FL,
			v6FL,
			v7FL,
			v8FL
		},
		{
			v9FL,
			v10FL,
			v11FL,
			v12FL,
			v13FL,
			v14FL,
			v15FL,
			v16FL,
			v17FL
		},
		{
			v18FL,
			v19FL,
			v20FL,
			v21FL,
			v22FL,
			v23FL,
			v24FL,
			v25FL,
			v26FL
		}
	};
	
	/**
	 * Literal copy of the vNbg constants laid out by row: vbg[1][4] is 8, matching v13bg. Because
	 * these are plain numbers rather than constant names, changing a vNbg constant does not change
	 * this table.
	 */
	public static final int vbg[][] = {
		{
			0, 1, 0, 3, 1, 5, 1, 0, 7
		},
		
		{
			1, 6, 0, 5, 8, 1, 3, 2, 7
		},
		
		{
			2, 7, 8, 1, 3, 7, 1, 6, 2
		}
	};
	
	/**
	 * Holds the same numbers as vbg cell for cell, since sc equals bg in every variant. Like vbg,
	 * it is literal, so it must be edited alongside the vNsc constants.
	 */
	public static final int vsc[][] = {
		{
			0, 1, 0, 3, 1, 5, 1, 0, 7
		},
		
		{
			1, 6, 0, 5, 8, 1, 3, 2, 7
		},
		
		{
			2, 7, 8, 1, 3, 7, 1, 6, 2
		}
	};
	
	/**
	 * vmT[0][3] is 0.2f, and every other cell is 0.07f.
	 */
	public static final float vmT[][] = {
		{
			v0mT,
			v1mT,
			v2mT,
			v3mT,
			v4mT,
			v5mT,
			v6mT,
			v7mT,
			v8mT
		},
		{
			v9mT,
			v10mT,
			v11mT,
			v12mT,
			v13mT,
			v14mT,
			v15mT,
			v16mT,
			v17mT
		},
		{
			v18mT,
			v19mT,
			v20mT,
			v21mT,
			v22mT,
			v23mT,
			v24mT,
			v25mT,
			v26mT
		}
	};
	
	/**
	 * vmV[1][8] is v17mV, 1.1f, the largest cell in the table.
	 */
	public static final float vmV[][] = {
		{
			v0mV,
			v1mV,
			v2mV,
			v3mV,
			v4mV,
			v5mV,
			v6mV,
			v7mV,
			v8mV
		},
		{
			v9mV,
			v10mV,
			v11mV,
			v12mV,
			v13mV,
			v14mV,
			v15mV,
			v16mV,
			v17mV
		},
		{
			v18mV,
			v19mV,
			v20mV,
			v21mV,
			v22mV,
			v23mV,
			v24mV,
			v25mV,
			v26mV
		}
	};
	
	/**
	 * vmM[0][2] is 6 and vmM[0][3] is 10; all other cells are 4.
	 */
	public static final int vmM[][] = {
		{
			v0mM,
			v1mM,
			v2mM,
			v3mM,
			v4mM,
			v5mM,
			v6mM,
			v7mM,
			v8mM
		},
		{
			v9mM,
			v10mM,
			v11mM,
			v12mM,
			v13mM,
			v14mM,
			v15mM,
			v16mM,
			v17mM
		},
		{
			v18mM,
			v19mM,
			v20mM,
			v21mM,
			v22mM,
			v23mM,
			v24mM,
			v25mM,
			v26mM
		}
	};
	
	/**
	 * Like vFG, this table repeats one value, 155f, in all 27 cells.
	 */
	public static final float vmYm[][] = {
		{
			v0mYm,
			v1mYm,
			v2mYm,
			v3mYm,
			v4mYm,
			v5mYm,
			v6mYm,
			v7mYm,
			v8mYm
		},
		{
			v9mYm,
			v10mYm,
			v11mYm,
			v12mYm,
			v13mYm,
			v14mYm,
			v15mYm,
			v16mYm,
			v17mYm
		},
		{
			v18mYm,
			v19mYm,
			v20mYm,
			v21mYm,
			v22mYm,
			v23mYm,
			v24mYm,
			v25mYm,
			v26mYm
		}
	};
	
}
