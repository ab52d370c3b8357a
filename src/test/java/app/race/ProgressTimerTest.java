/*
 * Checks ProgressTimer, a Runnable that moves the game's licenseCode by remainingTicks in whole
 * steps, marks the direction and stores the result. That result is read back through Tile.decrypt
 * from the license preferences. Large amounts run on their own thread and are stopped after the
 * first change; small ones run to completion on the test thread.
 */
package app.race;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talnenia.mb.main.TractorGame;
import gfx.Tile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** ProgressTimer counts licenseCode in shrinking steps and saves it as the license. */
@RunWith(RobolectricTestRunner.class)
public class ProgressTimerTest {
	final TractorGame game = Robolectric.buildActivity(TractorGame.class).setup().get();

	String license() {
		return Tile.decrypt(game, game.getSharedPreferences("license", 0).getString("license", null));
	}

	/** Runs a timer over a large amount on its own thread and stops it after its first step. */
	long firstSteps(int mode) throws InterruptedException {
		long start = game.licenseCode;
		ProgressTimer timer = new ProgressTimer(game, mode);
		timer.remainingTicks = 100_000_000L;
		Thread thread = new Thread(timer);
		thread.start();
		// Polls for up to about 5 seconds until licenseCode first changes, then clears running so
		// the loop ends and the thread can be joined.
		for (int i = 0; i < 5000 && game.licenseCode == start; i++) {
			Thread.sleep(1);
		}
		timer.running = false;
		thread.join(5000);
		assertFalse(thread.isAlive());
		return game.licenseCode - start;
	}

	@Test
	public void countingUpAddsMillionStepsAndSavesTheLicense() throws Exception {
		game.rewardStage = 2;
		long added = firstSteps(0);
		// With 100,000,000 to count up, each step is a whole million.
		assertTrue(added >= 1_000_000L && added % 1_000_000L == 0);
		assertTrue(game.countingUp && game.balanceChanged);
		assertEquals(0, game.rewardStage);
		assertEquals(Long.toString(game.licenseCode), license());
	}

	@Test
	public void smallAmountsUseSmallStepsAndCountingDownTakes() throws Exception {
		ProgressTimer up = new ProgressTimer(game, 0);
		up.remainingTicks = 250;
		up.run();
		assertEquals("rounded up to the 100 step", 33300L, game.licenseCode);

		game.rewardStage = 2;
		long taken = firstSteps(1);
		assertTrue(taken <= -100_000L && taken % 100_000L == 0);
		assertFalse(game.countingUp);
		assertEquals("only counting up resets it", 2, game.rewardStage);

		game.licenseCode = 500;
		ProgressTimer down = new ProgressTimer(game, 1);
		down.remainingTicks = 25;
		down.run();
		// Counting down 25 uses steps of 10: three steps take 30, from 500 to 470.
		assertEquals(470L, game.licenseCode);
		new ProgressTimer(game, 1).run();
		assertEquals("one step even with nothing left", 460L, game.licenseCode);
		assertEquals("460", license());
	}
}
