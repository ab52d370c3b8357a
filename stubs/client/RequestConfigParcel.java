// Stand-in for the mobile ads SDK's request configuration parcel (the SDK cannot be had here).
package client;

import adsdk.RequestConfig;

public final class RequestConfigParcel {
	// No service is there to read it, so the parcel keeps nothing.
	public RequestConfigParcel(RequestConfig config) {
	}
}
