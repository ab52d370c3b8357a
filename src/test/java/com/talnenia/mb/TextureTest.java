/*
 * Checks Texture against the recorded GL calls. Loading from a file or an asset generates a name
 * and uploads the image with its filters, reload repeats that under a new name, the bind calls
 * select it and dispose deletes it. 3553 is GL_TEXTURE_2D, 10241 and 10240 the minifying and
 * magnifying filters, 9728 GL_NEAREST and 9729 GL_LINEAR.
 */
package com.talnenia.mb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.talnenia.mb.main.TractorGame;
import testing.RecordingGl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

/** Textures uploaded, rebound and deleted on the GL handed to the game. */
@RunWith(RobolectricTestRunner.class)
public class TextureTest {
	final TractorGame game = Robolectric.buildActivity(TractorGame.class).setup().get();
	final RecordingGl gl = new RecordingGl();

	@Test
	public void aPngFileLoadsBindsAndIsDeleted() throws Exception {
		game.glWrapper.j_3 = gl.gl;
		// A real 4 × 2 PNG in the cache dir gives the path constructor a file to decode.
		File png = new File(game.getCacheDir(), "t.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}

		Texture texture = new Texture(game, png.getPath());
		assertTrue(texture.loadedOk);
		assertEquals(4, texture.width);
		assertEquals(2, texture.height);
		// RecordingGl names each texture by the call count at glGenTextures: this one is 1
		assertEquals(Arrays.asList("glGenTextures 1 [0] 0", "glBindTexture 3553 1",
				"glTexParameterf 3553 10241 9728.0", "glTexParameterf 3553 10240 9728.0", "glBindTexture 3553 0"), gl.calls);

		gl.calls.clear();
		texture.reload();
		// Reload generates a name and then runs the bind, filter and unbind sequence twice in a
		// row; the name is 1 again because the recorded calls were cleared.
		assertEquals("the file is uploaded again", Arrays.asList("glGenTextures 1 [0] 0",
				"glBindTexture 3553 1", "glTexParameterf 3553 10241 9728.0", "glTexParameterf 3553 10240 9728.0",
				"glBindTexture 3553 0", "glBindTexture 3553 1", "glTexParameterf 3553 10241 9728.0",
				"glTexParameterf 3553 10240 9728.0", "glBindTexture 3553 0"), gl.calls);

		gl.calls.clear();
		texture.bind();
		texture.bind(1f, 0.5f, 0.25f, 1f);
		texture.dispose();
		// bind with a colour sets glColor4f before binding, and dispose binds the texture before
		// deleting name 1.
		assertEquals(Arrays.asList("glBindTexture 3553 1", "glColor4f 1.0 0.5 0.25 1.0", "glBindTexture 3553 1",
				"glBindTexture 3553 1", "glDeleteTextures 1 [1] 0"), gl.calls);
	}

	@Test
	public void aMissingAssetFailsQuietlyAndReloadTakesANewName() {
		game.glWrapper.j_3 = gl.gl;
		// A missing asset sets loadedOk false without throwing, after the name has been generated.
		Texture missing = new Texture(game, "none.png", game.getAssets());
		assertFalse(missing.loadedOk);
		assertEquals("a name but no upload", Arrays.asList("glGenTextures 1 [0] 0"), gl.calls);

		missing.setFilters(9729, 9729);
		gl.calls.clear();
		// Reload applies the filters given to setFilters, 9729 for both, and binds name 1 even
		// though the asset was missing.
		missing.reload();
		assertEquals(Arrays.asList("glGenTextures 1 [0] 0", "glBindTexture 3553 1",
				"glTexParameterf 3553 10241 9729.0", "glTexParameterf 3553 10240 9729.0", "glBindTexture 3553 0"), gl.calls);
	}
}
