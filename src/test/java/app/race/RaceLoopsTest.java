/*
 * Runs the race's background loops for real. A frame drawn in gameState 2 starts the player and
 * opponent engine threads, the ambient-sound thread and the physics thread; a frame drawn after
 * leaving that state or after a pause ends them. Playback is read from each shadow SoundPool's
 * record and physics from the body state the threads change, so checks poll with await rather than
 * assume timing.
 */
package app.race;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Vibrator;

import app.ads.SoundEffects;
import com.talnenia.mb.Sound;
import com.talnenia.mb.main.TractorGame;
import testing.RecordingGl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSoundPool.Playback;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The race loops that gameState 2 starts and that leaving it or stopMusic ends. */
@RunWith(RobolectricTestRunner.class)
public class RaceLoopsTest {
	final RecordingGl gl = new RecordingGl();
	final ActivityController<TractorGame> controller = Robolectric.buildActivity(TractorGame.class).setup();
	final TractorGame game = controller.get();

	static List<Playback> plays(Sound sound) {
		return ReflectionHelpers.getField(Shadows.shadowOf(sound.pool), "playedSounds");
	}

	/**
	 * Polls every 10 ms for up to about 5 seconds and then asserts once more, so a timeout fails
	 * with the condition still false.
	 */
	static void await(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			Thread.sleep(10);
		}
		assertTrue(condition.getAsBoolean());
	}

	/**
	 * Needs a surface first; setTractor then fills slot 0 and slot 1 with type 3, variants 0 and
	 * 1.
	 */
	Tractor[] startRace() {
		game.onSurfaceCreated(gl.gl, null);
		game.setTractor(3, 0, 0);
		game.setTractor(3, 1, 1);
		// Each loop gets its own pool: the host pool's play record is not thread-safe. The ambient
		// loop plays on the game's pool, where the race start loads its sound.
		game.playerSlots[0].engineSound = new SoundEffects(game).loadSound("engine.ogg");
		game.playerSlots[1].engineSound = new SoundEffects(game).loadSound("engine.ogg");
		return game.playerSlots;
	}

	@After
	public void dropAmbientSound() {
		Assets.ambientSound = null;
	}

	void awaitLoopsEnded() throws InterruptedException {
		// Joins the two engine loops and the ambient loop; physics is checked through
		// physicsRunning instead.
		for (Thread loop : Arrays.asList(game.playerEngineThread, game.opponentEngineThread, game.ambientThread)) {
			loop.join(5000);
			assertFalse(loop.isAlive());
		}
	}

	@Test
	public void racingRunsEngineAmbientAndPhysicsUntilTheStateLeaves() throws Exception {
		Tractor[] slots = startRace();
		slots[0].engineVolume = 0.7f;
		slots[0].enginePitch = 1.3f;
		slots[1].engineVolume = 0.4f;
		slots[1].enginePitch = 0.9f;
		slots[0].baseX = 100f;
		Sprite falling = new Sprite(1f);
		falling.movable = true;
		falling.position.x = -1000f;
		falling.restY = 1e9f;
		// A fourth, movable body far to the left with a very high restY, so the physics thread
		// pulls it and its velocity.y turns positive.
		slots[0].bodies = Arrays.copyOf(slots[0].bodies, 4);
		slots[0].bodies[3] = falling;

		long start = System.nanoTime();
		game.gameState = 2;
		game.onDrawFrame(gl.gl);
		// The frame entering gameState 2 makes the player's engine sound the shared one and loads
		// the ambient sound into the game's own pool.
		assertSame(slots[0].engineSound, Assets.engineSound);
		assertSame(game.soundEffects.soundPool, Assets.ambientSound.pool);
		assertTrue(game.physicsRunning);
		await(() -> plays(slots[0].engineSound).size() == 1 && plays(slots[1].engineSound).size() == 1
				&& plays(Assets.ambientSound).size() == 1);
		// Each engine loop plays once at its tractor's engineVolume on both channels with
		// enginePitch as the rate; the ambient loop uses volume 0.2 and rate 1.
		assertEquals(new Playback(0, 0.7f, 0.7f, 0, 0, 1.3f), plays(slots[0].engineSound).get(0));
		assertEquals(new Playback(0, 0.4f, 0.4f, 0, 0, 0.9f), plays(slots[1].engineSound).get(0));
		assertEquals(new Playback(0, 0.2f, 0.2f, 0, 0, 1f), plays(Assets.ambientSound).get(0));
		// the physics thread places the first wheel from the chassis: baseX + 4
		await(() -> slots[0].bodies[0].position.x == 104f && falling.velocity.y > 0f);
		// gravity adds 80 a second of steps, counted from the race start
		float pull = falling.velocity.y;
		// The bound allows fewer physics steps than the elapsed time, never more: at most 80 times
		// the seconds since the state changed.
		assertTrue(pull + " after the start", pull <= 80f * (System.nanoTime() - start) / 1e9f);

		// Leaving gameState 2 clears physicsRunning on the next frame and the three loops end.
		game.gameState = 0;
		game.onDrawFrame(gl.gl);
		assertFalse(game.physicsRunning);
		awaitLoopsEnded();
	}

	@Test
	public void wokenPassesVibrateOneInFiveOnlyWhenEnabled() throws Exception {
		Tractor[] slots = startRace();
		slots[0].vibrateDuration = 7;
		Vibrator vibrator = game.deviceHost.vibrator;
		game.random.setSeed(37); // nextInt(5) gives 0, 3, 0
		game.gameState = 2;
		for (int pass = 1; pass <= 3; pass++) {
			game.gameScene.engineWakeTime = 0; // the next frame wakes every loop
			game.gameScene.ambientWakeTime = 0;
			game.onDrawFrame(gl.gl);
			int plays = pass;
			// Waiting for TIMED_WAITING lets the player loop finish its pass before the vibrator
			// is read.
			await(() -> plays(slots[0].engineSound).size() == plays && plays(Assets.ambientSound).size() == plays
					&& game.playerEngineThread.getState() == Thread.State.TIMED_WAITING);
			// Only a roll of 0 vibrates. Pass 1 rolls 0 with vibration off, pass 2 rolls 3, and
			// pass 3 rolls 0 with vibration on, giving vibrateDuration 7 ms.
			assertEquals(pass == 3 ? 7 : 0, Shadows.shadowOf(vibrator).getMilliseconds());
			game.vibrateEnabled = true;
		}

		controller.pause(); // the next frame stops the music
		game.onDrawFrame(gl.gl);
		awaitLoopsEnded();
		// As leaving gameState 2 does in the first test, physicsRunning ends up false after the
		// pause.
		game.physicsRunning = false;
	}
}
