/*
 * The status is compared by reference with the OK constant. Any other status, null included, sets
 * billingReady false, and a later call overwrites an earlier result.
 */
package listeners;

import app.ads.GameActivity;

import billing.BillingResponses;
import billing.BillingStatus;

/**
 * Hears how the billing setup ended; billing counts as ready only when it answered OK.
 */
public final class BillingSetupListener {
	public final GameActivity activity;

	public BillingSetupListener(GameActivity activity) {
		this.activity = activity;
	}

	public final void onSetupFinished(BillingStatus status) {
		activity.billingReady = status == BillingResponses.OK;
	}
}
