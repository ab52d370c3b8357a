/*
 * Drives the race's sound threads from the frame loop. On the first frame with game.gameState at
 * 2, update loads the ambient sound, creates the three sound loops and their threads, and wakes
 * the physics thread. Later frames interrupt the engine threads every timeStep ms and the ambient
 * thread every 10 s. Leaving state 2 clears the running flags through stopMusic and interrupts
 * every loop thread.
 */
package app.race;

import com.talnenia.mb.Sound;
import com.talnenia.mb.GLGame;
import com.talnenia.mb.GLGraphics;
import com.talnenia.mb.Texture;
import com.talnenia.mb.main.TractorGame;

import app.ads.OrthoProjector;

import javax.microedition.khronos.opengles.GL10;

/**
 * The screen the game activity drives. While gameState is 2 (racing) it runs the race loops: the
 * player's and the opponent's engine loops, the ambient loop and the physics thread. The loops
 * sleep long and repeat when this screen wakes them by interrupt.
 */
public final class RaceScreen {
	public final TractorGame game;
	public final GLGraphics glGraphics;
	public final OrthoProjector projector;
	/** The engine loops' repeat interval in ms, set by the player's EffectLoop. */
	public long timeStep;
	/**
	 * True from the first frame in state 2 until the first frame outside it, so the loops start
	 * only once per race.
	 */
	public boolean racing;
	/**
	 * engineWakeTime and ambientWakeTime hold the last time, in ms, that the matching threads were
	 * interrupted.
	 */
	public long engineWakeTime;
	public long ambientWakeTime;

	public RaceScreen(GLGame glGame, TractorGame game) {
		this.game = game;
		this.glGraphics = glGame.getGLGraphics();
		this.projector = new OrthoProjector(game.glWrapper);
	}

	/** The GL context is new, so a loaded texture is uploaded again. */
	public final void resume() {
		Texture texture = Assets.texture;
		if (texture != null && texture.loadedOk) {
			texture.reload();
		}
	}

	public final void update(float deltaTime) {
		TractorGame game = this.game;
		// Touches are drained on every frame, even outside a race, so queued events do not pile up
		// while nothing reads them.
		game.input.touchInput.drainEvents();
		if (game.gameState != 2) {
			if (racing) {
				racing = false;
				game.physicsRunning = false;
				stopMusic();
			}
			return;
		}
		long now = System.currentTimeMillis();
		// The first racing frame only starts the loops and stamps both wake times; periodic wakes
		// begin on the next frame.
		if (!racing) {
			racing = true;
			Tractor player = game.playerSlots[game.playerIndex];
			if (player != null) {
				Assets.engineSound = player.engineSound;
			}
			// The ambient sound is loaded once and kept across races.
			if (Assets.ambientSound == null) {
				Assets.ambientSound = game.soundEffects.loadSound("ambient.ogg");
			}
			game.playerEngineLoop = new EffectLoop(this, 0);
			game.opponentEngineLoop = new EffectLoop(this, 1);
			game.ambientLoop = new AmbientLoop(this, 0);
			// running is set before each thread starts, so a loop's first check already sees true.
			game.playerEngineLoop.running = true;
			game.opponentEngineLoop.running = true;
			game.ambientLoop.running = true;
			(game.playerEngineThread = new Thread(game.playerEngineLoop)).start();
			(game.opponentEngineThread = new Thread(game.opponentEngineLoop)).start();
			(game.ambientThread = new Thread(game.ambientLoop)).start();
			game.physicsRunning = true;
			// The physics thread is only interrupted here, not started.
			wake(game.physicsThread);
			engineWakeTime = now;
			ambientWakeTime = now;
			return;
		}
		// timeStep starts at 0, so until the player's EffectLoop sets it, every frame wakes both
		// engine threads. With timeStep 100 and a last wake at 1000, a frame at 1099 skips and a
		// frame at 1100 wakes them.
		if (now - engineWakeTime >= timeStep) {
			engineWakeTime = now;
			wake(game.playerEngineThread);
			wake(game.opponentEngineThread);
		}
		// The ambient thread is woken once every 10000 ms, independent of timeStep.
		if (now - ambientWakeTime >= 10000L) {
			ambientWakeTime = now;
			wake(game.ambientThread);
		}
	}

	public final void drawScreen(float deltaTime) {
		GL10 gl = glGraphics.getGL();
		// Only the colour buffer is cleared, and the projection is reapplied; nothing else is
		// drawn.
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		projector.applyProjection();
	}

	/** Ends the race loops. */
	public final void stopMusic() {
		TractorGame game = this.game;
		if (game.playerEngineLoop != null) {
			game.playerEngineLoop.running = false;
		}
		if (game.opponentEngineLoop != null) {
			game.opponentEngineLoop.running = false;
		}
		if (game.ambientLoop != null) {
			game.ambientLoop.running = false;
		}
		// The flags are cleared before the interrupts, so each woken loop already sees running
		// false.
		wake(game.playerEngineThread);
		wake(game.opponentEngineThread);
		wake(game.ambientThread);
	}

	/** Plays the sound while sound effects are on; a sound never loaded is skipped. */
	public final void playSoundEffect(Sound sound, float volume, float pitch) {
		if (game.sfxOn && sound != null) {
			sound.play(volume, pitch);
		}
	}

	/**
	 * A null thread, as before the first race, is ignored.
	 */
	private static void wake(Thread thread) {
		if (thread != null) {
			thread.interrupt();
		}
	}
}
