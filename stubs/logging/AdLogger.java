// Stand-in for the mobile ads SDK's client logger (the SDK cannot be had here).
package logging;

import android.util.Log;

public final class AdLogger {
	private AdLogger() {
	}

	public static void error(String message, Throwable error) {
		Log.e("Ads", message, error);
	}

	public static void warn(String message, Throwable error) {
		Log.w("Ads", message, error);
	}
}
