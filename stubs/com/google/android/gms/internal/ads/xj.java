// Stand-in for the mobile ads SDK's interstitial ad implementation (the SDK cannot be had here).
package com.google.android.gms.internal.ads;

import client.InterstitialService;

import interstitial.InterstitialAd;

/** No interstitial ever loads here, so the stand-in makes none. */
public abstract class xj extends InterstitialAd {
	// The remote interstitial; null when there is none.
	public InterstitialService c;
}
