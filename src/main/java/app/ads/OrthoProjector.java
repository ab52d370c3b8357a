/*
 * Keeps a 2D camera centre and zoom and writes them into the GL projection. Moving viewport pans
 * the view, and raising scale widens the visible area.
 */
package app.ads;

import androidx.appcompat.widget.a0_2;

import javax.microedition.khronos.opengles.GL10;

public final class OrthoProjector {
   public final Point viewport;
   public final a0_2 glView;
   public float scale;

   public OrthoProjector(a0_2 view) {
      this.glView = view;
      this.viewport = new Point(200.0F, 120.0F);
      this.scale = 1.0F;
   }

   /**
    * Sets an orthographic view of 400×240 units times scale, centred on viewport. At scale 1 with
    * centre (200,120) this gives left 0, right 400, bottom 0 and top 240.
    */
   public final void applyProjection() {
      a0_2 view = this.glView;
      GL10 gl = (GL10)view.j_3;
      gl.glViewport(0, 0, view.getWidth(), view.getHeight());
      gl.glMatrixMode(GL10.GL_PROJECTION);
      gl.glLoadIdentity();
      Point center = this.viewport;
      float centerX = center.x;
      float zoom = this.scale;
      float left = centerX - zoom * 400.0F / 2.0F;
      float right = centerX + zoom * 400.0F / 2.0F;
      float centerY = center.y;
      float bottom = centerY - zoom * 240.0F / 2.0F;
      float top = centerY + zoom * 240.0F / 2.0F;
      // At scale 2 with centre (200,120) this gives left -200, right 600, bottom -120 and top 360.
      gl.glOrthof(left, right, bottom, top, 1.0F, -1.0F);
      gl.glMatrixMode(GL10.GL_MODELVIEW);
      // Modelview mode is left active with an identity matrix, so later drawing starts from an
      // untransformed matrix.
      gl.glLoadIdentity();
   }
}
