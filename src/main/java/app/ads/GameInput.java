/*
 * Builds the three input sources of one GL view once, at construction. The touch source is chosen
 * by platform level, and all three are kept in final fields so the game reads the same instances
 * for the activity's lifetime.
 */
package app.ads;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Build;

/**
 * The input of the GL view: accelerometer, keys and touches. Multi-touch (API 5 and up) uses
 * TouchInput, older versions SimpleTouchInput.
 */
public final class GameInput {
	public final AccelerometerListener accelerometer;
	public final KeyInput keyInput;
	public final TouchSource touchInput;

	public GameInput(Context context, GLSurfaceView view) {
		accelerometer = new AccelerometerListener(context);
		keyInput = new KeyInput(view);
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ECLAIR) {
			touchInput = new SimpleTouchInput(view);
		} else {
			touchInput = new TouchInput(view);
		}
	}
}
