// Stand-in for the mobile ads SDK's request configuration parcel (the SDK cannot be had here).
package adsclient;

import adsapi.RequestSettings;

public final class RequestConfigParcel {
	// The settings service keeps nothing, so neither does the parcel.
	public RequestConfigParcel(RequestSettings settings) {
	}
}
