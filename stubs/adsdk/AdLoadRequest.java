// Stand-in for the mobile ads SDK's ad request (the SDK cannot be had here).
package adsdk;

import input.TouchBridge;

public final class AdLoadRequest {
	// No request is ever sent, so nothing from the builder is kept.
	public AdLoadRequest(TouchBridge builder) {
	}
}
