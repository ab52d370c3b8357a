/*
 * Adapts a GLSurfaceView to GLGraphics. getGL casts whatever was last stored in j_3 to GL10, so it
 * returns null until j_3 is set. The size queries go straight to the view on each call.
 */
package androidx.appcompat.widget;

import android.opengl.GLSurfaceView;

import com.talnenia.mb.GLGraphics;

import javax.microedition.khronos.opengles.GL10;

/**
 * The GL graphics of the game's GL view: j_3 holds the GL10 the renderer was last handed, and
 * getWidth() and getHeight() are the view's. Billing uses the same holder with a receiver in j_3
 * and a Context in i.
 */
public final class a0_2 implements GLGraphics {
	public final GLSurfaceView view;
	public Object j_3;
	public Object i;

	public a0_2(GLSurfaceView view) {
		this.view = view;
	}

	@Override
	public final GL10 getGL() {
		return (GL10) j_3;
	}

	public final int getWidth() {
		return view.getWidth();
	}

	public final int getHeight() {
		return view.getHeight();
	}
}
