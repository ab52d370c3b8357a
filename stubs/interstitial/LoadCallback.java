// Stand-in for the mobile ads SDK's full-screen ad load callback (the SDK cannot be had here).
package interstitial;

import adsdk.AdLoadError;

import treatment.CornerTreatment;

public abstract class LoadCallback extends CornerTreatment {
	public abstract void onLoadFailed(AdLoadError error);

	public abstract void onLoaded(Object ad);
}
