// Stand-in for the mobile ads SDK's search ad host, which loads search ads into a WebView (the SDK cannot be had here).
package ads;

import android.content.Context;
import android.webkit.WebView;

import androidx.appcompat.widget.w_2;

import com.google.android.gms.internal.ads.j8;

import java.util.concurrent.Future;

/** The stand-in makes no search ad host. */
public abstract class AdHost {
	public j8 adData;
	public Future<?> adDataFuture;
	public w_2 queryParams;
	public Context context;
	public WebView webView;

	public abstract String getBaseUrl();
}
