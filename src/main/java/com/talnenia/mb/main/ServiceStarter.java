/*
 * On any broadcast it receives, logs at verbose level and starts GCMIntentService.
 */
package com.talnenia.mb.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/** Starts the GCM intent service when a broadcast is received. */
public class ServiceStarter extends BroadcastReceiver {

	public static String TAG = "ServiceStarter";

	@Override
	public void onReceive(Context context, Intent intent) {
		Log.v(TAG, "Starting GCM Intent Service...");
		Intent serviceIntent = new Intent(
				"com.talnenia.tp.GCMIntentService");
		// setClass makes the intent explicit, so the action string only labels it.
		serviceIntent.setClass(context, GCMIntentService.class);
		context.startService(serviceIntent);
	}
}
