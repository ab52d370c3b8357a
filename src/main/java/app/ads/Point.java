/*
 * Mutable float pair; the arithmetic helpers allocate a new object on each call.
 */
package app.ads;

/**
 * A 2D point or vector. times and minus return new points and leave this one unchanged.
 */
public final class Point {
	public float x;
	public float y;

	public Point() {
	}

	public Point(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public final Point times(float factor) {
		return new Point(x * factor, y * factor);
	}

	/**
	 * other must be non-null.
	 */
	public final Point minus(Point other) {
		return new Point(x - other.x, y - other.y);
	}
}
