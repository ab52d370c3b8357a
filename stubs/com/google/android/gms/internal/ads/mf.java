// Stand-in for the mobile ads SDK's initialisation flags (the SDK cannot be had here).
package com.google.android.gms.internal.ads;

import adsclient.Flag;

public final class mf {
	// Whether to initialise on the background executor (a) or on the second executor (b); both off.
	public static final Flag a = new Flag(Boolean.FALSE);
	public static final Flag b = new Flag(Boolean.FALSE);

	private mf() {
	}
}
