/*
 * Implementations decide which context's GL10 is returned.
 */
package com.talnenia.mb;

import javax.microedition.khronos.opengles.GL10;

/**
 * Hands out the GL10 of the current GL context.
 */
public interface GLGraphics {
	GL10 getGL();
}
