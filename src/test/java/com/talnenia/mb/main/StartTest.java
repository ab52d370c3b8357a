/*
 * Three Robolectric tests of how the game activity starts. The first builds the activity twice in
 * one test, where both starts share the same preferences, to show that the unique id and the
 * launcher shortcut broadcast come only once. The second passes a recording GL10 through surface
 * creation, resize and one frame, then pauses. The third checks what onSurfaceCreated alone saves
 * on a first start.
 */
package com.talnenia.mb.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.race.Assets;
import gfx.Tile;
import specs.Atlas;
import testing.RecordingGl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** The start, the render loop with its pause, and a first start. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void startBuildsTheGameAndItsServicesOnce() {
		ActivityController<TractorGame> controller = Robolectric.buildActivity(TractorGame.class).setup();
		TractorGame game = controller.get();

		assertNotNull(game.glView);
		assertSame(game.overlayLayout, game.bannerView.getParent());
		// No store is reachable, so billing never connects and the interstitial load fails, yet
		// the shared ad request still exists.
		assertFalse(game.billingClient.isReady());
		assertFalse(game.billingReady);
		assertNotNull("AdSetup made the shared ad request", game.adRequest);
		assertNull("the interstitial load failed", game.interstitialAd);
		assertNotNull(game.soundEffects);
		assertNotNull(game.input.touchInput);
		String unique = game.getSharedPreferences("license", 0).getString("unique", null);
		assertNotNull(unique);
		assertEquals(11, Tile.getInt(-1, game, "shortcut"));
		List<Intent> broadcasts = Shadows.shadowOf(RuntimeEnvironment.getApplication())
				.getBroadcastIntents();
		assertEquals(1, broadcasts.stream().filter(i -> "com.android.launcher.action.INSTALL_SHORTCUT".equals(i.getAction())).count());

		// The second start finds the unique id already saved and keeps it, and it sends no second
		// shortcut broadcast, so the count stays at 1.
		TractorGame again = Robolectric.buildActivity(TractorGame.class).setup().get();
		assertEquals(unique, again.getSharedPreferences("license", 0).getString("unique", null));
		assertEquals(1, Shadows.shadowOf(RuntimeEnvironment.getApplication())
				.getBroadcastIntents().stream().filter(i -> "com.android.launcher.action.INSTALL_SHORTCUT".equals(i.getAction())).count());
	}

	@Test
	public void renderLoopDrawsThenPausesAndStopsTheMusic() {
		ActivityController<TractorGame> controller = Robolectric.buildActivity(TractorGame.class).setup();
		TractorGame game = controller.get();
		RecordingGl gl = new RecordingGl();

		game.onSurfaceCreated(gl.gl, null);
		game.onSurfaceChanged(gl.gl, 800, 480);
		assertNotNull(game.gameScene);
		assertEquals(2, game.renderState);
		game.onDrawFrame(gl.gl);
		// 16384 is GL_COLOR_BUFFER_BIT. The orthographic box is half the 800 by 480 surface: 0 to
		// 400 by 0 to 240, with near 1 and far -1.
		assertTrue(gl.called("glClear 16384"));
		assertTrue(gl.called("glOrthof 0.0 400.0 0.0 240.0 1.0 -1.0"));

		controller.pause();
		// Pausing alone moves renderState from 2 to 4, and the next frame then moves it to 5.
		assertEquals(4, game.renderState);
		game.onDrawFrame(gl.gl);
		assertEquals(5, game.renderState);
	}

	@Test
	public void firstStartSavesTheMoneyAndBuysAStarter() {
		TractorGame game = Robolectric.buildActivity(TractorGame.class).setup().get();
		RecordingGl gl = new RecordingGl();

		game.onSurfaceCreated(gl.gl, null);

		assertEquals("33000", Tile.decrypt(game, game.getSharedPreferences("license", 0).getString("license", null)));
		boolean first = Tile.getBoolean(game, "bgt[" + Atlas.typeOrder[0] + "][0]");
		boolean second = Tile.getBoolean(game, "bgt[" + Atlas.typeOrder[0] + "][1]");
		// Exactly one of variants 0 and 1 of the first type in Atlas.typeOrder is bought, and
		// tractorIndex names that one; tractorColor 3 is that first type.
		assertTrue(first ^ second);
		assertEquals(3, game.tractorColor);
		assertEquals(first ? 0 : 1, game.tractorIndex);
		assertNotNull(Assets.engineSound);
		assertEquals(0, game.leagueIndex);
		assertEquals(0, Tile.getInt(-1, game, "league"));
		assertEquals(12, game.screenId);
		assertTrue(game.started);
	}
}
