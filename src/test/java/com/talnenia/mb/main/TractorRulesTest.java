/*
 * Unit tests of five TractorGame helpers, each run on an activity built fresh. Ownership lives in
 * boolean keys "bgt[type][variant]". cycle clears the preferences, marks the given keys owned,
 * seats the player and runs cycleOwnedTractor. It then encodes the browsed pair as its typeOrder
 * position times 3 plus the variant, so the 27 pairs run from 0 to 26.
 */
package com.talnenia.mb.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import app.race.Tractor;
import gfx.Tile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** cycleOwnedTractor, clearSeason, updateTier, splitDigits, findTypeIndex. */
@RunWith(RobolectricTestRunner.class)
public class TractorRulesTest {
	private TractorGame game;

	@Before
	public void start() {
		game = Robolectric.buildActivity(TractorGame.class).setup().get();
	}

	private void drive(int slot, int type, int variant) {
		Tractor tractor = new Tractor();
		tractor.type = type;
		tractor.variant = variant;
		game.playerSlots[slot] = tractor;
	}

	/** Returns the browsed pair as typeOrder position * 3 + variant. */
	private int cycle(int type, int variant, boolean forward, boolean reset, String... owned) {
		game.getSharedPreferences("license", 0).edit().clear().commit();
		for (String key : owned) {
			Tile.putBoolean(game, key, true);
		}
		drive(0, type, variant);
		game.forward = forward;
		game.resetVariant = reset;
		game.cycleOwnedTractor();
		assertFalse(game.resetVariant);
		return game.browseType * 3 + game.browseVariant;
	}

	@Test
	public void cycleOwnedTractorStepsToTheNextOwnedPair() {
		// typeOrder is 3, 0, 1, 2, 4, ...: type 2 sits at position 3
		assertEquals(1, cycle(3, 0, true, false, "bgt[3][1]"));
		// Type 2 sits at position 3, so its variant 2 encodes as 3*3+2 = 11. From the last pair,
		// type 8 variant 2, a forward step wraps to the first pair, giving 0.
		assertEquals(3 * 3 + 2, cycle(3, 0, true, false, "bgt[2][2]"));
		assertEquals(0, cycle(8, 2, true, false, "bgt[3][0]"));
		// With resetVariant set, the owned variant 2 of type 3, which would give 2, is passed over
		// for type 0 variant 0 at position 1: 1*3+0 = 3.
		assertEquals(3, cycle(3, 1, true, true, "bgt[0][0]", "bgt[3][2]"));
		assertEquals(26, cycle(3, 0, false, false, "bgt[8][2]"));
		// Going back from type 0 variant 2 with the reset, variant 1 of the same type is passed
		// over for type 3 variant 2, giving 2. Without the reset, the next line stops at 1*3+1 =
		// 4.
		assertEquals(2, cycle(0, 2, false, true, "bgt[0][1]", "bgt[3][2]"));
		assertEquals(4, cycle(0, 2, false, false, "bgt[0][1]", "bgt[3][2]"));
		// nothing owned: 100 steps on from the first pair tried, then it stops
		assertEquals(101 % 27, cycle(3, 0, true, false));
		assertEquals(26 - 100 + 81, cycle(3, 0, false, false));
	}

	@Test
	public void clearSeasonRemovesTheSeasonKeys() {
		game.raceCount = 2;
		game.nextRace = 4;
		for (String key : new String[] { "in_season", "nextRace", "seasonPoints", "racePoints[1][0]",
				"racePoints[1][1]", "racePoints[1][2]", "srpo0", "srpl8", "league" }) {
			Tile.putInt(1, game, key);
		}

		game.clearSeason();

		assertEquals(0, game.nextRace);
		for (String key : new String[] { "in_season", "nextRace", "seasonPoints", "racePoints[1][0]",
				"racePoints[1][1]", "srpo0", "srpl8" }) {
			assertNull(key, game.getSharedPreferences("license", 0).getString(key, null));
		}
		// With raceCount 2, only racePoints[1][0] and [1][1] are removed. [1][2] lies past the
		// count and stays, and league is kept too.
		assertEquals(1, Tile.getInt(-1, game, "racePoints[1][2]"));
		assertEquals(1, Tile.getInt(-1, game, "league"));
	}

	@Test
	public void updateTierSplitsTheWins() {
		int[][] winsAndTiers = { { 99, 0 }, { 100, 1 }, { 499, 1 }, { 500, 2 } };
		for (int[] pair : winsAndTiers) {
			game.wins = pair[0];
			game.updateTier();
			assertEquals(pair[1], game.tier);
		}
	}

	@Test
	public void splitDigitsGivesThePlacesMostSignificantFirst() {
		assertArrayEquals(new long[] { 4, 0, 7, 1 }, game.splitDigits(4071));
		assertEquals(4, game.digitCount);
		assertArrayEquals(new long[] { 0 }, game.splitDigits(0));
		assertArrayEquals(new long[] { 1, 0 }, game.splitDigits(10));
		assertArrayEquals(new long[] { 3, 0, 5 }, game.splitDigits(305));
		assertArrayEquals(new long[] { 1, 0, 0, 0, 0 }, game.splitDigits(10000));
		// Past six places, the leading entry holds everything left over, so 1234567 gives 12 and
		// then 3, 4, 5, 6, 7.
		assertArrayEquals(new long[] { 12, 3, 4, 5, 6, 7 }, game.splitDigits(1234567));
	}

	@Test
	public void findTypeIndexLooksUpThePlayersType() {
		drive(0, 2, 0);
		assertEquals(3, game.findTypeIndex());
		drive(0, 99, 0);
		// An unknown type falls back to position 0, and the last check shows that playerIndex
		// chooses which slot is read.
		assertEquals(0, game.findTypeIndex());
		drive(1, 8, 0);
		game.playerIndex = 1;
		assertEquals(8, game.findTypeIndex());
	}
}
