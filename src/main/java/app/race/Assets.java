package app.race;

import com.google.android.gms.internal.ads.dm0;
import com.talnenia.mb.Texture;

/**
 * The race's shared texture and sounds: the player's engine and the ambient sound.
 */
public final class Assets {
	public static Texture texture;
	public static dm0 engineSound;
	public static dm0 ambientSound;
}
