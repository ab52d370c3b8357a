/*
 * Wraps one OpenGL ES 1.0 texture name: each constructor decodes an image into a Bitmap, either
 * from assets through the AssetManager or from a file path, uploads it with GLUtils and sets
 * nearest filtering. loadedOk records whether the upload finished. reload repeats the same load
 * path, and bind, setFilters and dispose act on the stored name through the GL10 fetched from
 * GLGraphics on each call.
 */
package com.talnenia.mb;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import java.io.InputStream;

import javax.microedition.khronos.opengles.GL10;

public class Texture {
	GLGraphics glGraphics;
	FileIO fileIO;
	String fileName;
	String file;
	int textureId;
	int minFilter;
	int magFilter;
	int width;
	int height;
	AssetManager am;
	/**
	 * Scratch array handed to glDeleteTextures in dispose; load and loadNoAm use their own local
	 * arrays instead.
	 */
	int[] textureIds = new int[1];
	public boolean loadedOk;
	GL10 gl;
	
	public Texture(GLGame glGame, String fileName, AssetManager am) {
		this.glGraphics = glGame.getGLGraphics();
		this.fileIO = glGame.getFileIO();
		this.file = fileName;
		this.am = am;
		this.loadedOk = false;
		load();
	}
	
	public Texture(GLGame glGame, String fileName) {
		this.glGraphics = glGame.getGLGraphics();
		this.fileIO = glGame.getFileIO();
		this.file = fileName;
		this.loadedOk = false;
		loadNoAm();
	}

	private void load() {
		GL10 gl = glGraphics.getGL();
		int[] textureIds = new int[1];
		// The name is generated before decoding, so it stays in textureId even when decoding fails
		// and loadedOk stays false.
		gl.glGenTextures(1, textureIds, 0);
		textureId = textureIds[0];
		
		// try-with-resources closes the asset stream on both paths; any exception, a failed open
		// included, is dropped and leaves loadedOk false.
		try (InputStream in = am.open(file)) {
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			this.width = bitmap.getWidth();
			this.height = bitmap.getHeight();
			
			gl.glBindTexture(GL10.GL_TEXTURE_2D, this.textureId);
			GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
			setFilters(GL10.GL_NEAREST, GL10.GL_NEAREST);
			gl.glBindTexture(GL10.GL_TEXTURE_2D, 0);
			this.loadedOk = true;
		} catch (Exception e) {
			
		}
	}
	
	private void loadNoAm() {
		System.out.println("Trying to Create Texture in loadNoAm");
		GL10 gl = glGraphics.getGL();
		int[] textureIds = new int[1];
		gl.glGenTextures(1, textureIds, 0);
		textureId = textureIds[0];
		
		try {
			// decodeFile returns null for a missing or undecodable file, so getWidth throws and
			// the catch prints the trace.
			Bitmap bitmap = BitmapFactory.decodeFile(this.file);
			this.width = bitmap.getWidth();
			this.height = bitmap.getHeight();
			System.out.println("Created Texture in loadNoAm");
			gl.glBindTexture(GL10.GL_TEXTURE_2D, this.textureId);
			GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
			setFilters(GL10.GL_NEAREST, GL10.GL_NEAREST);
			gl.glBindTexture(GL10.GL_TEXTURE_2D, 0);
			this.loadedOk = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Loads again the way the texture was made, which generates a new name and overwrites
	 * textureId with it.
	 */
	public void reload() {
		if (am != null) {
			load();
		} else {
			loadNoAm();
		}
		bind();
		// load and loadNoAm have just stored GL_NEAREST in both filter fields, so this applies
		// that pair to the texture bound above.
		setFilters(this.minFilter, this.magFilter);
		GL10 gl = this.glGraphics.getGL();
		gl.glBindTexture(GL10.GL_TEXTURE_2D, 0);
	}

	/**
	 * Applies to whatever texture is currently bound to GL_TEXTURE_2D, so callers bind first.
	 */
	public void setFilters(int minFilter, int magFilter) {
		this.minFilter = minFilter;
		this.magFilter = magFilter;

		GL10 gl = this.glGraphics.getGL();
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER,
				minFilter);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER,
				magFilter);
	}

	public void bind() {
		gl = glGraphics.getGL();
		gl.glBindTexture(GL10.GL_TEXTURE_2D, this.textureId);
	}
	
	/**
	 * The GL color set here stays in effect for later drawing until another call changes it.
	 */
	public void bind(float colorRed, float colorGreen, float colorBlue, float colorAlpha) {
		GL10 gl = glGraphics.getGL();
		gl.glColor4f(colorRed, colorGreen, colorBlue, colorAlpha);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, this.textureId);
	}

	public void dispose() {
		gl = glGraphics.getGL();
		gl.glBindTexture(GL10.GL_TEXTURE_2D, this.textureId);

		// glDeleteTextures takes an array, so the current name is copied into slot 0.
		textureIds[0] = textureId;
		gl.glDeleteTextures(1, textureIds, 0);
	}
}
