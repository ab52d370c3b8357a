/*
 * Robolectric tests that build a real TractorGame activity and drive its action dispatch through
 * UrlLoadTask. act sets loadAction, runs one task, then idles the main looper, so every assertion
 * sees the finished result. The checks read ad, banner, billing-logger and stored-preference state
 * off the activity, with Tile reading and removing the stored values.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import billing.BillingResponses;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.ads.xj;
import com.talnenia.mb.main.TractorGame;
import gfx.Tile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The actions UrlLoadTask runs, the cheat codes and the billing setup. */
@RunWith(RobolectricTestRunner.class)
public class ActionTest {
	private TractorGame game;

	/**
	 * Records which activity show was called with instead of showing anything, so a test can tell
	 * whether and where the interstitial appeared.
	 */
	static final class Interstitial extends xj {
		Activity shownIn;

		@Override
		public void show(Activity activity) {
			shownIn = activity;
		}
	}

	@Before
	public void start() {
		// AsyncTask work runs inline on the calling thread, which leaves only main-looper work for
		// idle() to run.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		game = Robolectric.buildActivity(TractorGame.class).setup().get();
		idle();
	}

	/**
	 * Runs every task queued on the main looper, including tasks queued while it runs.
	 */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void act(int action) {
		game.loadAction = action;
		new UrlLoadTask(game).execute(new Void[0]);
		idle();
	}

	/**
	 * With noAds set, neither call changes the banner or shows the interstitial. Once ads are on,
	 * showInterstitialAd hides the banner and clears both flags, and showBannerAd shows the
	 * interstitial in the game. With a product list present, openShop and openLeaderboard add
	 * nothing to the billing logger beyond the setup entry.
	 */
	@Test
	public void gameRequestsRunTheirActionsUnlessAdsAreOff() {
		Interstitial ad = new Interstitial();
		game.interstitialAd = ad;
		game.bannerVisible = true;
		game.noAds = true;
		game.showInterstitialAd();
		idle();
		game.showBannerAd();
		idle();
		assertEquals(View.VISIBLE, game.bannerView.getVisibility());
		assertNull(ad.shownIn);

		game.noAds = false;
		game.overlayShown = true;
		game.showInterstitialAd();
		idle();
		assertEquals(View.INVISIBLE, game.bannerView.getVisibility());
		assertFalse(game.bannerVisible || game.overlayShown);
		game.showBannerAd();
		idle();
		assertSame(game, ad.shownIn);

		game.skuDetailsList = List.of(new SkuDetails("{}"));
		game.openShop();
		idle();
		game.openLeaderboard();
		idle();
		assertEquals("only the setup was logged", 1, game.billingClient.eventLogger.events.size());
	}

	/**
	 * runOneTask runs only the first posted task, which leaves the banner visible. Idling the rest
	 * hides it again and sets adHidden.
	 */
	@Test
	public void bannerShowsUntilItsLoadFailsAndAMissingInterstitialIsLoaded() {
		game.loadAction = 529;
		new UrlLoadTask(game).execute(new Void[0]);
		shadowOf(Looper.getMainLooper()).runOneTask();
		assertTrue(game.bannerVisible);
		assertEquals(View.VISIBLE, game.bannerView.getVisibility());
		idle();
		assertFalse(game.bannerVisible);
		assertTrue(game.adHidden);
		assertEquals(View.INVISIBLE, game.bannerView.getVisibility());

		act(561);
		assertTrue(game.bannerVisible && game.overlayShown);
		act(548); // an action that fails is swallowed

		// The log is cleared first, so only this action's load-failure message is counted.
		ShadowLog.clear();
		act(545);
		assertTrue(ShadowLog.getLogsForTag("GCM").stream().anyMatch(log -> log.msg.startsWith("Interstitial ad failed to load")));
	}

	/**
	 * Each of the six actions starts one view intent carrying only FLAG_ACTIVITY_NEW_TASK, and all
	 * six target different URIs.
	 */
	@Test
	public void linksOpenAndAMissingViewerIsSwallowed() {
		int[] actions = { 532, 533, 534, 576, 577, 578 };
		Set<Uri> links = new HashSet<>();
		for (int action : actions) {
			act(action);
			Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, view.getFlags());
			links.add(view.getData());
		}
		assertEquals(6, links.size());

		// With no app to view a link each failure is swallowed, and the flags are saved before it.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		String[] flags = { "openedDR", "openedMB", "openedDB" };
		for (String flag : flags) {
			// The flags are removed first, so any true value read later was written by these
			// actions.
			Tile.removeLicense(game, flag);
		}
		for (int i = 0; i < actions.length; i++) {
			act(actions[i]);
			// Trace: for i 0 to 2 the check reads flags[0] and expects false; for i 3, 4 and 5 it
			// reads flags[0], flags[1] and flags[2] and expects true. So only the last three
			// actions save a flag, one each in order, even though their start fails.
			assertEquals(i > 2, Tile.getBoolean(game, flags[Math.max(i - 3, 0)]));
		}
		// checkActivities(true) makes an unresolvable start throw, so no intent is recorded.
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	/**
	 * Billing setup logs SERVICE_UNAVAILABLE as the first event and billingReady stays false. The
	 * two purchase actions then log nothing more, even with a product list and a selected product.
	 */
	@Test
	public void noStoreLeavesBillingUnavailableAndDropsPurchases() {
		assertFalse(game.billingReady);
		assertSame(BillingResponses.SERVICE_UNAVAILABLE, game.billingClient.eventLogger.events.get(0).status);

		game.skuDetailsList = List.of(new SkuDetails("{}"));
		game.selectedProduct = 6;
		act(562);
		act(565);
		assertEquals(1, game.billingClient.eventLogger.events.size());
	}

	/**
	 * Each get code for the listed numbers clears unlockFlags[n] and stores 1000 plus n under
	 * l[n]; for example get7 stores 1007. noadz sets noAds and the stored flag, and after idle it
	 * hides the banner. get1 leaves both the flag and every stored preference unchanged.
	 */
	@Test
	public void cheatCodesUnlockAndAnUnknownOneChangesNothing() {
		game.applyCheatCode("mdmoney");
		assertTrue(game.moneyCheatUnlocked);
		assertEquals(25000, game.moneyCheatAmount);
		game.applyCheatCode("buypaintbooth");
		assertTrue(game.paintBoothUnlocked);
		assertEquals(10101975, Tile.getInt(-1, game, "paintbooth"));
		for (int n : new int[] { 0, 6, 7, 10, 16, 17 }) {
			game.unlockFlags[n] = true;
			game.applyCheatCode("get" + n);
			assertFalse(game.unlockFlags[n]);
			assertEquals(1000 + n, Tile.getInt(-1, game, "l[" + n + "]"));
		}

		game.bannerVisible = true;
		game.applyCheatCode("noadz");
		idle();
		assertTrue(game.noAds && Tile.getBoolean(game, "noads"));
		assertEquals(View.INVISIBLE, game.bannerView.getVisibility());
		assertFalse(game.bannerVisible);

		Map<String, ?> saved = game.getSharedPreferences("license", 0).getAll();
		game.unlockFlags[1] = true;
		game.applyCheatCode("get1");
		assertTrue(game.unlockFlags[1]);
		assertEquals(saved, game.getSharedPreferences("license", 0).getAll());
	}
}
