// Stand-in for the mobile ads SDK's banner view (the SDK cannot be had here).
package adsapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import adsdk.AdEventListener;
import adsdk.AdLoadRequest;
import adsdk.BannerSize;

/**
 * An empty view. Every load fails: the failure reaches the listener on the main thread after
 * loadAd has returned, as the SDK delivers its banner events.
 */
public final class BannerView extends View {
	private AdEventListener listener;

	public BannerView(Context context) {
		super(context);
	}

	// Nothing is ever served, so the unit id is not kept.
	public void setAdUnitId(String adUnitId) {
	}

	// Nothing is ever served, so the size is not kept.
	public void setAdSize(BannerSize size) {
	}

	public void setAdListener(AdEventListener listener) {
		this.listener = listener;
	}

	/**
	 * Unlike the SDK's AdView, which requests a banner, every load here fails.
	 */
	public void loadAd(AdLoadRequest request) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (listener != null) {
				listener.onAdFailedToLoad();
			}
		});
	}
}
