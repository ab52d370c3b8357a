// Stand-in for Play Billing's log event (the billing library cannot be had here).
package logging;

import billing.BillingStatus;

/**
 * One billing log event: the operation, and for a failure its reason and the status returned.
 */
public final class Log2 {
	public final boolean success;
	public final int reason;
	public final int operation;
	public final BillingStatus status;

	private Log2(boolean success, int reason, int operation, BillingStatus status) {
		this.success = success;
		this.reason = reason;
		this.operation = operation;
		this.status = status;
	}

	public static Log2 successEvent(int operation) {
		return new Log2(true, 0, operation, null);
	}

	public static Log2 failureEvent(int reason, int operation, BillingStatus status) {
		return new Log2(false, reason, operation, status);
	}

	@Override
	public String toString() {
		if (success) {
			return "operation " + operation + " succeeded";
		}
		return "operation " + operation + " failed, reason " + reason + ", response " + status.responseCode + ": " + status.debugMessage;
	}
}
