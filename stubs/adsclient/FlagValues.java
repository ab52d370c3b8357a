// Stand-in for the mobile ads SDK's flag reader (the SDK cannot be had here).
package adsclient;

public final class FlagValues {
	// No server sends flag values here, so each flag reads its default.
	public Object get(Flag flag) {
		return flag.l();
	}
}
