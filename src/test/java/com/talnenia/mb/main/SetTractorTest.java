/*
 * Checks setTractor(type, variant, slot), which builds the Tractor in playerSlots[slot] from the
 * Atlas tables and the keys Tile saved per type and variant. Slot 0 saves its choice as tC and tI
 * and loads its own sounds. It also applies bought parts, tuning, turbo and box widening. Slot 1
 * saves no choice and shares sounds. Weight settings below 80 are replaced by saved defaults that
 * only the next call loads.
 */
package com.talnenia.mb.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.race.Tractor;
import gfx.Tile;
import specs.Atlas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** setTractor builds a slot's tractor from the Atlas and the saved settings. */
@RunWith(RobolectricTestRunner.class)
public class SetTractorTest {

	@Test
	public void setTractorBuildsThePlayersTractor() {
		TractorGame game = Robolectric.buildActivity(TractorGame.class).setup().get();
		// Keys are indexed [type][variant], here [2][1] to match the call below.
		Tile.putFloat(game, "bWExtra[2][1]", 4F);
		Tile.putFloat(game, "weightpos[2][1]", 90F);
		Tile.putFloat(game, "extrahp[2][1]", 9F);
		Tile.putFloat(game, "extraweight[2][1]", 0.5F);
		Tile.putBoolean(game, "tractorPartBought[2][1][1][0]", true);
		Tile.putBoolean(game, "tractorPartBought[2][1][2][3]", true);
		Tile.putBoolean(game, "turbo[2][1]", true);
		Tile.putFloat(game, "tP[2][1][0]", 60F);
		// In both tests spawnY is the slot's ground level less 50 and startY less 250: 150 and −50
		// from 200 here, 250 and 50 from 300 later.
		game.groundLevels[0] = 200F;
		game.groundLevels[1] = 300F;

		game.setTractor(2, 1, 0);

		Tractor t = game.playerSlots[0];
		// Slot 0 saves the type as tC and the variant as tI.
		assertEquals(2, Tile.getInt(-1, game, "tC"));
		assertEquals(1, Tile.getInt(-1, game, "tI"));
		assertEquals(3, game.currentTypeIndex);
		assertEquals(72F, t.topSpeed, 0F);
		assertEquals(1.25F, t.acceleration, 1e-6F);
		assertEquals(0.85F, t.grip, 1e-6F);
		float[][][] parts = Tile.floatTables;
		// Parts are flagged as [type][variant][group][item]. Each bought one adds
		// floatTables[group][0][item] to partPower and floatTables[group][1][item] to traction, on
		// top of 0.5.
		assertEquals(parts[1][0][0] + parts[2][0][3], t.partPower, 1e-6F);
		assertEquals(0.5F + parts[1][1][0] + parts[2][1][3], t.traction, 1e-6F);
		assertTrue(t.turbo);
		assertEquals(60F, t.tuneFront, 0F);
		// tP[2][1][0] sets the front tuning; the rear, with nothing saved, is 50.
		assertEquals(50F, t.tuneRear, 0F);
		assertEquals(90F, t.weightPos, 0F);
		assertEquals(9F, t.extraHp, 0F);
		assertEquals(0.5F, t.extraWeight, 0F);
		// The player slot loads its own ten sounds.
		assertFalse(t.soundsShared);
		for (Object sound : new Object[] { t.idleSound, t.lowSound, t.midSound, t.highSound, t.peakSound,
				t.shiftSound, t.stallSound, t.exhaustSound, t.engineSound, t.stopSound }) {
			assertNotNull(sound);
		}
		// Layer pitches come from Atlas.engineLayerPitches for the same type and variant.
		assertArrayEquals(Atlas.engineLayerPitches[2][1], t.layerPitches, 0F);
		// widened by 4 around the same centre and lower edge
		assertEquals(8F, t.boxX, 0F);
		// A widened part grows by bWExtra 4 and its x moves left by half of that, 2.
		assertEquals(104F, t.boxWidth, 0F);
		assertEquals(6F, t.boxY, 0F);
		assertEquals(44F, t.boxHeight, 0F);
		assertEquals(18F, t.cabinX, 0F);
		assertEquals(44F, t.cabinWidth, 0F);
		assertEquals(58F, t.hoodX, 0F);
		assertEquals(54F, t.hoodWidth, 0F);
		assertEquals(240F, t.drawWidth, 0F);
		assertEquals(120F, t.drawHeight, 0F);
		assertEquals(80F, game.bodyOffsetX, 0F);
		assertEquals(180F, t.drawFrontWheelX, 0F);
		assertEquals(16F, t.drawBoxX, 0F);
		assertEquals(208F, t.drawBoxWidth, 0F);
		assertEquals(150F, t.spawnY, 0F);
		assertEquals(-50F, t.startY, 0F);
		assertEquals(40F, t.restWheelY, 0F);
		// Three wheel bodies, each of radius 20.
		assertEquals(3, t.bodies.length);
		assertEquals(20F, t.bodies[0].radius, 0F);
		assertEquals(20F, t.bodies[1].radius, 0F);
		assertEquals(20F, t.bodies[2].radius, 0F);
	}

	@Test
	public void opponentSlotLowWeightAndSharedSounds() {
		TractorGame game = Robolectric.buildActivity(TractorGame.class).setup().get();
		Tile.putFloat(game, "weightpos[8][0]", 50F);
		Tile.putFloat(game, "extrahp[8][0]", 9F);
		Tile.putFloat(game, "bWExtra[8][0]", 4F);
		game.groundLevels[1] = 300F;

		game.setTractor(8, 0, 1);

		Tractor t = game.playerSlots[1];
		// An opponent slot leaves tC and tI unsaved.
		assertEquals(-1, Tile.getInt(-1, game, "tC"));
		assertEquals(-1, Tile.getInt(-1, game, "tI"));
		// a weight position below 80 is saved again as the defaults, not loaded this time
		assertEquals(50F, t.weightPos, 0F);
		assertEquals(0F, t.extraHp, 0F);
		assertEquals(100F, Tile.getFloat(game, "weightpos[8][0]", 0F), 0F);
		assertEquals(7F, Tile.getFloat(game, "extrahp[8][0]", 0F), 0F);
		assertEquals(0.01F, Tile.getFloat(game, "extraweight[8][0]", 0F), 0F);
		// Slot 1 shares sounds: no idle sound of its own, but it still gets engine and stop
		// sounds.
		assertTrue(t.soundsShared);
		assertNull(t.idleSound);
		assertNotNull(t.engineSound);
		assertNotNull(t.stopSound);
		// this cabin does not stretch
		assertEquals(20F, t.cabinX, 0F);
		assertEquals(40F, t.cabinWidth, 0F);
		assertEquals(250F, t.spawnY, 0F);
		assertEquals(50F, t.startY, 0F);

		// The second call loads the defaults the first one saved.
		game.setTractor(8, 0, 1);
		assertEquals(7F, game.playerSlots[1].extraHp, 0F);
		assertEquals(100F, game.playerSlots[1].weightPos, 0F);
	}
}
