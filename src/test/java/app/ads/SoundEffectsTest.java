/*
 * Loads a sound through the game's SoundEffects, plays it on the shared SoundPool and disposes it,
 * then checks that a missing asset raises an error naming the file.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.talnenia.mb.Sound;
import com.talnenia.mb.main.TractorGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowSoundPool.Playback;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

/** Sounds loaded from the assets into the game's pool, played and disposed. */
@RunWith(RobolectricTestRunner.class)
public class SoundEffectsTest {

	@Test
	public void loadsPlaysAndDisposesAndNamesAMissingFile() {
		TractorGame game = Robolectric.buildActivity(TractorGame.class).setup().get();
		SoundEffects sounds = game.soundEffects;
		// Volume keys are routed to stream 3, AudioManager.STREAM_MUSIC.
		assertEquals(3, game.getVolumeControlStream());

		Sound engine = sounds.loadSound("engine.ogg");
		assertSame(sounds.soundPool, engine.pool);
		assertEquals(1, engine.play(0.5f, 1.5f));
		// The shadow pool records the sound id, the single volume on both channels, priority 0, no
		// loop and the rate; play returned 1 as its stream id.
		assertEquals(Arrays.asList(new Playback(engine.soundId, 0.5f, 0.5f, 0, 0, 1.5f)),
				ReflectionHelpers.getField(Shadows.shadowOf(sounds.soundPool), "playedSounds"));
		engine.dispose();

		try {
			sounds.loadSound("none.ogg");
			fail();
		} catch (RuntimeException e) {
			assertEquals("Couldn't load sound 'none.ogg'", e.getMessage());
		}
	}
}
