// Stand-in for the mobile ads SDK's logger (the SDK cannot be had here).
package logging;

import android.util.Log;

public final class AdLog {
	private AdLog() {
	}

	public static void error(String message, Throwable error) {
		Log.e("Ads", message, error);
	}
}
