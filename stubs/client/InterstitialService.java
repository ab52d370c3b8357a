// Stand-in for the mobile ads SDK's remote interstitial service (the SDK cannot be had here).
package client;

import android.os.RemoteException;

public interface InterstitialService {
	void setContentCallback(ContentCallbackBinder callback) throws RemoteException;
}
