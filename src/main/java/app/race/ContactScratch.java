/*
 * Mutable scratch record whose Point fields start null until a contact step assigns them.
 */
package app.race;

import app.ads.Point;

/**
 * Working values of one contact in PhysicsLoop.resolveContact, reused for every pair.
 */
public final class ContactScratch {
	public float dt;
	public Point delta;
	public Point normal;
	public Point impulse;
	public float inverseMassA;
	public float inverseMassB;
}
