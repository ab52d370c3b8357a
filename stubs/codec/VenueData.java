// Stand-in for the profile installer's profile transcoder (the profileinstaller library cannot be had here).
package codec;

import java.io.InputStream;
import java.io.OutputStream;

import profile.DexProfile;

/**
 * The baseline-profile file magics. Transcoding is unsupported here, so reading or writing a
 * profile throws IllegalStateException.
 */
public final class VenueData {
	public static final byte[] PROF_MAGIC = {'p', 'r', 'o', 0};
	public static final byte[] PROFM_MAGIC = {'p', 'r', 'm', 0};

	private VenueData() {
	}

	public static DexProfile[] readProfile(InputStream in, byte[] version, String apkName) {
		throw unsupported();
	}

	public static DexProfile[] readMetadata(InputStream in, byte[] metadataVersion, byte[] desiredVersion, DexProfile[] profiles) {
		throw unsupported();
	}

	public static boolean writeProfile(OutputStream out, byte[] desiredVersion, DexProfile[] profiles) {
		throw unsupported();
	}

	private static IllegalStateException unsupported() {
		return new IllegalStateException("Profile transcoding is unsupported here");
	}
}
