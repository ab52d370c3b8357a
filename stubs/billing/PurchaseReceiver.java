// Stand-in for Play Billing's purchases-updated receiver (the billing library cannot be had here).
package billing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.a0_2;

import com.google.android.gms.internal.play_billing.p_2;

/**
 * Registered for the store's purchase broadcasts. Purchases are not read here: the listener is
 * only held, so a broadcast is logged and dropped.
 */
public final class PurchaseReceiver extends BroadcastReceiver {
	public final a0_2 owner;
	public boolean registered;

	public PurchaseReceiver(a0_2 owner) {
		this.owner = owner;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		p_2.d("BillingBroadcastManager", "Purchase broadcast not handled: " + intent.getAction());
	}
}
