/*
 * Checks the profile TractorGame loads at start from values stored with Tile. With a license
 * saved, onSurfaceCreated reads the slot in me. It then reads the wins, losses, difficulty,
 * league, season, tractor, purchase and option keys for that slot. The second test stores keys the
 * start does not take and calls createStartScreen twice, showing the loading happens once.
 */
package com.talnenia.mb.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import gfx.Tile;
import testing.RecordingGl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A start with a stored license loads the saved profile. */
@RunWith(RobolectricTestRunner.class)
public class ReturningPlayerTest {

	@Test
	public void returningPlayerLoadsTheSavedProfile() {
		TractorGame game = Robolectric.buildActivity(TractorGame.class).setup().get();
		// A stored license time of −500 loads as licenseCode 500; in the second test 1200 loads as
		// 1200.
		Tile.putLicenseTime(game, -500L);
		Tile.putInt(3, game, "me");
		Tile.putInt(250, game, "w3");
		Tile.putInt(7, game, "l3");
		Tile.putInt(2, game, "difficulty[3]");
		Tile.putFloat(game, "inf", 2.0F);
		Tile.putInt(5, game, "league");
		Tile.putInt(12, game, "nextRace");
		Tile.putBoolean(game, "in_season", true);
		Tile.putInt(42, game, "oTy0");
		for (int i = 0; i < 9; i++) {
			Tile.putInt(10 + i, game, "srpo" + i);
		}
		// the saved variant 5 is bad: it steps back from (type 3, variant 0) to the owned type 0
		game.setTractor(3, 0, 0);
		Tile.putInt(5, game, "tI");
		Tile.putBoolean(game, "bgt[0][1]", true);
		Tile.putBoolean(game, "noads", true);
		Tile.putInt(10101975, game, "paintbooth");
		Tile.putBoolean(game, "vibe", true);
		Tile.putInt(3, game, "smokeTotal");
		shadowOf(game.deviceHost.vibrator).setHasVibrator(false);

		game.onSurfaceCreated(new RecordingGl().gl, null);

		assertEquals(250, game.wins);
		assertEquals(7, game.losses);
		assertEquals(2, game.difficulties[3]);
		assertEquals(1, game.tier);
		// inf is multiplied by 1.01 on load and saved back: 2.0 becomes 2.02.
		assertEquals(2.02F, Tile.getFloat(game, "inf", 0F), 1e-6F);
		assertEquals(500L, game.licenseCode);
		// League 5 splits into row 1 and column 2, as 1 · 3 + 2.
		assertEquals(5, game.leagueIndex);
		assertEquals(1, game.currentRow);
		assertEquals(2, game.leagueCol);
		assertEquals(8, game.raceCount);
		assertEquals(8, game.opponentTypes.length);
		// With in_season set, opponent 0 takes the saved oTy0 and opponents 1 to 7 are drawn at
		// random within the ranges checked below.
		assertEquals(42, game.opponentTypes[0]);
		for (int i = 1; i < 8; i++) {
			assertTrue(game.opponentTypes[i] >= 0 && game.opponentTypes[i] <= 100);
			assertTrue(game.opponentColors[i] >= 0 && game.opponentColors[i] < 18);
			assertTrue(game.opponentVariants[i] >= 0 && game.opponentVariants[i] < 3);
			assertTrue(game.opponentPowers[i] >= 10 && game.opponentPowers[i] < 30);
		}
		assertArrayEquals(new int[] { 10, 11, 12, 13, 14, 15, 16, 17, 18 }, game.seasonPositions);
		// Nine positions come from srpo0 to srpo8, and the last place starts at −1.
		assertEquals(-1, game.seasonPlaces[8]);
		// The saved nextRace 12 is held to raceCount 8.
		assertEquals(8, game.nextRace);
		assertEquals(3, game.tractorColor);
		assertEquals(1, game.browseType);
		assertEquals(1, game.browseVariant);
		assertTrue(game.noAds);
		// 10101975 unlocks the paint booth; the second test's 1 does not.
		assertTrue(game.paintBoothUnlocked);
		// vibe was saved true, but a device without a vibrator turns it off and saves false.
		assertFalse(game.vibrateEnabled);
		assertFalse(Tile.getBoolean(game, "vibe"));
		// smokeTotal 3 gives smokeCount 15 and the smoke arrays are sized to it; with nothing
		// saved smokeCount is 10.
		assertEquals(15, game.smokeCount);
		assertEquals(15, game.smokeLevels[1].length);
		assertEquals(15, game.smokeActive[0].length);
		assertEquals(3, game.dustBodies.length);
		assertEquals(3, game.tyreSpeeds.length);
		assertArrayEquals(new boolean[18], game.unlockFlags);
	}

	@Test
	public void otherSlotsAndValuesTakeTheDefaultsAndTheSetupRunsOnce() {
		TractorGame game = Robolectric.buildActivity(TractorGame.class).setup().get();
		Tile.putLicenseTime(game, 1200L);
		Tile.putInt(9, game, "me");
		Tile.putInt(300, game, "w9");
		Tile.putInt(5, game, "nextRace");
		Tile.putInt(2, game, "tI");
		Tile.putInt(1, game, "paintbooth");
		Tile.putBoolean(game, "vibe", true);

		// inf ends at 1.01, a single factor over nothing saved rather than 1.0201, so the profile
		// was loaded once.
		game.createStartScreen();
		game.createStartScreen();

		assertEquals(12, game.screenId);
		// wins stays 0 despite w9 = 300.
		assertEquals(0, game.wins);
		assertEquals(1200L, game.licenseCode);
		assertEquals(1.01F, Tile.getFloat(game, "inf", 0F), 1e-6F);
		// Without in_season no opponent list is built and nextRace 5 is kept.
		assertNull(game.opponentTypes);
		assertEquals(5, game.nextRace);
		// tI 2 is taken as tractorIndex.
		assertEquals(2, game.tractorIndex);
		assertFalse(game.noAds);
		assertFalse(game.paintBoothUnlocked);
		assertTrue(game.vibrateEnabled);
		assertEquals(10, game.smokeCount);
	}
}
