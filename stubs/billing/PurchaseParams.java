// Stand-in for Play Billing's BillingFlowParams (the billing library cannot be had here).
package billing;

import com.android.billingclient.api.SkuDetails;

/**
 * What a purchase flow is asked to buy.
 */
public final class PurchaseParams {
	public final SkuDetails skuDetails;

	PurchaseParams(SkuDetails skuDetails) {
		this.skuDetails = skuDetails;
	}

	public static PurchaseBuilder newBuilder() {
		return new PurchaseBuilder();
	}
}
