// Stand-in for Play Billing's event logger (the billing library cannot be had here).
package billing;

import com.google.android.gms.internal.play_billing.p_2;

import java.util.ArrayList;
import java.util.List;

import logging.Log2;

/**
 * Keeps the billing client's log events in order and writes each to the log.
 */
public final class EventLogger {
	public final List<Log2> events = new ArrayList<>();

	/** Records a success event. */
	public synchronized void p(Log2 event) {
		events.add(event);
		p_2.d("BillingLogger", event.toString());
	}

	/** Records a failure event. */
	public synchronized void o(Log2 event) {
		events.add(event);
		p_2.d("BillingLogger", event.toString());
	}
}
