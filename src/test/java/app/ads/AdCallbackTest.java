/*
 * Robolectric tests of the ad path: the activity's start-up requests, the load and show callbacks,
 * banner visibility events, and the URL UrlLoadTask builds for an AdHost. Load failures are
 * counted through the log messages the ad code writes.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.RemoteException;
import android.view.View;
import android.webkit.WebView;

import adsdk.RequestConfig;
import ads.AdHost;
import androidx.appcompat.widget.w_2;
import client.AdsManager;
import com.google.android.gms.internal.ads.aq;
import com.google.android.gms.internal.ads.j8;
import com.talnenia.mb.main.TractorGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CompletableFuture;

/** The ad callbacks, the ad set-up and the ad URL task. */
@RunWith(RobolectricTestRunner.class)
public class AdCallbackTest {

	/**
	 * Counts the messages so far that start with the given kind and the failure text.
	 */
	private static long failedLoads(String kind) {
		return ShadowLog.getLogsForTag("GCM").stream().filter(log -> log.msg.startsWith(kind + " ad failed to load")).count();
	}

	/**
	 * Building the activity replaces the manager's requestConfig and attempts one interstitial and
	 * one rewarded load, and each logs one failure.
	 */
	@Test
	public void startRequestsBothAdsAndTheConfiguration() {
		AdsManager manager = AdsManager.getInstance();
		RequestConfig before = manager.requestConfig;
		TractorGame game = Robolectric.buildActivity(TractorGame.class).setup().get();
		assertNotSame(before, manager.requestConfig);
		assertEquals(1, failedLoads("Interstitial"));
		assertEquals(1, failedLoads("Rewarded"));

		// A new configuration reaches the service only when the previous one had a tag set.
		List<Object> pushed = new ArrayList<>();
		// The service is swapped for a recorder, and the finally block restores null so later
		// tests see no service.
		manager.service = pushed::add;
		try {
			// Of the two requests only the first reaches the service, because the configuration it
			// installs does not meet the condition in the comment above.
			manager.requestConfig = new RequestConfig(1, -1, null, List.of());
			new AdSetup(game).requestAdConfig();
			new AdSetup(game).requestAdConfig();
			assertEquals(1, pushed.size());
		} finally {
			manager.service = null;
		}
	}

	/**
	 * onLoaded stores the ad and hands exactly one object to its c hook.
	 */
	@Test
	public void loadedAdsGetTheirCallbacksAndAShownInterstitialIsReplaced() {
		TractorGame game = Robolectric.buildActivity(TractorGame.class).setup().get();
		InterstitialLoadCallback loads = new InterstitialLoadCallback(game);
		List<Object> binders = new ArrayList<>();
		ActionTest.Interstitial ad = new ActionTest.Interstitial();
		ad.c = binders::add;
		loads.onLoaded(ad);
		assertSame(ad, game.interstitialAd);
		assertEquals(1, binders.size());

		ActionTest.Interstitial unreachable = new ActionTest.Interstitial();
		// A hook that throws RemoteException does not stop the ad from being stored.
		unreachable.c = binder -> {
			throw new RemoteException();
		};
		loads.onLoaded(unreachable);
		assertSame(unreachable, game.interstitialAd);

		// A kind-0 shown callback clears the interstitial and starts a new load, which logs the
		// second failure.
		new FullScreenAdCallback(loads, 0).onAdShown();
		assertNull(game.interstitialAd);
		assertEquals(2, failedLoads("Interstitial"));

		// For a rewarded ad, onLoaded installs a FullScreenAdCallback in rewarded.c.h that refers
		// back to the load callback. Showing it leaves the stored interstitial untouched.
		RewardedLoadCallback rewardedLoads = new RewardedLoadCallback(game);
		aq rewarded = new aq() {
		};
		rewardedLoads.onLoaded(rewarded);
		FullScreenAdCallback shown = (FullScreenAdCallback) rewarded.c.h;
		assertSame(rewardedLoads, shown.callback);
		game.interstitialAd = ad;
		shown.onAdShown();
		assertSame(ad, game.interstitialAd);
	}

	/**
	 * onAdLoaded shows the banner only while resumePending is true, and clears that flag.
	 */
	@Test
	public void bannerEventsShowItOnlyWhenAResumeWaits() {
		TractorGame game = Robolectric.buildActivity(TractorGame.class).setup().get();
		BannerVisibilityListener banner = game.bannerListener;
		game.bannerView.setVisibility(View.INVISIBLE);
		banner.onAdLoaded();
		assertEquals(View.INVISIBLE, game.bannerView.getVisibility());
		game.resumePending = true;
		banner.onAdLoaded();
		assertTrue(game.bannerVisible);
		assertFalse(game.resumePending);
		assertEquals(View.VISIBLE, game.bannerView.getVisibility());

		// onAdClosed clears both flags and sets adHidden, while onAdFailedToLoad also hides the
		// view.
		game.resumePending = true;
		banner.onAdClosed();
		assertFalse(game.bannerVisible || game.resumePending);
		assertTrue(game.adHidden);
		game.bannerVisible = true;
		game.adHidden = false;
		banner.onAdFailedToLoad();
		assertFalse(game.bannerVisible);
		assertTrue(game.adHidden);
		assertEquals(View.INVISIBLE, game.bannerView.getVisibility());
	}

	/**
	 * The built URL is the base URL, then a fragment of query, pubId and mappver, then the extras
	 * in insertion order, which LinkedHashMap keeps. The space in the query becomes %20.
	 */
	@Test
	public void adUrlIsLoadedIntoTheHostsWebView() {
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		AdHost host = new AdHost() {
			@Override
			public String getBaseUrl() {
				return "https://ads.test/page";
			}
		};
		host.webView = new WebView(RuntimeEnvironment.getApplication());
		host.queryParams = new w_2();
		host.queryParams.d = "mud race";
		host.queryParams.b = "pub-1";
		host.queryParams.f = "7";
		LinkedHashMap<String, String> extras = new LinkedHashMap<>();
		extras.put("a", "1");
		extras.put("b", "2");
		host.queryParams.c = extras;
		j8 adData = new j8() {
		};
		adData.b = context -> "signals";
		// A completed future's value ends up in host.adData.
		host.adDataFuture = CompletableFuture.completedFuture(adData);
		new UrlLoadTask(host).execute(new Void[0]);
		shadowOf(Looper.getMainLooper()).idle();
		assertSame(adData, host.adData);
		String url = "https://ads.test/page#query=mud%20race&pubId=pub-1&mappver=7&a=1&b=2";
		assertEquals(url, shadowOf(host.webView).getLastLoadedUrl());

		// Without ad data the URL is still built and loaded.
		host.adData = null;
		// A failed future still yields the URL, and only the mappver value changes, from 7 to 8.
		host.adDataFuture = CompletableFuture.failedFuture(new IllegalStateException());
		host.queryParams.f = "8";
		new UrlLoadTask(host).execute(new Void[0]);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(url.replace("=7", "=8"), shadowOf(host.webView).getLastLoadedUrl());
	}
}
