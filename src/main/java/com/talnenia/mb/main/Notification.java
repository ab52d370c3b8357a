/*
 * Declares a service whose onBind gets the notification manager, creates an instance of this
 * class, and returns null, so it cannot be bound.
 */
package com.talnenia.mb.main;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Service that does not support binding. */
public class Notification extends Service {

	@Override
	public IBinder onBind(Intent intent) {
	    NotificationManager mgr = (NotificationManager)this.getSystemService(NOTIFICATION_SERVICE);
	    Notification note = new Notification();
		return null;
	}
}
