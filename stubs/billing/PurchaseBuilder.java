// Stand-in for Play Billing's BillingFlowParams.Builder (the billing library cannot be had here).
package billing;

import com.android.billingclient.api.SkuDetails;

public final class PurchaseBuilder {
	private SkuDetails skuDetails;

	public PurchaseBuilder setSkuDetails(SkuDetails skuDetails) {
		this.skuDetails = skuDetails;
		return this;
	}

	public PurchaseParams build() {
		// A null skuDetails is not rejected here, unlike BillingFlowParams.Builder.
		return new PurchaseParams(skuDetails);
	}
}
