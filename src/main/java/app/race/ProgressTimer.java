package app.race;

import gfx.Tile;
import com.talnenia.mb.main.TractorGame;

/**
 * Animates the money (licenseCode) toward its target over about 10 ms per step, then stores the
 * result through Tile. Mode 0 counts up; any other mode counts down.
 */
public final class ProgressTimer implements Runnable {
	public final TractorGame game;
	public boolean running;
	public long remainingTicks;
	public final int mode;

	public ProgressTimer(TractorGame game, int mode) {
		this.mode = mode;
		this.game = game;
		this.running = false;
		this.remainingTicks = 0L;
	}

	@Override
	public final void run() {
		switch (this.mode) {
			case 0:
				try {
					Thread.sleep(100L);
				} catch (final Exception e) {
				}

				// Set here, so at least one step always runs, even when remainingTicks is 0.
				this.running = true;

				// Count the money up in steps that shrink as the remainder gets smaller
				while (this.running) {
					this.game.countingUp = true;
					// 25,000,000 takes 15 steps of 1,000,000, then 90 each of 100,000, 10,000 and
					// 1,000, then 100 of 100: 385 steps in all.
					if (this.remainingTicks > 10000000L) {
						this.game.licenseCode += 1000000L;
						this.remainingTicks -= 1000000L;
					} else if (this.remainingTicks > 1000000L) {
						this.game.licenseCode += 100000L;
						this.remainingTicks -= 100000L;
					} else if (this.remainingTicks > 100000L) {
						this.game.licenseCode += 10000L;
						this.remainingTicks -= 10000L;
					} else if (this.remainingTicks > 10000L) {
						this.game.licenseCode += 1000L;
						this.remainingTicks -= 1000L;
					} else {
						this.game.licenseCode += 100L;
						this.remainingTicks -= 100L;
					}

					this.game.balanceChanged = true;
					// The last step is 100, so the amount added is remainingTicks rounded up to a
					// multiple of 100.
					if (this.remainingTicks < 1L) {
						this.running = false;
					}

					try {
						Thread.sleep(10L);
					} catch (final Exception e) {
					}
				}

				// Only counting up resets rewardStage.
				this.game.rewardStage = 0;
				Tile.putLicenseTime(this.game, this.game.licenseCode);
				break;
			default:
				try {
					Thread.sleep(100L);
				} catch (final Exception e) {
				}

				this.running = true;

				// Count the money down in steps that shrink as the remainder gets smaller
				while (this.running) {
					this.game.countingUp = false;
					// 2,000,000 takes 10 steps of 100,000, then 90 each of 10,000, 1,000 and 100,
					// then 100 of 10. The amount taken is rounded up to a multiple of 10.
					if (this.remainingTicks > 1000000L) {
						this.game.licenseCode -= 100000L;
						this.remainingTicks -= 100000L;
					} else if (this.remainingTicks > 100000L) {
						this.game.licenseCode -= 10000L;
						this.remainingTicks -= 10000L;
					} else if (this.remainingTicks > 10000L) {
						this.game.licenseCode -= 1000L;
						this.remainingTicks -= 1000L;
					} else if (this.remainingTicks > 1000L) {
						this.game.licenseCode -= 100L;
						this.remainingTicks -= 100L;
					} else {
						this.game.licenseCode -= 10L;
						this.remainingTicks -= 10L;
					}
					this.game.balanceChanged = true;
					if (this.remainingTicks < 1L) {
						this.running = false;
					}

					try {
						Thread.sleep(10L);
					} catch (final Exception e) {
					}
				}

				Tile.putLicenseTime(this.game, this.game.licenseCode);
		}
	}
}
