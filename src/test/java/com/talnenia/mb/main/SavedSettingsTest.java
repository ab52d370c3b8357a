/*
 * Checks ObscuredSharedPreferences, which stores values in an encrypted form tied to the device's
 * android_id and reads them back by type. Also checks NetGame.ConvertDateToEpoch, which parses a
 * date-and-time string in the default zone.
 */
package com.talnenia.mb.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.ParseException;
import java.util.TimeZone;

/** ObscuredSharedPreferences and NetGame's dates. */
@RunWith(RobolectricTestRunner.class)
public class SavedSettingsTest {

	@Test
	public void obscuredPreferencesRoundTripUnderAnAndroidId() {
		Application app = RuntimeEnvironment.getApplication();
		// 8 characters: the JVM's PBEWithMD5AndDES takes only an 8-byte salt
		Settings.Secure.putString(app.getContentResolver(), "android_id", "89abcdef");
		ObscuredSharedPreferences.putInt(app, "i", 42);
		ObscuredSharedPreferences.putLong(app, "l", 1L << 40);
		ObscuredSharedPreferences.putFloat(app, "f", 2.5f);
		ObscuredSharedPreferences.putBoolean(app, "b", true);

		// The raw stored string is not the plain value.
		assertNotEquals("42", ObscuredSharedPreferences.getPreferences(app).getString("i", null));
		assertEquals(42, ObscuredSharedPreferences.getInt(app, "i", -1));
		assertEquals(1L << 40, ObscuredSharedPreferences.getLong(app, "l", -1));
		assertEquals(2.5f, ObscuredSharedPreferences.getFloat(app, "f", 0f), 0f);
		assertTrue(ObscuredSharedPreferences.getBoolean(app, "b", false));
		// getString decodes the entry an int was put under and gives its text form.
		assertEquals("42", ObscuredSharedPreferences.getString(app, "i", null));

		ObscuredSharedPreferences.deleteKey(app, "i");
		assertEquals(-1, ObscuredSharedPreferences.getInt(app, "i", -1));
		assertEquals("d", ObscuredSharedPreferences.getString(app, "s", "d"));
		ObscuredSharedPreferences.getEditor(app).putString("s", "AAAA").commit();
		// A value written through the plain editor is not in the obscured form, so reading it
		// throws instead of returning the default.
		assertThrows(RuntimeException.class, () -> ObscuredSharedPreferences.getString(app, "s", "d"));
	}

	@Test
	public void dateToEpochIsMillisecondsInTheDefaultZone() {
		TimeZone zone = TimeZone.getDefault();
		// With the zone two hours ahead of UTC, the local time parses to the UTC instant two hours
		// earlier, in milliseconds.
		TimeZone.setDefault(TimeZone.getTimeZone("GMT+02:00"));
		try {
			NetGame game = new NetGame();
			assertEquals(1577927045000L, game.ConvertDateToEpoch("2020-01-02 03:04:05"));
			// Text that does not match the format throws ParseException.
			assertThrows(ParseException.class, () -> game.ConvertDateToEpoch("tomorrow"));
		} catch (ParseException e) {
			throw new AssertionError(e);
		} finally {
			// The JVM-wide default zone is restored so other tests see the usual one.
			TimeZone.setDefault(zone);
		}
	}
}
