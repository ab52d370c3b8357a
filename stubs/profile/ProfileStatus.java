// Stand-in for the profile installer's profile verifier (the profileinstaller library cannot be had here).
package profile;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Records whether a profile was installed, in the profile installer's cache file
 * files/profileInstalled: schema, result code, the package's last update time and the size of the
 * current profile.
 */
public final class ProfileStatus {
	private static final int SCHEMA = 1;
	private static final int NO_PROFILE_INSTALLED = 0;
	private static final int PROFILE_ENQUEUED_FOR_COMPILATION = 2;

	private ProfileStatus() {
	}

	public static void save(Context context, boolean justInstalled) {
		long lastUpdateTime;
		try {
			lastUpdateTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime;
		} catch (PackageManager.NameNotFoundException e) {
			// Without the package there is no status to record.
			return;
		}
		File profileFile = new File(new File("/data/misc/profiles/cur/0", context.getPackageName()), "primary.prof");
		long profileSize = profileFile.length();
		// Only codes 0 and 2 are written here; the library's ProfileVerifier also checks the
		// reference profile and can record a compiled profile or an error code.
		int resultCode = justInstalled && profileSize > 0 ? PROFILE_ENQUEUED_FOR_COMPILATION : NO_PROFILE_INSTALLED;
		File cacheFile = new File(context.getFilesDir(), "profileInstalled");
		try (DataOutputStream out = new DataOutputStream(new FileOutputStream(cacheFile))) {
			out.writeInt(SCHEMA);
			out.writeInt(resultCode);
			out.writeLong(lastUpdateTime);
			out.writeLong(profileSize);
		} catch (IOException e) {
			Log.w("ProfileInstaller", "Could not write " + cacheFile, e);
		}
	}
}
