/*
 * Handles the rewarded load result: a failure is only logged, while a loaded ad gets a
 * FullScreenAdCallback of type 1 stored in rewardedAd.c.h.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.internal.ads.aq;

import adsdk.AdLoadError;

import interstitial.LoadCallback;

public final class RewardedLoadCallback extends LoadCallback {

    public final GameActivity host;

    public RewardedLoadCallback(GameActivity hostRef) {
        super();
        this.host = hostRef;
    }

    @Override
    public void onLoadFailed(AdLoadError error) {
        Log.d("GCM", error.message);
        this.host.getClass();
    }

    @Override
    public void onLoaded(Object loaded) {
        // This throws ClassCastException unless the loaded object is an aq.
        aq rewardedAd = (aq) loaded;
        this.host.getClass();
        FullScreenAdCallback fsAdCb = new FullScreenAdCallback(this, 1);
        rewardedAd.c.h = fsAdCb;
        Log.d("GCM", "Ad was loaded.");
    }
}
