// Stand-in for the mobile ads SDK's flag registry (the SDK cannot be had here).
package com.google.android.gms.internal.ads;

import android.content.Context;

import adsclient.Flag;

public final class ne {
	// Whether initialisation may leave the calling thread; off.
	public static final Flag N8 = new Flag(Boolean.FALSE);

	private ne() {
	}

	// Loads the flags; the stand-in's flags are fixed, so there is nothing to load.
	public static void a(Context context) {
	}
}
