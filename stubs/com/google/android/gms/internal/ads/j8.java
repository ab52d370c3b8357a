// Stand-in for the mobile ads SDK's ad data, which adds click signals to ad URLs (the SDK cannot be had here).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

/** The stand-in makes no ad data. */
public abstract class j8 {
	public SignalSource b;

	// There are no signals to add here, so processing always fails.
	public static Uri c(Uri uri, String signals) throws k8 {
		throw new k8("Ad data cannot be processed: the ads SDK is not available.");
	}

	// Collects the click signals for a context.
	public interface SignalSource {
		String h(Context context);
	}
}
