// Stand-in for the mobile ads SDK's remote settings service (the SDK cannot be had here).
package adsclient;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.fl;

/**
 * The SDK's local fallback when no remote service is there: every call is accepted and does
 * nothing.
 */
public final class SettingsService {
	public void setInitCallback(InitCallbackStub callback) throws RemoteException {
	}

	public void setAdapterCreator(fl creator) throws RemoteException {
	}

	public void setRequestConfiguration(RequestConfigParcel parcel) throws RemoteException {
	}
}
