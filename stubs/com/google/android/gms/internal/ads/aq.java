// Stand-in for the mobile ads SDK's rewarded ad (the SDK cannot be had here).
package com.google.android.gms.internal.ads;

import android.content.Context;

import adsdk.AdLoadError;
import adsdk.AdLoadRequest;

import callback.ContentCallback;

import interstitial.LoadCallback;

/** No rewarded ad ever loads here, so the stand-in makes none. */
public abstract class aq {
	public final Callbacks c = new Callbacks();

	public static void a(Context context, String adUnitId, AdLoadRequest request, LoadCallback callback) {
		// This fails synchronously here, where the SDK's rewarded load reports back
		// asynchronously.
		callback.onLoadFailed(new AdLoadError("Rewarded ad failed to load: the ads SDK is not available."));
	}

	// The rewarded ad's callbacks.
	public static final class Callbacks {
		public ContentCallback h;
	}
}
