// Stand-in for the old Google Cloud Messaging client's registrar (the GCM library cannot be had here).
package com.google.android.gcm;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the registration id that GCMBaseIntentService was handed.
 */
public final class GCMRegistrar {
	private static final String PREFERENCES = "gcm_stand_in";
	private static final String KEY_REGISTRATION_ID = "registration_id";

	private GCMRegistrar() {
	}

	/** The stored registration id, or "" when there is none. */
	public static String getRegistrationId(Context context) {
		// No app version is checked, unlike GCMRegistrar, which returns "" after an app update.
		return preferences(context).getString(KEY_REGISTRATION_ID, "");
	}

	static void setRegistrationId(Context context, String registrationId) {
		preferences(context).edit().putString(KEY_REGISTRATION_ID, registrationId).commit();
	}

	private static SharedPreferences preferences(Context context) {
		return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
	}
}
