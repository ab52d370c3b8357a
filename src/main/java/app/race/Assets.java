/*
 * Static holders shared across screens; each starts null, and RaceScreen fills the sounds when a
 * race begins.
 */
package app.race;

import com.talnenia.mb.Sound;
import com.talnenia.mb.Texture;

/**
 * The race's shared texture and sounds: the player's engine and the ambient sound.
 */
public final class Assets {
	public static Texture texture;
	public static Sound engineSound;
	public static Sound ambientSound;
}
