/*
 * The two constructors take their arguments in opposite order. Only (activity, kind) looks up the
 * Vibrator service; (kind, activity) leaves vibrator null.
 */
package handlers;

import android.content.Context;
import android.os.Vibrator;

import app.ads.GameActivity;

/**
 * Kind 9 holds the activity's Vibrator; kind 10 is the listener the billing client reports
 * purchase updates to.
 */
public final class DeviceHost {
	public final int kind;
	public final GameActivity activity;
	public Vibrator vibrator;

	public DeviceHost(GameActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
		this.vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
	}

	public DeviceHost(int kind, GameActivity activity) {
		this.kind = kind;
		this.activity = activity;
	}
}
