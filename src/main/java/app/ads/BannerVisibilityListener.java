/*
 * Keeps the host's banner flags, and on load or failure the banner's visibility, in step with
 * banner ad events.
 */
package app.ads;

import android.view.View;

import adsdk.AdEventListener;

public final class BannerVisibilityListener extends AdEventListener {

    public final GameActivity host;

    public BannerVisibilityListener(GameActivity host) {
        super();
        this.host = host;
    }

    @Override
    public void onAdClosed() {
        // Closing clears the flags but leaves the view's visibility as it is, unlike a failed
        // load.
        host.resumePending = false;
        host.adHidden = true;
        host.bannerVisible = false;
    }

    @Override
    public void onAdLoaded() {
        // A loaded banner is shown only if resumePending was set; otherwise the view and the flags
        // stay unchanged.
        if (host.resumePending) {
            host.bannerVisible = true;
            host.resumePending = false;
            host.bannerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdFailedToLoad() {
        host.bannerView.setVisibility(View.INVISIBLE);
        host.resumePending = false;
        host.adHidden = true;
        host.bannerVisible = false;
    }

}
