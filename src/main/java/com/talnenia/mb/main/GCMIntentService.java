package com.talnenia.mb.main;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gcm.GCMBaseIntentService;
import com.google.android.gcm.GCMRegistrar;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

/**
 * Every incoming message becomes the same fixed notification; registration sends the Facebook id
 * and GCM id to the server.
 */
public class GCMIntentService extends GCMBaseIntentService {

	// Use your PROJECT ID from Google APIs for SENDER_ID
	String SENDER_ID = "";

	@Override
	protected void onError(Context context, String errorId) {
	}

	@Override
	protected void onMessage(Context context, Intent intent) {
		// The intent's payload is not read.
		generateNotification(context,
				"Tractor Pull: You have been challenged");
	}

	/**
	 * True only if the file opens and a first read succeeds; any exception, a missing file
	 * included, gives false.
	 */
	public Boolean CheckForFile(String fileCheck) {

		Boolean thereIs = true;
		try (FileInputStream fIn = openFileInput(fileCheck)) {

			InputStreamReader isr = new InputStreamReader(fIn);
			char[] inputBuffer = new char[15000];

			// Fill the Buffer with data from the file
			isr.read(inputBuffer);

		} catch (Exception e) {
			thereIs = false;
		}

		return thereIs;
	}

	// Register to GCM
	@Override
	protected void onRegistered(Context context, String gcmId) {

		// If the file does not exist, do nothing.
		// If there is no Internet, do nothing.

		if (CheckForFile("fb")) {

			// Assuming the above check passes, grab the file, yank the facebook
			// userid out of it.
			try (FileInputStream fIn = openFileInput("fb")) {
				// Any failure from here to the post is swallowed; the server misses the update and
				// nothing retries it.
				InputStreamReader isr = new InputStreamReader(fIn);
				char[] inputBuffer = new char[40000];
				isr.read(inputBuffer);

				String readString = new String(inputBuffer);

				// Second '~'-separated field; with no '~' this throws and the catch drops it.
				String[] strArray = readString.split("~");
				String fbid = strArray[1];
				String gcmid = GCMRegistrar
						.getRegistrationId(getApplicationContext());

				// Send the facebook id and gcm id to the server.

				DefaultHttpClient httpclient = new DefaultHttpClient();
				HttpPost httppost = new HttpPost(
						"http://www.example-server.example:8889/examples/servlets/servlet/UpdateGCM");

				// Add your data

				List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>(
						2);

				nameValuePairs.add(new BasicNameValuePair("fbid", fbid));
				nameValuePairs.add(new BasicNameValuePair("gcmid", gcmid));

				UrlEncodedFormEntity entity = new UrlEncodedFormEntity(
						nameValuePairs, HTTP.UTF_8);
				httppost.setEntity(entity);
				// Execute HTTP Post Request

				HttpResponse response = httpclient.execute(httppost);

				// The response content is read and ignored.

				InputStream iStream = response.getEntity().getContent();
				convertStreamToString(iStream);
			} catch (Exception e) {
				// didn't get the file or there is no Internet.
			}
		}
	}

	// Unregister from GCM
	@Override
	protected void onUnregistered(Context context, String gcmId) {
	}

	/**
	 * Create a notification to inform the user that server has sent a message.
	 */
	private void generateNotification(Context context, String message) {
		int icon = R.drawable.notification;
		long when = System.currentTimeMillis();

		Intent notificationIntent = new Intent(context, TractorGame.class);
		// A fixed request code with FLAG_UPDATE_CURRENT reuses one PendingIntent rather than
		// adding another.
		PendingIntent intent = PendingIntent.getActivity(context, -1,
				notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

		String title = "Pull Notification";
		// Vibration is the only default, so there is no default sound.
		android.app.Notification notification = new android.app.Notification.Builder(context)
				.setSmallIcon(icon).setTicker(message).setWhen(when)
				.setContentTitle(title).setContentText(message).setContentIntent(intent)
				.setAutoCancel(true).setDefaults(android.app.Notification.DEFAULT_VIBRATE).build();
		NotificationManager nManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// Fixed id 0: a new challenge replaces one still showing.
		nManager.notify(0, notification);

	}

	public String convertStreamToString(InputStream is) {

		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		StringBuilder sb = new StringBuilder();
		String line = null;
		try {
			// Limit the input from the web to 300 lines.
			int limit = 300;
			// readLine runs before the limit check, so 300 lines are kept and a 301st is read and
			// dropped.
			while (((line = reader.readLine()) != null) && (limit > 0)) {
				sb.append(line + "\n");
				limit--;
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				// Closed in every case, read error included.
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return sb.toString();
	}

	@Override
	protected String[] getSenderIds(Context context) {
		String[] toReturn = new String[1];
		toReturn[0] = SENDER_ID;
		return toReturn;
	}
}
