/*
 * Mutable body state. Each instance owns its own position and velocity points, and mass defaults
 * to 1.
 */
package app.race;

import app.ads.Point;

/**
 * One round physics body of a tractor: bodies 0 and 1 are its wheels, 2 its load, and movable
 * bodies from 3 up are simulated.
 */
public final class Sprite {
	public Point position = new Point();
	public Point velocity = new Point();
	public float radius;
	public float mass = 1.0F;
	public boolean movable;
	public boolean touching;
	public float spin;
	public float angle;
	public float restY;
	public float height;
	public boolean aboveLoad;

	public Sprite(float radius) {
		this.radius = radius;
	}
}
