// Stand-in for the mobile ads SDK's remote settings service (the SDK cannot be had here).
package client;

import android.os.RemoteException;

public interface AdsService {
	void setRequestConfiguration(RequestConfigParcel parcel) throws RemoteException;
}
