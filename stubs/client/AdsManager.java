// Stand-in for the mobile ads SDK's settings manager as the request configuration sees it (the SDK cannot be had here).
package client;

import java.util.Collections;

import adsdk.RequestConfig;

public final class AdsManager {
	private static final AdsManager INSTANCE = new AdsManager();

	public final Object lock = new Object();
	// Until one is set: no tags, no content rating, no test devices.
	public RequestConfig requestConfig = new RequestConfig(-1, -1, null, Collections.emptyList());
	// No service is there, so a new configuration is only stored.
	public AdsService service;

	private AdsManager() {
	}

	public static AdsManager getInstance() {
		return INSTANCE;
	}
}
