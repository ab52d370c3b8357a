/*
 * Checks the back key on TractorGame. The first press adds leaveButton, showing R.drawable.leave,
 * to overlayLayout, and the next press removes it and clears the field. Other keys are not
 * consumed, and a click on the shown button finishes the activity.
 */
package com.talnenia.mb.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The back key shows the leave image, a second press removes it, a click on it finishes. */
@RunWith(RobolectricTestRunner.class)
public class BackKeyTest {

	@Test
	public void backKeyTogglesTheLeaveImageAndAClickFinishes() {
		TractorGame game = Robolectric.buildActivity(TractorGame.class).setup().get();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// The child count before any press, so removal can be shown to restore it.
		int children = game.overlayLayout.getChildCount();

		assertTrue(game.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		ImageView leave = game.leaveButton;
		assertSame(game.overlayLayout, leave.getParent());
		assertEquals(R.drawable.leave, shadowOf(leave.getDrawable()).getCreatedFromResId());

		assertTrue(game.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertNull(game.leaveButton);
		assertNull(leave.getParent());
		assertEquals(children, game.overlayLayout.getChildCount());
		// onKeyDown returns false for a key it does not handle and leaves leaveButton unset.
		assertFalse(game.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
		assertNull(game.leaveButton);

		game.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertFalse(game.isFinishing());
		game.leaveButton.performClick();
		assertTrue(game.isFinishing());
	}
}
