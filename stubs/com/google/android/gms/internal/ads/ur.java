// Stand-in for the mobile ads SDK's executors (the SDK cannot be had here).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ur {
	public static final Executor a = Executors.newCachedThreadPool();
	public static final Executor b = Executors.newSingleThreadExecutor();

	private ur() {
	}
}
