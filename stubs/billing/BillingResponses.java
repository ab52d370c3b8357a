// Stand-in for Play Billing's fixed results (the billing library cannot be had here).
package billing;

/**
 * The results the client hands back, with Play Billing's response codes: OK 0,
 * SERVICE_UNAVAILABLE 2, DEVELOPER_ERROR 5.
 */
public final class BillingResponses {
	public static final BillingStatus OK = new BillingStatus(0, "");
	public static final BillingStatus SERVICE_UNAVAILABLE = new BillingStatus(2, "Billing service unavailable on device.");
	public static final BillingStatus ALREADY_CONNECTING = new BillingStatus(5, "Client is already in the process of connecting to billing service.");
	public static final BillingStatus CLIENT_CLOSED = new BillingStatus(5, "Client was already closed and can't be reused. Please create another instance.");

	private BillingResponses() {
	}
}
