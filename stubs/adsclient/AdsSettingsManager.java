// Stand-in for the mobile ads SDK's settings manager, the singleton behind ads initialisation (the SDK cannot be had here).
package adsclient;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import adsapi.RequestSettings;
import app.ads.AdsInitListener;

public final class AdsSettingsManager {
	private static final AdsSettingsManager INSTANCE = new AdsSettingsManager();

	public final Object listenerLock = new Object();
	public final Object settingsLock = new Object();
	public boolean initializing;
	public boolean initialized;
	public final ArrayList<AdsInitListener> pendingListeners = new ArrayList<>();
	public SettingsService remote;
	public final RequestSettings requestSettings = new RequestSettings();

	private AdsSettingsManager() {
	}

	public static AdsSettingsManager getInstance() {
		return INSTANCE;
	}

	// Adapter name to status. There are no adapters here, so the map is empty.
	public Map<String, Object> getStatus() {
		return Collections.emptyMap();
	}

	public void ensureClient(Context context) {
		if (remote == null) {
			remote = new SettingsService();
		}
	}

	// There is nothing to start, so initialisation ends at once and the waiting listeners are told.
	public void initializeNow(Context context) {
		synchronized (listenerLock) {
			initializing = false;
			initialized = true;
			for (AdsInitListener listener : pendingListeners) {
				listener.onInitialized();
			}
			pendingListeners.clear();
		}
	}
}
