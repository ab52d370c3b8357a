/*
 * Turns full-screen ad events into log lines and, for interstitials, a reload. The type code fixes
 * the callback's class: 0 means an InterstitialLoadCallback and any other value means a
 * RewardedLoadCallback. The casts below throw ClassCastException if the two disagree.
 */
package app.ads;

import android.util.Log;

import callback.ContentCallback;

import interstitial.InterstitialAd;

import treatment.CornerTreatment;

public final class FullScreenAdCallback extends ContentCallback {

   public final int type;

   public final CornerTreatment callback;

   public FullScreenAdCallback(CornerTreatment callback, int type) {
      super(6);
      this.type = type;
      this.callback = callback;
   }

   @Override
   public void onAdDismissed() {

      CornerTreatment cb = this.callback;
      switch(this.type) {
         case 0:
            Log.d("TAG", "The ad was dismissed.");
            ((InterstitialLoadCallback)cb).host.getClass();
            break;
         default:
            Log.d("GCM", "Ad was dismissed.");
            ((RewardedLoadCallback)cb).host.getClass();
      }

   }

   @Override
   public void onAdFailedToShow() {
      switch(this.type) {
         case 0:
            Log.d("TAG", "The ad failed to show.");
            break;
         default:
            Log.d("GCM", "Ad failed to show.");
      }

   }

   @Override
   public void onAdShown() {
      switch(this.type) {
         case 0:
            GameActivity host = ((InterstitialLoadCallback)this.callback).host;
            // The shown ad is dropped from the host and a new load starts at once, so the next
            // interstitial is already on its way.
            host.interstitialAd = null;
            InterstitialAd.load(host, "YOUR_INTERSTITIAL_AD_UNIT_ID", host.adRequest, new InterstitialLoadCallback(host));
            Log.d("TAG", "The ad was shown.");
            break;
         default:
            Log.d("GCM", "Ad was shown.");
      }

   }
}
