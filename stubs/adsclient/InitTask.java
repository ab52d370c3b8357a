// Stand-in for the mobile ads SDK's background initialisation task (the SDK cannot be had here).
package adsclient;

import android.content.Context;

public final class InitTask implements Runnable {
	private final AdsSettingsManager manager;
	private final Context context;

	// The SDK tells its executors' tasks apart by kind; both kinds initialise the same way here.
	public InitTask(AdsSettingsManager manager, Context context, int kind) {
		this.manager = manager;
		this.context = context;
	}

	@Override
	public void run() {
		manager.initializeNow(context);
	}
}
