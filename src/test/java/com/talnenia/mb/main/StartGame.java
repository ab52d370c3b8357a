/*
 * Walks the game activity through one session in order and prints each stage, asserting nothing.
 * Robolectric builds and sets up the activity, and a recording GL10 goes through onSurfaceCreated
 * and onSurfaceChanged before any frame is drawn. The player and opponent tractors are set, frames
 * are drawn with gameState 2 and then 0, and back, pause and the leave click follow. Each step
 * reads fields that earlier steps filled, so reordering the steps changes what is printed.
 */
package com.talnenia.mb.main;

import android.view.KeyEvent;
import android.view.View;

import gfx.Tile;
import specs.Atlas;
import testing.RecordingGl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The start runner (README): launches TractorGame under Robolectric, hands its renderer a GL10
 * made here, draws a few frames, presses back and prints what happened. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {

	@Test
	public void run() throws Exception {
		ActivityController<TractorGame> controller = Robolectric.buildActivity(TractorGame.class).setup();
		TractorGame game = controller.get();
		say("launched " + game.getClass().getSimpleName() + ", GL view " + (game.glView != null));
		say("banner in overlay: " + (game.bannerView.getParent() == game.overlayLayout) + ", ad request made: "
				+ (game.adRequest != null) + ", interstitial loaded: " + (game.interstitialAd != null));
		say("billing ready: " + game.billingClient.isReady() + " (no store here)");

		RecordingGl gl = new RecordingGl();
		game.onSurfaceCreated(gl.gl, null);
		game.onSurfaceChanged(gl.gl, 800, 480);
		say("screen created: " + game.gameScene.getClass().getSimpleName() + ", render state " + game.renderState);
		// The money is held ciphered under the "license" key of the "license" preferences, and
		// StartTest expects it to decrypt to 33000 on a first start.
		String license = game.getSharedPreferences("license", 0).getString("license", null);
		say("first start: money " + Tile.decrypt(game, license) + ", starter tractor type " + game.tractorColor
				+ " variant " + game.tractorIndex + ", screen " + game.screenId);

		game.setTractor(game.tractorColor, game.tractorIndex, game.playerIndex);
		// The opponent takes the second type in Atlas.typeOrder, variant 0.
		game.setTractor(Atlas.typeOrder[1], 0, game.opponentIndex);
		game.gameState = 2;
		for (int frame = 0; frame < 5; frame++) {
			game.onDrawFrame(gl.gl);
			// The 20 ms sleeps give the engine threads time to run between frames before their
			// state is printed.
			Thread.sleep(20L);
		}
		say("raced 5 frames: engine loops " + game.playerEngineThread.isAlive() + "/" + game.opponentEngineThread.isAlive()
				+ ", physics running " + game.physicsRunning + ", GL calls " + gl.calls.size());
		game.gameState = 0;
		game.onDrawFrame(gl.gl);
		// join waits at most one second for the engine loop to end after the gameState 0 frame, so
		// the run cannot hang here.
		game.playerEngineThread.join(1000L);
		say("race left: physics running " + game.physicsRunning + ", engine loop alive " + game.playerEngineThread.isAlive());

		game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		say("back pressed: leave image shown " + (game.leaveButton != null && game.leaveButton.getVisibility() == View.VISIBLE));
		controller.pause();
		// StartTest shows that pausing sets renderState to 4 and that the next frame moves it to
		// 5.
		game.onDrawFrame(gl.gl);
		say("paused: render state " + game.renderState);
		game.leaveButton.performClick();
		say("leave clicked: finishing " + game.isFinishing());
	}

	private static void say(String line) {
		System.out.println("[game] " + line);
	}
}
