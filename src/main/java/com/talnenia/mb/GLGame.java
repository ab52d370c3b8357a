/*
 * Callers get the graphics and file access through this one object.
 */
package com.talnenia.mb;

/**
 * What a Texture needs from the game: its GL graphics and its file access.
 */
public interface GLGame {
	GLGraphics getGLGraphics();

	FileIO getFileIO();
}
