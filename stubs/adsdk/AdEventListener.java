// Stand-in for the mobile ads SDK's banner ad listener (the SDK cannot be had here).
package adsdk;

public abstract class AdEventListener {
	public void onAdClosed() {
	}

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad() {
	}
}
