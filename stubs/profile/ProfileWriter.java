// Stand-in for the profile installer's device profile writer (the profileinstaller library cannot be had here).
package profile;

import android.content.res.AssetManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import tasks.TaskRunner;

/**
 * Writes a transcoded baseline profile to the device's profile file. Transcoding is unsupported
 * here, so version (the profile format the device wants) is null.
 */
public final class ProfileWriter {
	public final TaskRunner runner;
	public final ProfileCallback callback;
	public final String apkName;
	public final File profileFile;
	public final byte[] version;
	public boolean supported;
	public DexProfile[] profiles;
	public byte[] transcoded;

	/**
	 * The AssetManager is not kept here, unlike the library's DeviceProfileWriter; openAsset is
	 * handed one on each call.
	 */
	public ProfileWriter(AssetManager assetManager, TaskRunner runner, ProfileCallback callback, String apkName, File profileFile) {
		this.runner = runner;
		this.callback = callback;
		this.apkName = apkName;
		this.profileFile = profileFile;
		this.version = null;
	}

	/** Hands a result code and its data to the callback, on the runner. */
	public void result(int code, Object data) {
		runner.execute(() -> callback.report(code, data));
	}

	public FileInputStream openAsset(AssetManager assetManager, String path) throws IOException {
		return assetManager.openFd(path).createInputStream();
	}
}
