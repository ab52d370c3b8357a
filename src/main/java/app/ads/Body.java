/*
 * Mutable record for a moving object: position and velocity Points, start and end coordinates,
 * progress and an active flag.
 */
package app.ads;

public final class Body {
   public float endX;
   public float endY;
   public boolean isActive;
   public float progress;
   public final Point position;
   public final Point velocity;
   public float startX;
   public float startY;

   public Body(float x, float y) {
      this.position = new Point(x, y);
      this.velocity = new Point();
   }
}
