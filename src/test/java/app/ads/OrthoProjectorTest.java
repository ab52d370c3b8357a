/*
 * Checks the projection OrthoProjector puts on the game's GL, recorded in call order by
 * RecordingGl. Each applyProjection sets the viewport to the whole view. It then loads an
 * orthographic matrix on the projection stack (5889 is GL_PROJECTION) and returns to the
 * model-view stack (5888) with an identity matrix.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import com.talnenia.mb.main.TractorGame;
import testing.RecordingGl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The orthographic view, 400 x 240 units times scale around the centre. */
@RunWith(RobolectricTestRunner.class)
public class OrthoProjectorTest {

	@Test
	public void projectsAroundTheCentreAtTheScale() {
		TractorGame game = Robolectric.buildActivity(TractorGame.class).setup().get();
		RecordingGl gl = new RecordingGl();
		game.glWrapper.j_3 = gl.gl;
		OrthoProjector projector = new OrthoProjector(game.glWrapper);

		projector.applyProjection();
		// The extents scale around viewport.x and viewport.y: left 100 − 200·2 = −300, right 500,
		// bottom 50 − 120·2 = −190, top 290. The first call's 0..400 and 0..240 fit centre (200,
		// 120) at scale 1.
		projector.scale = 2f;
		projector.viewport.x = 100f;
		projector.viewport.y = 50f;
		projector.applyProjection();
		String viewport = "glViewport 0 0 " + game.glView.getWidth() + " " + game.glView.getHeight();
		assertEquals(Arrays.asList(viewport, "glMatrixMode 5889", "glLoadIdentity",
				"glOrthof 0.0 400.0 0.0 240.0 1.0 -1.0", "glMatrixMode 5888", "glLoadIdentity",
				viewport, "glMatrixMode 5889", "glLoadIdentity",
				"glOrthof -300.0 500.0 -190.0 290.0 1.0 -1.0", "glMatrixMode 5888", "glLoadIdentity"), gl.calls);
	}
}
