/*
 * Holds constant tuning data: nine tables, TATurbo through TRACTION_QUALITY, each made of eighteen
 * named rows of three values and read as table[row][column]. TAOpp holds ints and the other eight
 * hold floats. Each row is declared as its own field and then placed in its table by that table's
 * array initializer, so a row's index comes from the initializer alone, and two tables sharing row
 * names do not always share an index for them.
 */
package com.talnenia.mb;

public class Tuneables {
	/**
	 * TATurbo rows: the first column is 1.2 in each row; C5, Uv, Erv and Lawn have 1.4 and 1.3 in
	 * columns 1 and 2, while the other fourteen rows have 1.1 and 1.1.
	 */
	public final static float[] TATurboC1 = { 1.2f, 1.1f, 1.1f };
	public final static float[] TATurboFarm = { 1.2f, 1.1f, 1.1f };
	public final static float[] TATurboC2 = { 1.2f, 1.1f, 1.1f };
	public final static float[] TATurboC3 = { 1.2f, 1.1f, 1.1f };
	public final static float[] TATurboC4 = { 1.2f, 1.1f, 1.1f };
	public final static float[] TATurboC5 = { 1.2f, 1.4f, 1.3f };
	public final static float[] TATurboUv = { 1.2f, 1.4f, 1.3f };
	public final static float[] TATurboErv = { 1.2f, 1.4f, 1.3f };
	public final static float[] TATurboLawn = { 1.2f, 1.4f, 1.3f };
	public final static float[] TATurboFarm3 = { 1.2f, 1.1f, 1.1f };
	public final static float[] TATurboTruck2 = { 1.2f, 1.1f, 1.1f };
	public final static float[] TATurboSup2 = { 1.2f, 1.1f, 1.1f };
	public final static float[] TATurboVan1 = { 1.2f, 1.1f, 1.1f };
	public final static float[] TATurboEx1 = { 1.2f, 1.1f, 1.1f };
	public final static float[] TATurboFarm4 = { 1.2f, 1.1f, 1.1f };
	public final static float[] TATurboSteam1 = { 1.2f, 1.1f, 1.1f };
	public final static float[] TATurboHld1 = { 1.2f, 1.1f, 1.1f };
	public final static float[] TATurboHld2 = { 1.2f, 1.1f, 1.1f };
	
	/**
	 * The engine rows are declared C1, C2, Farm, but the TAEngine table lists C1, Farm, C2; table
	 * position follows the initializer, not declaration order.
	 */
	public final static float[] TAEngineC1 = { 1.0f, 1.0f, 1.0f };
	public final static float[] TAEngineC2 = { 1.2f, 1.1f, 1.1f };
	public final static float[] TAEngineFarm = { 1.0f, 1.0f, 1.0f };
	public final static float[] TAEngineC3 = { 1.2f, 1.1f, 1.1f };
	public final static float[] TAEngineC4 = { 1.0f, 1.2f, 1.1f };
	public final static float[] TAEngineC5 = { 1.2f, 1.4f, 1.5f };
	public final static float[] TAEngineUv = { 1.2f, 1.4f, 1.5f };
	public final static float[] TAEngineErv = { 1.2f, 1.4f, 1.5f };
	public final static float[] TAEngineLawn = { 1.2f, 1.4f, 1.5f };
	public final static float[] TAEngineFarm3 = { 1.0f, 1.0f, 1.0f };
	public final static float[] TAEngineTruck2 = { 1.0f, 1.0f, 1.0f };
	public final static float[] TAEngineSup2 = { 1.0f, 1.0f, 1.0f };
	public final static float[] TAEngineVan1 = { 1.0f, 1.0f, 1.0f };
	public final static float[] TAEngineEx1 = { 1.0f, 1.0f, 1.0f };
	public final static float[] TAEngineFarm4 = { 1.0f, 1.0f, 1.0f };
	/**
	 * Steam1 is the smallest engine row, 0.2 in each column, one fifth of the 1.0 rows such as C1.
	 */
	public final static float[] TAEngineSteam1 = { 0.2f, 0.2f, 0.2f };
	public final static float[] TAEngineHld1 = { 1.0f, 1.0f, 1.0f };
	public final static float[] TAEngineHld2 = { 1.0f, 1.0f, 1.0f };
	
	/**
	 * The TATR rows are gathered into the table named TATempRate; entries range from 0.0001
	 * (column 0 of Uv and Erv) up to 0.0013.
	 */
	public final static float[] TATRC1 = { 0.001f, 0.001f, 0.001f };
	public final static float[] TATRFarm = { 0.0012f, 0.0013f, 0.0013f };
	public final static float[] TATRC2 = { 0.0013f, 0.0013f, 0.0013f };
	public final static float[] TATRC3 = { 0.0013f, 0.0013f, 0.0013f };
	public final static float[] TATRC4 = { 0.0013f, 0.0013f, 0.0013f };
	public final static float[] TATRC5 = { 0.0013f, 0.0013f, 0.0013f };
	public final static float[] TATRUv = { 0.0001f, 0.0013f, 0.0013f };
	/**
	 * Erv holds the lowest values of the group: 0.0001, then 0.0005 twice, against 0.0013
	 * throughout for C2 to C5.
	 */
	public final static float[] TATRErv = { 0.0001f, 0.0005f, 0.0005f };
	public final static float[] TATRLawn = { 0.0012f, 0.0012f, 0.0012f };
	public final static float[] TATRFarm3 = { 0.001f, 0.001f, 0.001f };
	public final static float[] TATRTruck2 = { 0.001f, 0.001f, 0.001f };
	public final static float[] TATRSup2 = { 0.001f, 0.001f, 0.001f };
	public final static float[] TATRVan1 = { 0.001f, 0.001f, 0.001f };
	public final static float[] TATREx1 = { 0.001f, 0.001f, 0.001f };
	public final static float[] TATRFarm4 = { 0.001f, 0.001f, 0.001f };
	public final static float[] TATRSteam1 = { 0.0002f, 0.0002f, 0.0002f };
	public final static float[] TATRHld1 = { 0.001f, 0.001f, 0.001f };
	public final static float[] TATRHld2 = { 0.001f, 0.001f, 0.001f };
	
	/**
	 * Every TADMGR row is {1.0, 1.0, 1.0}, so a lookup in the TADMGR table returns 1.0 for any
	 * valid row and column.
	 */
	public final static float[] TADMGRC1 = { 1.0f, 1.0f, 1.0f };
	public final static float[] TADMGRFarm = { 1.0f, 1.0f, 1.0f };
	public final static float[] TADMGRC2 = { 1.0f, 1.0f, 1.0f };
	public final static float[] TADMGRC3 = { 1.0f, 1.0f, 1.0f };
	public final static float[] TADMGRC4 = { 1.0f, 1.0f, 1.0f };
	public final static float[] TADMGRC5 = { 1.0f, 1.0f, 1.0f };
	public final static float[] TADMGRUv = { 1.0f, 1.0f, 1.0f };
	public final static float[] TADMGRErv = { 1.0f, 1.0f, 1.0f };
	public final static float[] TADMGRLawn = { 1.0f, 1.0f, 1.0f };
	public final static float[] TADMGRFarm3 = { 1.0f, 1.0f, 1.0f };
	public final static float[] TADMGRTruck2 = { 1.0f, 1.0f, 1.0f };
	public final static float[] TADMGRSup2 = { 1.0f, 1.0f, 1.0f };
	public final static float[] TADMGRVan1 = { 1.0f, 1.0f, 1.0f };
	public final static float[] TADMGREx1 = { 1.0f, 1.0f, 1.0f };
	public final static float[] TADMGRFarm4 = { 1.0f, 1.0f, 1.0f };
	public final static float[] TADMGRSteam1 = { 1.0f, 1.0f, 1.0f };
	public final static float[] TADMGRHld1 = { 1.0f, 1.0f, 1.0f };
	public final static float[] TADMGRHld2 = { 1.0f, 1.0f, 1.0f };
	
	/**
	 * TASpeed rows: C1 falls 12, 11, 10 and Uv falls 16, 15, 14 across the columns; every other
	 * row is 20 in each column.
	 */
	public final static float[] TASpeedC1 = { 12.0f, 11.0f, 10.0f };
	public final static float[] TASpeedC2 = { 20.0f, 20.0f, 20.0f };
	public final static float[] TASpeedFarm = { 20.0f, 20.0f, 20.0f };
	public final static float[] TASpeedC3 = { 20.0f, 20.0f, 20.0f };
	public final static float[] TASpeedC4 = { 20.0f, 20.0f, 20.0f };
	public final static float[] TASpeedC5 = { 20.0f, 20.0f, 20.0f };
	public final static float[] TASpeedUv = { 16.0f, 15.0f, 14.0f };
	public final static float[] TASpeedErv = { 20.0f, 20.0f, 20.0f };
	public final static float[] TASpeedLawn = { 20.0f, 20.0f, 20.0f };
	public final static float[] TASpeedFarm3 = { 20.0f, 20.0f, 20.0f };
	public final static float[] TASpeedTruck2 = { 20.0f, 20.0f, 20.0f };
	public final static float[] TASpeedSup2 = { 20.0f, 20.0f, 20.0f };
	public final static float[] TASpeedVan1 = { 20.0f, 20.0f, 20.0f };
	public final static float[] TASpeedEx1 = { 20.0f, 20.0f, 20.0f };
	public final static float[] TASpeedFarm4 = { 20.0f, 20.0f, 20.0f };
	public final static float[] TASpeedSteam1 = { 20.0f, 20.0f, 20.0f };
	public final static float[] TASpeedHld1 = { 20.0f, 20.0f, 20.0f };
	public final static float[] TASpeedHld2 = { 20.0f, 20.0f, 20.0f };
	
	/**
	 * TAMass rows: C1 is 10 throughout, Farm 50, 55, 60, C3 63, 68, 72, Erv 60, 100, 20, Truck2
	 * ends in 90 and Hld2 starts at 100; the remaining rows are 20 in each column.
	 */
	public final static float[] TAMassC1 = { 10.0f, 10.0f, 10.0f };
	public final static float[] TAMassC2 = { 18.0f, 19.0f, 20.0f };
	public final static float[] TAMassFarm = { 50.0f, 55.0f, 60.0f };
	public final static float[] TAMassC3 = { 63.0f, 68.0f, 72.0f };
	public final static float[] TAMassC4 = { 20.0f, 20.0f, 20.0f };
	public final static float[] TAMassC5 = { 20.0f, 20.0f, 20.0f };
	public final static float[] TAMassUv = { 20.0f, 20.0f, 20.0f };
	public final static float[] TAMassErv = { 60.0f, 100.0f, 20.0f };
	public final static float[] TAMassLawn = { 20.0f, 20.0f, 20.0f };
	public final static float[] TAMassFarm3 = { 20.0f, 20.0f, 20.0f };
	public final static float[] TAMassTruck2 = { 20.0f, 20.0f, 90.0f };
	public final static float[] TAMassSup2 = { 20.0f, 20.0f, 20.0f };
	public final static float[] TAMassVan1 = { 20.0f, 20.0f, 20.0f };
	public final static float[] TAMassEx1 = { 20.0f, 20.0f, 20.0f };
	public final static float[] TAMassFarm4 = { 20.0f, 20.0f, 20.0f };
	public final static float[] TAMassSteam1 = { 20.0f, 20.0f, 20.0f };
	public final static float[] TAMassHld1 = { 20.0f, 20.0f, 20.0f };
	public final static float[] TAMassHld2 = { 100.0f, 60.0f, 60.0f };
	
	/**
	 * TAOpp rows are ints and match the TAMass rows value for value except C1 (23, 15, 16 against
	 * 10s), Truck2 (20 where TAMass has 90) and Hld2 (60 in each column).
	 */
	public final static int[] TAOppC1 = { 23, 15, 16 };
	public final static int[] TAOppC2 = { 18, 19, 20 };
	public final static int[] TAOppFarm = { 50, 55, 60 };
	public final static int[] TAOppC3 = { 63, 68, 72 };
	public final static int[] TAOppC4 = { 20, 20, 20 };
	public final static int[] TAOppC5 = { 20, 20, 20 };
	public final static int[] TAOppUv = { 20, 20, 20 };
	public final static int[] TAOppErv = { 60, 100, 20 };
	public final static int[] TAOppLawn = { 20, 20, 20 };
	public final static int[] TAOppFarm3 = { 20, 20, 20 };
	public final static int[] TAOppTruck2 = { 20, 20, 20 };
	public final static int[] TAOppSup2 = { 20, 20, 20 };
	public final static int[] TAOppVan1 = { 20, 20, 20 };
	public final static int[] TAOppEx1 = { 20, 20, 20 };
	public final static int[] TAOppFarm4 = { 20, 20, 20 };
	public final static int[] TAOppSteam1 = { 20, 20, 20 };
	public final static int[] TAOppHld1 = { 20, 20, 20 };
	public final static int[] TAOppHld2 = { 60, 60, 60 };
	
	/**
	 * Every TAPen row is {0.3, 0.3, 0.3}, so row order in the TAPen table makes no difference to
	 * its values.
	 */
	public final static float[] TAPenC1 = { 0.3f, 0.3f, 0.3f };
	public final static float[] TAPenC2 = { 0.3f, 0.3f, 0.3f };
	public final static float[] TAPenFarm = { 0.3f, 0.3f, 0.3f };
	public final static float[] TAPenC3 = { 0.3f, 0.3f, 0.3f };
	public final static float[] TAPenC4 = { 0.3f, 0.3f, 0.3f };
	public final static float[] TAPenC5 = { 0.3f, 0.3f, 0.3f };
	public final static float[] TAPenUv = { 0.3f, 0.3f, 0.3f };
	public final static float[] TAPenErv = { 0.3f, 0.3f, 0.3f };
	public final static float[] TAPenLawn = { 0.3f, 0.3f, 0.3f };
	public final static float[] TAPenFarm3 = { 0.3f, 0.3f, 0.3f };
	public final static float[] TAPenTruck2 = { 0.3f, 0.3f, 0.3f };
	public final static float[] TAPenSup2 = { 0.3f, 0.3f, 0.3f };
	public final static float[] TAPenVan1 = { 0.3f, 0.3f, 0.3f };
	public final static float[] TAPenEx1 = { 0.3f, 0.3f, 0.3f };
	public final static float[] TAPenFarm4 = { 0.3f, 0.3f, 0.3f };
	public final static float[] TAPenSteam1 = { 0.3f, 0.3f, 0.3f };
	public final static float[] TAPenHld1 = { 0.3f, 0.3f, 0.3f };
	public final static float[] TAPenHld2 = { 0.3f, 0.3f, 0.3f };
	
	/**
	 * TRACTION_QUALITY rows are 100 in each column except column 2 of C1, which is 50.
	 */
	public final static float[] TRACTION_QUALITYC1 = { 100.0f, 100.0f, 50.0f };
	public final static float[] TRACTION_QUALITYC2 = { 100.0f, 100.0f, 100.0f };
	public final static float[] TRACTION_QUALITYFarm = { 100.0f, 100.0f, 100.0f };
	public final static float[] TRACTION_QUALITYC3 = { 100.0f, 100.0f, 100.0f };
	public final static float[] TRACTION_QUALITYC4 = { 100.0f, 100.0f, 100.0f };
	public final static float[] TRACTION_QUALITYC5 = { 100.0f, 100.0f, 100.0f };
	public final static float[] TRACTION_QUALITYUv = { 100.0f, 100.0f, 100.0f };
	public final static float[] TRACTION_QUALITYErv = { 100.0f, 100.0f, 100.0f };
	public final static float[] TRACTION_QUALITYLawn = { 100.0f, 100.0f, 100.0f };
	public final static float[] TRACTION_QUALITYFarm3 = { 100.0f, 100.0f, 100.0f };
	public final static float[] TRACTION_QUALITYTruck2 = { 100.0f, 100.0f, 100.0f };
	public final static float[] TRACTION_QUALITYSup2 = { 100.0f, 100.0f, 100.0f };
	public final static float[] TRACTION_QUALITYVan1 = { 100.0f, 100.0f, 100.0f };
	public final static float[] TRACTION_QUALITYEx1 = { 100.0f, 100.0f, 100.0f };
	public final static float[] TRACTION_QUALITYFarm4 = { 100.0f, 100.0f, 100.0f };
	public final static float[] TRACTION_QUALITYSteam1 = { 100.0f, 100.0f, 100.0f };
	public final static float[] TRACTION_QUALITYHld1 = { 100.0f, 100.0f, 100.0f };
	public final static float[] TRACTION_QUALITYHld2 = { 100.0f, 100.0f, 100.0f };
	
	/**
	 * Static fields initialize in textual order, so the row fields above are already set when
	 * these tables are built; naming a row declared further down by its simple name here would not
	 * compile.
	 */
	public final static float[][] TATurbo = {TATurboC1, TATurboFarm, TATurboC2,
		TATurboC3, TATurboC4, TATurboC5, TATurboUv, TATurboErv, TATurboLawn,
		TATurboFarm3, TATurboTruck2, TATurboSup2, TATurboVan1, TATurboEx1,
		TATurboFarm4, TATurboSteam1, TATurboHld1, TATurboHld2};
	
	/**
	 * Same row order as TATurbo: TAEngine[1] is the Farm row of 1.0s and TAEngine[2] is
	 * TAEngineC2, {1.2, 1.1, 1.1}.
	 */
	public final static float[][] TAEngine = {TAEngineC1, TAEngineFarm, TAEngineC2,
		TAEngineC3, TAEngineC4, TAEngineC5, TAEngineUv, TAEngineErv, TAEngineLawn,
		TAEngineFarm3, TAEngineTruck2, TAEngineSup2, TAEngineVan1, TAEngineEx1,
		TAEngineFarm4, TAEngineSteam1, TAEngineHld1, TAEngineHld2};
	
	/**
	 * Index 15 is Steam1 here, so TATempRate[15][0] is 0.0002.
	 */
	public final static float[][] TATempRate = {TATRC1, TATRFarm, TATRC2,
		TATRC3, TATRC4, TATRC5, TATRUv, TATRErv, TATRLawn, TATRFarm3,
		TATRTruck2, TATRSup2, TATRVan1, TATREx1, TATRFarm4, TATRSteam1,
		TATRHld1, TATRHld2};
	
	/**
	 * Built in the same row order as TATurbo; since all TADMGR rows are equal, the order has no
	 * effect on what the table returns.
	 */
	public final static float[][] TADMGR = {TADMGRC1, TADMGRFarm, TADMGRC2,
		TADMGRC3, TADMGRC4, TADMGRC5, TADMGRUv, TADMGRErv, TADMGRLawn,
		TADMGRFarm3, TADMGRTruck2, TADMGRSup2, TADMGRVan1, TADMGREx1,
		TADMGRFarm4, TADMGRSteam1, TADMGRHld1, TADMGRHld2};
	
	/**
	 * From here on, indices 1 and 2 are C2 then Farm, the reverse of the four tables above;
	 * indices 0 and 3 through 17 name the same row in all nine tables. Both TASpeed rows are 20s,
	 * so the swap changes no value here.
	 */
	public final static float[][] TASpeed = {TASpeedC1, TASpeedC2, TASpeedFarm,
		TASpeedC3, TASpeedC4, TASpeedC5, TASpeedUv, TASpeedErv, TASpeedLawn,
		TASpeedFarm3, TASpeedTruck2, TASpeedSup2, TASpeedVan1, TASpeedEx1,
		TASpeedFarm4, TASpeedSteam1, TASpeedHld1, TASpeedHld2};
	
	/**
	 * With the C2-then-Farm order, TAMass[1] is {18, 19, 20} and TAMass[2] is {50, 55, 60};
	 * TAMass[10][2], the Truck2 row, is 90.
	 */
	public final static float[][] TAMass = {TAMassC1, TAMassC2, TAMassFarm,
		TAMassC3, TAMassC4, TAMassC5, TAMassUv, TAMassErv, TAMassLawn,
		TAMassFarm3, TAMassTruck2, TAMassSup2, TAMassVan1, TAMassEx1,
		TAMassFarm4, TAMassSteam1, TAMassHld1, TAMassHld2};
	
	/**
	 * The only int table; a lookup such as TAOpp[7][1] for Erv yields 100 as an int.
	 */
	public final static int[][] TAOpp = {TAOppC1, TAOppC2, TAOppFarm, TAOppC3,
		TAOppC4, TAOppC5, TAOppUv, TAOppErv, TAOppLawn, TAOppFarm3,
		TAOppTruck2, TAOppSup2, TAOppVan1, TAOppEx1,
		TAOppFarm4, TAOppSteam1, TAOppHld1, TAOppHld2};
	
	/**
	 * final fixes only the outer reference: the inner arrays are the same objects as the row
	 * fields, so a write through TAPen[0][0] would also change TAPenC1[0].
	 */
	public final static float[][] TAPen = {TAPenC1, TAPenC2, TAPenFarm, TAPenC3,
		TAPenC4, TAPenC5, TAPenUv, TAPenErv, TAPenLawn, TAPenFarm3,
		TAPenTruck2, TAPenSup2, TAPenVan1, TAPenEx1,
		TAPenFarm4, TAPenSteam1, TAPenHld1, TAPenHld2};
	
	/**
	 * A row index outside 0 to 17 or a column index outside 0 to 2 throws
	 * ArrayIndexOutOfBoundsException; TRACTION_QUALITY[0][2] holds the single 50.
	 */
	public final static float[][] TRACTION_QUALITY = {TRACTION_QUALITYC1, TRACTION_QUALITYC2,
		TRACTION_QUALITYFarm, TRACTION_QUALITYC3, TRACTION_QUALITYC4, TRACTION_QUALITYC5,
		TRACTION_QUALITYUv, TRACTION_QUALITYErv, TRACTION_QUALITYLawn, TRACTION_QUALITYFarm3,
		TRACTION_QUALITYTruck2, TRACTION_QUALITYSup2, TRACTION_QUALITYVan1, TRACTION_QUALITYEx1,
		TRACTION_QUALITYFarm4, TRACTION_QUALITYSteam1, TRACTION_QUALITYHld1, TRACTION_QUALITYHld2};
}
