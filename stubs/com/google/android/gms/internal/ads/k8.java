// Stand-in for the mobile ads SDK's ad data processing exception (the SDK cannot be had here).
package com.google.android.gms.internal.ads;

public final class k8 extends Exception {
	public k8(String message) {
		super(message);
	}
}
