// Stand-in for the profile installer's diagnostics callback (the profileinstaller library cannot be had here).
package profile;

/**
 * Hears the installer's result and diagnostic codes, with the data that goes with each.
 */
public interface ProfileCallback {
	void report(int code, Object data);
}
