// Stand-in for the mobile ads SDK's request configuration as the settings manager holds it (the SDK cannot be had here).
package adsapi;

public final class RequestSettings {
	// -1 means the tag is not set.
	public final int primaryTag = -1;
	public final int secondaryTag = -1;
}
