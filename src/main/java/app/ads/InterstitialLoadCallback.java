/*
 * Receives the interstitial load result for a GameActivity. A failure clears host.interstitialAd;
 * a success stores the ad there and attaches a FullScreenAdCallback of type 0 through the ad's
 * service, and that callback reloads after the ad is shown.
 */
package app.ads;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.xj;

import adsdk.AdLoadError;

import client.ContentCallbackBinder;
import client.InterstitialService;

import interstitial.InterstitialAd;
import interstitial.LoadCallback;

import logging.AdLogger;

public final class InterstitialLoadCallback extends LoadCallback {

    public final GameActivity host;

    public InterstitialLoadCallback(GameActivity host) {
        super();
        this.host = host;
    }

    @Override
    public void onLoadFailed(AdLoadError error) {
        Log.i("GCM", error.message);
        this.host.interstitialAd = null;
    }

    @Override
    public void onLoaded(Object loaded) {
        InterstitialAd ad = (InterstitialAd) loaded;
        GameActivity activity = this.host;
        activity.interstitialAd = ad;
        Log.i("GCM", "onAdLoaded");
        InterstitialAd loadedAd = activity.interstitialAd;
        FullScreenAdCallback fsAdCb = new FullScreenAdCallback(this, 0);
        // The cast assumes the loaded ad is an xj; any other class throws ClassCastException.
        xj xjAd = (xj) loadedAd;
        xjAd.getClass();

        try {
            InterstitialService service = xjAd.c;
            if (service != null) {
                service.setContentCallback(new ContentCallbackBinder(fsAdCb));
            }
        } catch (RemoteException e) {
            // The failure is only logged, so the ad stays stored without the content callback and
            // no reload follows its showing.
            AdLogger.warn("#007 Could not call remote method.", e);
        }

    }
}
