// Stand-in for the mobile ads SDK's settings logger (the SDK cannot be had here).
package platform;

import android.util.Log;

public final class AdsLog {
	private AdsLog() {
	}

	public static void info(String message) {
		Log.i("Ads", message);
	}

	public static void warning(String message, Throwable error) {
		Log.w("Ads", message, error);
	}

	public static void error(String message, Throwable error) {
		Log.e("Ads", message, error);
	}
}
