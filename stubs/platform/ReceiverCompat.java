// Stand-in for the billing library's receiver-registration helper (the billing library cannot be had here).
package platform;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Registers a receiver that only this app can reach; callers use it on API 33 and later.
 */
public final class ReceiverCompat {
	private ReceiverCompat() {
	}

	public static Intent register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
		return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
	}
}
