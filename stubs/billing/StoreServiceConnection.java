// Stand-in for Play Billing's service connection (the billing library cannot be had here).
package billing;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.internal.play_billing.p_2;

import listeners.BillingSetupListener;

/**
 * The connection to the store's billing service. This stand-in has no billing interface to talk
 * to a bound service with, so a connection still counts as unavailable.
 */
public final class StoreServiceConnection implements ServiceConnection {
	public final BillingConnector client;
	public final BillingSetupListener listener;

	public StoreServiceConnection(BillingConnector client, BillingSetupListener listener) {
		this.client = client;
		this.listener = listener;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		p_2.e("BillingClient", "Billing service connected, but it cannot be used here.");
		client.connectionState = 0;
		BillingStatus status = BillingResponses.SERVICE_UNAVAILABLE;
		listener.onSetupFinished(status);
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		// The listener is not told of the disconnect here, unlike Play Billing, which calls
		// onBillingServiceDisconnected.
		p_2.e("BillingClient", "Billing service disconnected.");
		client.connectionState = 0;
	}
}
