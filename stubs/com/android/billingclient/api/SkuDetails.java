// Stand-in for Play Billing's SkuDetails (the billing library cannot be had here).
package com.android.billingclient.api;

/**
 * A product's details as the store sent them, kept as the original JSON.
 */
public final class SkuDetails {
	public final String originalJson;

	/**
	 * The JSON is not parsed and no JSONException is thrown, unlike SkuDetails.
	 */
	public SkuDetails(String originalJson) {
		this.originalJson = originalJson;
	}
}
