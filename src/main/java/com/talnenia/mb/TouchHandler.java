/*
 * Touch input interface: a View touch listener that also reports per-pointer down state,
 * coordinates and a list of Input.TouchEvent.
 */
package com.talnenia.mb;

import android.view.View;

import java.util.List;

public interface TouchHandler extends View.OnTouchListener {
	public boolean isTouchDown(int pointer);
	
	public int getTouchX(int pointer);
	
	public int getTouchY(int pointer);
	
	public List<Input.TouchEvent> getTouchEvents();
	
}
