package handlers;

import app.ads.GameActivity;

/**
 * Kind 9 holds the activity's Vibrator; kind 10 is the listener the billing client reports
 * purchase updates to.
 */
public final class DeviceHost {
	public final int kind;
	public final GameActivity activity;
	public Object vibrator;

	public DeviceHost(GameActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
		this.vibrator = activity.getSystemService("vibrator");
	}

	public DeviceHost(int kind, GameActivity activity) {
		this.kind = kind;
		this.activity = activity;
	}
}
