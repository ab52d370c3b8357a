/*
 * Prepares the ad formats for a GameActivity in one pass. One AdLoadRequest is built and stored on
 * the host, so the interstitial load, the aq.a call and later reloads share it. The banner view
 * then gets its unit, size and listener, and a request configuration listing test devices is
 * swapped into the AdsManager singleton. requestAdConfig dereferences host.bannerView and
 * host.bannerListener, so both must exist before it runs.
 */
package app.ads;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.aq;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adsdk.AdLoadRequest;
import adsdk.BannerSize;
import adsdk.RequestConfig;

import client.AdsManager;
import client.AdsService;
import client.RequestConfigParcel;

import input.TouchBridge;

import interstitial.InterstitialAd;

import logging.AdLogger;

public final class AdSetup {
   public AdSetup(GameActivity host) {
      this.host = host;
   }

   public final void requestAdConfig() {
      TouchBridge touchBridge = new TouchBridge(13);
      AdLoadRequest adRequest = new AdLoadRequest(touchBridge);
      // This is stored before the loads below because each of them reads target.adRequest rather
      // than the local.
      this.host.adRequest = adRequest;
      GameActivity target = this.host;
      InterstitialAd.load(target, "YOUR_INTERSTITIAL_AD_UNIT_ID", target.adRequest, new InterstitialLoadCallback(target));
      target = this.host;
      aq.a(target, "YOUR_REWARDED_AD_UNIT_ID", target.adRequest, new RewardedLoadCallback(target));
      this.host.bannerView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
      this.host.bannerView.setAdSize(BannerSize.DEFAULT_SIZE);
      GameActivity activity = this.host;
      activity.bannerView.setAdListener(activity.bannerListener);
      ArrayList testDevices = new ArrayList();
      List deviceIds = Arrays.asList("YOUR_TEST_DEVICE_ID");
      testDevices.clear();
      if (deviceIds != null) {
         testDevices.addAll(deviceIds);
      }

      RequestConfig config = new RequestConfig(-1, -1, null, testDevices);
      AdsManager manager = AdsManager.getInstance();
      // The old configuration is read and replaced under the manager's lock, so no other holder of
      // that lock sees the swap half done.
      synchronized (manager.lock) {
         RequestConfig previous = manager.requestConfig;
         manager.requestConfig = config;
         AdsService service = manager.service;
         if (service != null && (previous.tagForChild != -1 || previous.tagForUnderAge != -1)) {
            try {
               service.setRequestConfiguration(new RequestConfigParcel(config));
            } catch (RemoteException e) {
               AdLogger.error("Unable to set request configuration parcel.", e);
            }
         }
      }
   }

   public final GameActivity host;
}
