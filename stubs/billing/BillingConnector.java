// Stand-in for Play Billing's client (the billing library cannot be had here).
package billing;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.widget.a0_2;

import handlers.DeviceHost;
import logging.Log2;

/**
 * The billing client. connectionState is 0 disconnected, 1 connecting, 2 connected, 3 closed;
 * nothing here sets 2, so the client is never ready and never starts a purchase.
 */
public final class BillingConnector {
	public final Context context;
	public final DeviceHost purchasesUpdatedListener;
	public final a0_2 receiverHolder;
	public final EventLogger eventLogger = new EventLogger();
	public final String libraryVersion = "stand-in";
	public volatile int connectionState;
	public StoreServiceConnection serviceConnection;

	public BillingConnector(Context context, DeviceHost purchasesUpdatedListener) {
		this.context = context;
		// Held only: no purchase update ever reaches it here.
		this.purchasesUpdatedListener = purchasesUpdatedListener;
		this.receiverHolder = new a0_2(null);
		this.receiverHolder.i = context;
		this.receiverHolder.j_3 = new PurchaseReceiver(this.receiverHolder);
	}

	public boolean isReady() {
		return connectionState == 2;
	}

	/**
	 * No store is bound here, so no purchase flow can start: the answer is always
	 * SERVICE_UNAVAILABLE and the failure is logged.
	 */
	public BillingStatus launchBillingFlow(Activity activity, PurchaseParams params) {
		BillingStatus status = BillingResponses.SERVICE_UNAVAILABLE;
		// Reason 2, operation 2: a billing flow asked for while not connected.
		eventLogger.o(Log2.failureEvent(2, 2, status));
		return status;
	}
}
