// Stand-in for the mobile ads SDK's search ad flags (the SDK cannot be had here).
package com.google.android.gms.internal.ads;

import adsclient.Flag;

public final class cf {
	// The path of the search ads page.
	public static final Flag d = new Flag("/afs/ads/i/webview.html");

	private cf() {
	}
}
