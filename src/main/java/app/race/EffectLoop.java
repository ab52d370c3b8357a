/*
 * Plays an engine sound for one tractor in a loop while running is set, and stops once the game's
 * gameState is not 2. Mode 0 follows the player's tractor, and any other mode follows the
 * opponent's.
 */
package app.race;

import app.ads.GameActivity;
import com.talnenia.mb.main.TractorGame;

public final class EffectLoop implements Runnable {
	public final RaceScreen owner;
	public boolean running;
	public final int mode;

	public EffectLoop(RaceScreen owner, int mode) {
		this.mode = mode;
		this.owner = owner;
		this.running = false;
	}

	@Override
	public final void run() {
		switch (this.mode) {
			case 0:
				while (this.running) {
					TractorGame tractorGame = this.owner.game;
					Tractor player = tractorGame.playerSlots[tractorGame.playerIndex];
					// While the player's engine runs, timeStep takes the tractor's vibrateDuration
					// and is then used as the vibration length. About one pass in five vibrates,
					// and only when vibration is enabled.
					if (!player.engineStopped) {
						this.owner.timeStep = player.vibrateDuration;
						this.owner.playSoundEffect(Assets.engineSound, player.engineVolume, player.enginePitch);
						if (tractorGame.random.nextInt(5) == 0 && tractorGame.vibrateEnabled) {
							try {
								// A failing vibrate call is ignored, so the sound loop keeps
								// going.
								tractorGame.deviceHost.vibrator.vibrate(this.owner.timeStep);
							} catch (Exception e) {
							}
						}
					}
					try {
						// Waits up to an hour between plays. An interrupt cuts the wait short, and
						// then gameState decides whether to loop again.
						Thread.sleep(3600000L);
					} catch (Exception e) {
					}
					if (tractorGame.gameState != 2) {
						return;
					}
				}
				return;
			default:
				while (this.running) {
					GameActivity activity = this.owner.game;
					// The opponent's engine plays on every pass with no stopped check, using its
					// own sound, volume and pitch.
					Tractor opponent = activity.playerSlots[activity.opponentIndex];
					this.owner.playSoundEffect(opponent.engineSound, opponent.engineVolume, opponent.enginePitch);
					try {
						Thread.sleep(3600000L);
					} catch (Exception e) {
					}
					if (this.owner.game.gameState != 2) {
						return;
					}
				}
				return;
		}
	}
}
