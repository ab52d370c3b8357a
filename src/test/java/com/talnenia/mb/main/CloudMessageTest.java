/*
 * Checks the cloud-messaging path. ServiceStarter starts GCMIntentService, and a RECEIVE intent
 * becomes a notification that opens TractorGame. A REGISTRATION intent posts the registration id,
 * with an id read from the private file fb, to a local HTTP endpoint. The reply reader keeps at
 * most 300 lines and closes its stream.
 */
package com.talnenia.mb.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Cloud messages. */
@RunWith(RobolectricTestRunner.class)
public class CloudMessageTest {
	private final Application app = RuntimeEnvironment.getApplication();

	private void handle(Intent intent) {
		// Builds the service around the intent and runs its handler on the test thread.
		Robolectric.buildIntentService(GCMIntentService.class, intent).create().handleIntent();
	}

	@Test
	public void challengeArrivesAsANotificationOpeningTheGame() {
		new ServiceStarter().onReceive(app, new Intent());
		assertEquals(GCMIntentService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

		handle(new Intent("com.google.android.c2dm.intent.RECEIVE"));

		// Notification id 0 carries the challenge text as ticker and body, cancels itself on tap,
		// uses only the default vibration and opens TractorGame.
		android.app.Notification note = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
		assertEquals("Tractor Pull: You have been challenged", note.tickerText);
		assertEquals("Tractor Pull: You have been challenged", note.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString());
		assertEquals("Pull Notification", note.extras.getCharSequence(android.app.Notification.EXTRA_TITLE).toString());
		assertEquals(R.drawable.notification, note.getSmallIcon().getResId());
		assertEquals(android.app.Notification.FLAG_AUTO_CANCEL, note.flags & android.app.Notification.FLAG_AUTO_CANCEL);
		assertEquals(android.app.Notification.DEFAULT_VIBRATE, note.defaults);
		assertEquals(TractorGame.class.getName(), shadowOf(note.contentIntent).getSavedIntent().getComponent().getClassName());
		// The Notification service offers no binding.
		assertNull(Robolectric.buildService(Notification.class).create().get().onBind(new Intent()));
	}

	@Test
	public void registrationPostsTheIdsOnlyWhenTheFileIsThere() throws Exception {
		List<String> bodies = new ArrayList<>();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8889), 0);
		server.createContext("/examples/servlets/servlet/UpdateGCM", exchange -> {
			bodies.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			exchange.sendResponseHeaders(200, 2);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write("ok".getBytes());
			}
		});
		server.start();
		try {
			Intent registration = new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("registration_id", "reg 1");
			handle(registration);
			// Without the fb file nothing is posted.
			assertEquals(0, bodies.size());

			try (OutputStream out = app.openFileOutput("fb", 0)) {
				out.write("x~FB7~rest".getBytes());
			}
			handle(registration);
			// The second field of the file, split on ~, becomes fbid; the registration id is
			// form-encoded, so reg 1 is sent as reg+1.
			assertEquals(List.of("fbid=FB7&gcmid=reg+1"), bodies);
		} finally {
			// Stopped in finally so the port is free for later tests even when an assertion fails.
			server.stop(0);
		}
	}

	@Test
	public void replyIsCutAt300LinesAndClosed() {
		boolean[] closed = new boolean[1];
		// 301 lines, one over the limit; close is overridden to record that the reader closed the
		// stream.
		ByteArrayInputStream reply = new ByteArrayInputStream("line\n".repeat(301).getBytes()) {
			@Override
			public void close() {
				closed[0] = true;
			}
		};
		String kept = new GCMIntentService().convertStreamToString(reply);
		assertEquals("line\n".repeat(300), kept);
		assertTrue(closed[0]);
	}
}
