// Stand-in for the profile installer's per-dex profile data (the profileinstaller library cannot be had here).
package profile;

/**
 * One dex file's profile. Transcoding is unsupported here, so none is ever made.
 */
public final class DexProfile {
	private DexProfile() {
	}
}
