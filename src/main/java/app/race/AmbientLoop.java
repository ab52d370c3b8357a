/*
 * Replays the ambient sound through its owner screen, with arguments 0.2 and 1.0, until running is
 * cleared or the game's gameState is no longer 2. Both mode branches behave the same.
 */
package app.race;

public final class AmbientLoop implements Runnable {
	public final RaceScreen owner;
	public boolean running;
	public final int mode;

	public AmbientLoop(RaceScreen owner, int mode) {
		this.mode = mode;
		this.owner = owner;
		// Starts false, so run returns at once unless running is set true before the thread
		// starts.
		this.running = false;
	}

	@Override
	public final void run() {
		switch (this.mode) {
			case 0:
				while (this.running) {
					this.owner.playSoundEffect(Assets.ambientSound, 0.2F, 1.0F);
					try {
						// Waits ten million milliseconds between plays. An interrupt ends the wait
						// early, because the exception is caught.
						Thread.sleep(10000000L);
					} catch (final Exception e) {
					}
					if (this.owner.game.gameState != 2) {
						return;
					}
				}

				return;
			default:
				while (this.running) {
					this.owner.playSoundEffect(Assets.ambientSound, 0.2F, 1.0F);
					try {
						Thread.sleep(10000000L);
					} catch (final Exception e) {
					}
					if (this.owner.game.gameState != 2) {
						return;
					}
				}

				return;
		}
	}
}
