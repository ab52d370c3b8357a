/*
 * Robolectric tests of Tile's static helpers, working on the "license" preferences file. They
 * cover the put and get pairs with and without a Settings.Secure android_id, the two bounded
 * binary searches, installProfile's reports and its status file, and the two component factories.
 * With the id set, stored values are ciphered; without it, they are stored as plain text. Each
 * test starts from fresh preferences.
 */
package gfx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import components.ComponentSpec;
import components.Requirement;
import components.Texture;
import components.ValueFactory;
import platform.VersionFactory;
import platform.VersionInfo;
import versions.VersionExtractor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Saved settings, search, the profile installer and components. */
@RunWith(RobolectricTestRunner.class)
public class TileTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final SharedPreferences file = app.getSharedPreferences("license", 0);

	@Test
	public void settingsRoundTripCipheredUnderAnAndroidId() {
		// 8 characters: the JVM's PBEWithMD5AndDES takes only an 8-byte salt
		Settings.Secure.putString(app.getContentResolver(), "android_id", "89abcdef");
		// With the id set, each put stores a ciphered string that the matching get decrypts, and
		// putLicenseTime writes under the "license" key.
		Tile.putBoolean(app, "b", true);
		Tile.putInt(42, app, "i");
		Tile.putFloat(app, "f", 2.5f);
		Tile.putLicenseTime(app, 1234567890123L);

		assertTrue(Tile.getBoolean(app, "b"));
		assertEquals(42, Tile.getInt(-1, app, "i"));
		assertEquals(2.5f, Tile.getFloat(app, "f", 0f), 0f);
		assertEquals("1234567890123", Tile.decrypt(app, file.getString("license", null)));
		assertNotEquals("42", file.getString("i", null));
		assertNotEquals("2.5", file.getString("f", null));

		// a value that is not the cipher's (too short a block) comes back as it is
		Tile.getEditor(app).putString("i", "AAAA").putString("f", "AAAA").commit();
		assertEquals("AAAA", Tile.decrypt(app, "AAAA"));
		// "AAAA" decrypts to itself and is not a number, so getInt and getFloat return their
		// defaults, -1 and 9.
		assertEquals(-1, Tile.getInt(-1, app, "i"));
		assertEquals(9f, Tile.getFloat(app, "f", 9f), 0f);

		// removeLicense deletes the key outright, and a missing boolean reads as false.
		Tile.removeLicense(app, "b");
		assertFalse(Tile.getBoolean(app, "b"));
		assertNull(file.getString("b", null));
		assertEquals(7, Tile.getInt(7, app, "missing"));
		assertEquals(3f, Tile.getFloat(app, "missing", 3f), 0f);
	}

	@Test
	public void settingsAreStoredPlainWithoutAnAndroidId() {
		Tile.putInt(42, app, "i");
		Tile.putFloat(app, "f", 2.5f);
		Tile.putBoolean(app, "b", true);

		// Without an android_id, the int is stored as its plain decimal text.
		assertEquals("42", file.getString("i", null));
		assertEquals(42, Tile.getInt(-1, app, "i"));
		assertEquals(2.5f, Tile.getFloat(app, "f", 0f), 0f);
		assertTrue(Tile.getBoolean(app, "b"));
	}

	@Test
	public void binarySearchFindsOrGivesTheInsertionPoint() {
		int[] ints = {10, 20, 30, 99};
		// The first argument is how many entries from the start are searched, here three. So 99 at
		// index 3 is not found and comes back as ~3 = -4, and 25 falls between 20 and 30, giving
		// ~2 = -3.
		assertEquals(1, Tile.binarySearchInt(3, 20, ints));
		assertEquals(~0, Tile.binarySearchInt(3, 5, ints));
		assertEquals(~2, Tile.binarySearchInt(3, 25, ints));
		assertEquals(~3, Tile.binarySearchInt(3, 99, ints));
		long[] longs = {10L, 20L, 30L, 99L};
		// binarySearchLong takes the count second. 15 falls between 10 and 20, giving ~1 = -2.
		assertEquals(2, Tile.binarySearchLong(longs, 3, 30L));
		assertEquals(~0, Tile.binarySearchLong(longs, 3, 5L));
		assertEquals(~1, Tile.binarySearchLong(longs, 3, 15L));
		assertEquals(~3, Tile.binarySearchLong(longs, 3, 99L));
	}

	@Test
	public void installProfileReportsUnsupportedOrSkipsWhenUpToDate() throws Exception {
		// sourceDir is filled in when Robolectric leaves it null, so installProfile gets a
		// non-null path.
		if (app.getApplicationInfo().sourceDir == null) {
			app.getApplicationInfo().sourceDir = "/data/app/base.apk";
		}
		List<String> reports = new ArrayList<>();
		Tile.installProfile(app, Runnable::run, (code, data) -> reports.add(code + " " + data), false);
		// The only report is code 3 with the running SDK level as its data, and the
		// profileInstalled file then holds the ints 1 and 0.
		assertEquals(Collections.singletonList("3 " + Build.VERSION.SDK_INT), reports);
		try (DataInputStream status = new DataInputStream(new FileInputStream(new File(app.getFilesDir(), "profileInstalled")))) {
			assertEquals(1, status.readInt());
			assertEquals(0, status.readInt());
		}

		reports.clear();
		// Writing the timestamp for this package first makes the next call report only code 2,
		// with null data.
		Tile.writeProfileTimestamp(app.getPackageManager().getPackageInfo(app.getPackageName(), 0), app.getFilesDir());
		Tile.installProfile(app, Runnable::run, (code, data) -> reports.add(code + " " + data), false);
		assertEquals(Collections.singletonList("2 null"), reports);
	}

	@Test
	public void componentsProvideTheVersionInfo() {
		// The store component wraps a fixed VersionInfo in a ValueFactory, provides VersionInfo
		// and depends on nothing. createComponent instead keeps the name and extractor in a
		// VersionFactory and requires a Context.
		ComponentSpec store = Tile.createStoreComponent("lib", "1.2");
		VersionInfo info = (VersionInfo) ((ValueFactory) store.factory).value;
		assertEquals("lib 1.2", info.name + " " + info.version);
		assertEquals(Collections.singleton(Texture.of(VersionInfo.class)), store.provided);
		assertTrue(store.dependencies.isEmpty());

		VersionExtractor extractor = context -> "9";
		ComponentSpec spec = Tile.createComponent("lib", extractor);
		VersionFactory factory = (VersionFactory) spec.factory;
		assertEquals("lib", factory.name);
		assertEquals(extractor, factory.extractor);
		assertEquals(Collections.singleton(Texture.of(VersionInfo.class)), spec.provided);
		assertEquals(Collections.singleton(Requirement.required(android.content.Context.class)), spec.dependencies);
	}
}
