// Stand-in for the mobile ads SDK's interstitial ad (the SDK cannot be had here).
package interstitial;

import android.app.Activity;
import android.content.Context;

import adsdk.AdLoadError;
import adsdk.AdLoadRequest;

/** No interstitial ever loads here, so the stand-in makes none. */
public abstract class InterstitialAd {
	public static void load(Context context, String adUnitId, AdLoadRequest request, LoadCallback callback) {
		// This fails synchronously here; the SDK's load reports back later.
		callback.onLoadFailed(new AdLoadError("Interstitial ad failed to load: the ads SDK is not available."));
	}

	public abstract void show(Activity activity);
}
