/*
 * Any click on the view this listener is attached to finishes the hosting activity.
 */
package screens;

import android.view.View;

import app.ads.GameActivity;

/**
 * Kind 2: a click on the leave image finishes the activity.
 */
public final class ActionClickListener implements View.OnClickListener {
	public final int kind;
	public final GameActivity activity;

	public ActionClickListener(int kind, GameActivity activity) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}
