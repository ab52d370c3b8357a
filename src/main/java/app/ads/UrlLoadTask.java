/*
 * Runs one of two jobs chosen by the constructor, with kind 0 for a GameActivity and kind 1 for an
 * AdHost. For kind 1, doInBackground waits briefly for ad data, builds a query string from the
 * host's parameters and passes it with the host's base URL and a '#' to MathUtil.concat.
 * onPostExecute then loads the result into the host's WebView. For kind 0, doInBackground only
 * publishes progress, so onProgressUpdate runs on the UI thread and performs the action named by
 * the activity's loadAction field, such as toggling the banner, opening a link, showing an
 * interstitial or starting a purchase.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.w_2;

import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.ads.cf;
import com.google.android.gms.internal.ads.j8;
import com.google.android.gms.internal.ads.k8;

import ads.AdHost;
import billing.PurchaseBuilder;
import billing.PurchaseParams;
import interstitial.InterstitialAd;
import logging.AdLog;
import gfx.Tile;
import util.MathUtil;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class UrlLoadTask extends AsyncTask
{
    /**
     * Selects the branch in each callback: 0 for the activity constructor, 1 for the ad host
     * constructor.
     */
    public final int kind;
    /**
     * Holds the GameActivity when kind is 0 or the AdHost when kind is 1; the callbacks cast it
     * back to match.
     */
    public final Object target;

    public UrlLoadTask(GameActivity activity)
    {
        super();
        this.kind = 0;

        this.target = activity;
    }

    public UrlLoadTask(AdHost host)
    {
        super();
        this.kind = 1;
        this.target = host;
    }

    @Override
    public final Object doInBackground(Object[] params)
    {
        switch (this.kind)
        {
        case 0:
        {
            Void[] ignoredArgs = (Void[]) params;

            // Publishing empty progress makes AsyncTask call onProgressUpdate on the UI thread,
            // where the kind 0 work happens; the returned null reaches onPostExecute unused.
            this.publishProgress(new Integer[0]);
            return null;
        }

        // Handles kind 1, the only other value the constructors set.
        default:
        {
            Void[] ignoredArgs = (Void[]) params;
            AdHost host = (AdHost) this.target;

            try
            {
                // Blocks for at most 1000 ms waiting for the future's value; on timeout,
                // interruption or failure the exception is logged and host.adData keeps whatever
                // it held before.
                host.adData = (j8) host.adDataFuture.get(1000L, TimeUnit.MILLISECONDS);
            }
            catch (TimeoutException | InterruptedException | ExecutionException e)
            {
                AdLog.error("", e);
            }

            // A fresh builder is made on each run, so no query parameters carry over between
            // tasks.
            Uri.Builder builder = new Uri.Builder();
            builder.scheme("https://").appendEncodedPath((String) cf.d.l());
            w_2 queryParams = host.queryParams;
            builder.appendQueryParameter("query", (String) queryParams.d);
            builder.appendQueryParameter("pubId", (String) queryParams.b);
            builder.appendQueryParameter("mappver", (String) queryParams.f);
            // Every entry of the map in queryParams.c becomes an extra query parameter after the
            // three fixed ones, in the map's iteration order.
            Set<String> keys = (Set<String>) ((Map) queryParams.c).keySet();

            for (String key : keys)
            {
                builder.appendQueryParameter(key, (String) ((Map) queryParams.c).get(key));
            }

            Uri uri = builder.build();
            j8 adData = host.adData;

            // When ad data is present, the uri returned by j8.c replaces the built one; if that
            // call throws k8, the error is logged and the built uri is used as is.
            if (adData != null)
            {
                try
                {
                    uri = j8.c(uri, adData.b.h(host.context));
                }
                catch (k8 e)
                {
                    AdLog.error("Unable to process ad data", e);
                }
            }

            // Only the encoded query goes into MathUtil.concat with the base URL and a '#'. The path
            // set on the builder above does not reach the result.
            String baseUrl = host.getBaseUrl();
            String query = uri.getEncodedQuery();
            return MathUtil.concat(baseUrl, "#", query);
        }
        }
    }

    @Override
    public final void onPostExecute(Object result)
    {
        switch (this.kind)
        {
            case 0:
            {
                // Kind 0 passes its null result to the base implementation and does nothing else.
                super.onPostExecute(result);
                break;
            }

            case 1:
            {
                // The cast relies on doInBackground returning the assembled String for kind 1.
                String url = (String) result;
                AdHost host = (AdHost) this.target;
                WebView webView = host.webView;

                // The URL is loaded only when both the host's WebView and the result exist;
                // otherwise the task ends without loading anything.
                if (webView != null && url != null)
                {
                    webView.loadUrl(url);
                }
            }
        }
    }

    @Override
    public final void onProgressUpdate(Object[] values)
    {
        // Only kind 0 handles progress; kind 1 leaves it to the base class.
        if (this.kind != 0)
        {
            super.onProgressUpdate(values);
        }
        else
        {
            Integer[] progress = (Integer[]) values;
            // The activity's views and fields are changed directly here, which is possible because
            // AsyncTask delivers progress updates on the UI thread.
            GameActivity activity = (GameActivity) this.target;
            // Failures of the actions below are swallowed; the last one is only kept here
            Exception failure;

            // Runs the UI action requested by the activity's current state
            switch (activity.loadAction)
            {
            // Shows the banner: after the request is loaded, the overlay is raised first and the
            // banner last, so the banner ends up above the overlay.
            case 529:
                activity.bannerVisible = true;
                activity.bannerView.loadAd(activity.adRequest);
                activity.overlayLayout.bringToFront();
                activity.bannerView.setVisibility(View.VISIBLE);
                activity.bannerView.bringToFront();
                break;
            case 530:
                // Hides the banner without removing it and clears both visibility flags.
                activity.bannerView.setVisibility(View.INVISIBLE);
                activity.overlayShown = false;
                activity.bannerVisible = false;
                break;
            case 532:
                // The link is opened with FLAG_ACTIVITY_NEW_TASK, so the viewer starts in its own
                // task; cases 533 and 534 do the same with other addresses.
                try
                {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/examplestudio"));
                    // When no app can view the link, the ActivityNotFoundException is caught and
                    // nothing else happens.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
                catch (ActivityNotFoundException e)
                {
                    failure = e;
                }
                break;
            case 533:
                try
                {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplestudio"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
                catch (ActivityNotFoundException e)
                {
                    failure = e;
                }
                break;
            case 534:
                try
                {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.studio.example"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
                catch (ActivityNotFoundException e)
                {
                    failure = e;
                }
                break;
            case 545:
                try
                {
                    try
                    {
                        // A loaded interstitial is shown now; otherwise a new load is started with
                        // InterstitialLoadCallback and nothing is shown on this call.
                        InterstitialAd interstitial = activity.interstitialAd;

                        if (interstitial != null)
                        {
                            interstitial.show(activity);
                        }
                        else
                        {
                            InterstitialAd.load(activity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", activity.adRequest, new InterstitialLoadCallback(activity));
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }
                    }
                    catch (NullPointerException e)
                    {
                        failure = e;
                    }
                }
                catch (Exception e)
                {
                    failure = e;
                }
                break;
            case 547:
                try
                {
                    throw null;
                }
                catch (Exception e)
                {
                    failure = e;
                }
                break;
            case 548:
                try
                {
                    throw null;
                }
                catch (Exception e)
                {
                    failure = e;
                }
                break;
            // Sets both flags but changes no view, unlike case 529.
            case 561:
                activity.bannerVisible = true;
                activity.overlayShown = true;
                break;
            case 562:
                // Each purchase case first checks isReady; when the client is not ready the
                // request is dropped without notice.
                if (activity.billingClient.isReady())
                {
                    try
                    {
                        Log.d("GCM", "Did a purchase");
                        PurchaseBuilder builder = PurchaseParams.newBuilder();
                        // The SKU comes from skuDetailsList at firstSkuIndex; an out-of-range
                        // index or any other failure is caught below and only printed.
                        builder.setSkuDetails((SkuDetails) activity.skuDetailsList.get(activity.firstSkuIndex));
                        PurchaseParams params = builder.build();
                        activity.billingClient.launchBillingFlow(activity, params);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                break;
            case 563:
                // Purchase handling for this case is delegated to the activity.
                activity.launchPurchaseFlow();
                break;
            case 565:
                // Maps selectedProduct to an SKU index field: 0 goes to baseSkuIndex, and 6, 7,
                // 10, 16 and 17 go to their named fields, so a product of 10 buys the entry at
                // tenthSkuIndex.
                int product = activity.selectedProduct;

                if (activity.billingClient.isReady())
                {
                    try
                    {
                        PurchaseBuilder builder;
                        SkuDetails details;

                        if (product == 0)
                        {
                            builder = PurchaseParams.newBuilder();
                            details = (SkuDetails) activity.skuDetailsList.get(activity.baseSkuIndex);
                        }
                        else if (product == 6)
                        {
                            builder = PurchaseParams.newBuilder();
                            details = (SkuDetails) activity.skuDetailsList.get(activity.sixthSkuIndex);
                        }
                        else if (product == 7)
                        {
                            builder = PurchaseParams.newBuilder();
                            details = (SkuDetails) activity.skuDetailsList.get(activity.seventhSkuIndex);
                        }
                        else if (product == 10)
                        {
                            builder = PurchaseParams.newBuilder();
                            details = (SkuDetails) activity.skuDetailsList.get(activity.tenthSkuIndex);
                        }
                        else if (product == 16)
                        {
                            builder = PurchaseParams.newBuilder();
                            details = (SkuDetails) activity.skuDetailsList.get(activity.sixteenthSkuIndex);
                        }
                        else
                        {
                            if (product != 17)
                            {
                                // Any other product value returns from onProgressUpdate at once,
                                // with no purchase started.
                                return;
                            }

                            builder = PurchaseParams.newBuilder();
                            details = (SkuDetails) activity.skuDetailsList.get(activity.seventeenthSkuIndex);
                        }

                        // The chosen SKU is set on the builder and the flow is launched the same
                        // way for all six products.
                        builder.setSkuDetails(details);
                        PurchaseParams params = builder.build();
                        activity.billingClient.launchBillingFlow(activity, params);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                break;
            case 568:
                if (activity.billingClient.isReady())
                {
                    try
                    {
                        PurchaseBuilder builder = PurchaseParams.newBuilder();
                        // Same as case 562 but with the entry at secondSkuIndex.
                        builder.setSkuDetails((SkuDetails) activity.skuDetailsList.get(activity.secondSkuIndex));
                        PurchaseParams params = builder.build();
                        activity.billingClient.launchBillingFlow(activity, params);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                break;
            case 576:
                try
                {
                    // The flag is written before the intent starts, so it is set even when no
                    // activity can open the store link; cases 577 and 578 follow the same order
                    // with their own keys.
                    Tile.putBoolean(activity, "openedDR", true);
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.dr.main"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
                catch (ActivityNotFoundException e)
                {
                    failure = e;
                }
                break;
            case 577:
                try
                {
                    Tile.putBoolean(activity, "openedMB", true);
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.tp.main"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
                catch (ActivityNotFoundException e)
                {
                    failure = e;
                }
                break;
            case 578:
                try
                {
                    Tile.putBoolean(activity, "openedDB", true);
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.db.main"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
                catch (ActivityNotFoundException e)
                {
                    failure = e;
                }
                break;
            // Any loadAction value not listed does nothing.
            default:
                break;
            }
        }
    }
}
