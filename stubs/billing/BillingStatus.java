// Stand-in for Play Billing's BillingResult (the billing library cannot be had here).
package billing;

/**
 * A billing response code with its debug message.
 */
public final class BillingStatus {
	public final int responseCode;
	public final String debugMessage;

	public BillingStatus(int responseCode, String debugMessage) {
		this.responseCode = responseCode;
		this.debugMessage = debugMessage;
	}
}
