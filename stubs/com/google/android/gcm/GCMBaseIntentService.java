// Stand-in for the old Google Cloud Messaging client's base service (the GCM library cannot be had here).
package com.google.android.gcm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

/**
 * Hands GCM's intents to the subclass: a REGISTRATION intent with a registration id is stored for
 * GCMRegistrar and goes to onRegistered, one marked unregistered clears the stored id and goes to
 * onUnregistered, one with an error goes to onError; a RECEIVE intent goes to onMessage.
 */
public abstract class GCMBaseIntentService extends IntentService {
	static final String ACTION_REGISTRATION = "com.google.android.c2dm.intent.REGISTRATION";
	static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";

	protected GCMBaseIntentService() {
		super("GCMIntentService");
	}

	protected abstract String[] getSenderIds(Context context);

	protected abstract void onRegistered(Context context, String registrationId);

	protected abstract void onUnregistered(Context context, String registrationId);

	protected abstract void onError(Context context, String errorId);

	protected abstract void onMessage(Context context, Intent intent);

	@Override
	public final void onHandleIntent(Intent intent) {
		Context context = getApplicationContext();
		String action = intent.getAction();
		if (ACTION_REGISTRATION.equals(action)) {
			handleRegistration(context, intent);
		} else if (ACTION_RECEIVE.equals(action)) {
			onMessage(context, intent);
		}
	}

	private void handleRegistration(Context context, Intent intent) {
		String registrationId = intent.getStringExtra("registration_id");
		if (registrationId != null) {
			GCMRegistrar.setRegistrationId(context, registrationId);
			onRegistered(context, registrationId);
			return;
		}
		if (intent.getStringExtra("unregistered") != null) {
			String oldRegistrationId = GCMRegistrar.getRegistrationId(context);
			GCMRegistrar.setRegistrationId(context, "");
			onUnregistered(context, oldRegistrationId);
			return;
		}
		// Every error goes straight to onError here, with no retry; the GCM library's own service
		// retries SERVICE_NOT_AVAILABLE with backoff when onRecoverableError returns true.
		String error = intent.getStringExtra("error");
		if (error != null) {
			onError(context, error);
		}
	}
}
