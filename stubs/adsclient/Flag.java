// Stand-in for the mobile ads SDK's flag, a setting with a default value (the SDK cannot be had here).
package adsclient;

public final class Flag {
	private final Object defaultValue;

	public Flag(Object defaultValue) {
		this.defaultValue = defaultValue;
	}

	public Object l() {
		return defaultValue;
	}
}
