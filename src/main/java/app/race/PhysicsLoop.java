/*
 * Steps a small circle-body simulation for the player's tractor and the opponent's tractor on one
 * thread. prepareSlot gives a tractor its bodies. run then calls integrateBodies for both slots,
 * again and again, while the game's physicsRunning flag holds, and measures each step's time in
 * seconds. integrateBodies pins bodies 0 and 1 to wheel positions derived from the tractor's
 * layout fields, moves free bodies past index 2, and hands each placed body to resolveContact.
 * resolveContact separates overlapping bodies of the same tractor and exchanges impulses, and its
 * wheel contacts feed back into the tractor's displacement, impactFactor and body masses.
 */
package app.race;

import app.ads.GameActivity;
import app.ads.Point;
import com.talnenia.mb.Level;
import com.talnenia.mb.main.TractorGame;

import specs.Atlas;

public final class PhysicsLoop implements Runnable {
	public final TractorGame game;
	/**
	 * Scratch state for a single contact, reused by every resolveContact call instead of being
	 * allocated per pair, so two steps must not run on it at once.
	 */
	public final ContactScratch contact = new ContactScratch();
	/**
	 * nanoTime of the previous step. frameTime is the gap from it to now, in seconds.
	 */
	public long lastTime;
	public float frameTime;
	public final Point gravity;
	public float spareX;
	public float spareY;
	/**
	 * Position of the body being placed, saved before this step's move so its velocity can be
	 * taken as the per-step change in position.
	 */
	public float prevY;
	public float prevX;

	public PhysicsLoop(TractorGame game) {
		this.game = game;
		// Points down at 80 units per second squared. integrateBodies uses only the y part, to
		// pull free bodies back toward their restY.
		this.gravity = new Point(0.0F, -80.0F);
	}

	/**
	 * Gives the slot's tractor its bodies: 0 the first wheel and 1 the second, both of the
	 * tractor's wheel radius, and 2 the load, half its box height.
	 */
	public final void prepareSlot(int slot) {
		// Replaces the whole bodies array, so any bodies past index 2 are dropped, along with all
		// earlier positions and velocities.
		Tractor tractor = this.game.playerSlots[slot];
		float wheelRadius = Level.wheelRadii[tractor.wheelIndex];
		tractor.bodies = new Sprite[] { new Sprite(wheelRadius), new Sprite(wheelRadius),
				new Sprite(Atlas.boxHeights[tractor.type][tractor.variant] / 2.0F) };
	}

	/**
	 * Checks one body against every other body of the same tractor, treating each as a circle of
	 * its radius. For an overlapping pair it marks the other body touching and builds a
	 * penetration vector. It then separates free bodies and applies an impulse along the contact
	 * normal, but only when the pair is closing.
	 */
	public final void resolveContact(int body, int slot, float dt) {
		GameActivity activity = this.game;
		Tractor[] tractors = activity.playerSlots;
		// friction is the per-contact damping factor.
		float damping = activity.friction;
		ContactScratch contactScratch = this.contact;
		contactScratch.dt = dt;
		for (int other = 0; other < tractors[slot].bodies.length; other++) {
			if (body != other) {
				double dxSquared = Math.pow(tractors[slot].bodies[body].position.x - tractors[slot].bodies[other].position.x, 2.0);
				double dySquared = Math.pow(tractors[slot].bodies[body].position.y - tractors[slot].bodies[other].position.y, 2.0);
				double distance = Math.sqrt(dxSquared + dySquared);
				if (distance < tractors[slot].bodies[body].radius + tractors[slot].bodies[other].radius) {
					tractors[slot].bodies[other].touching = true;
					contactScratch.delta = tractors[slot].bodies[body].position.minus(tractors[slot].bodies[other].position);
					// Scales delta by overlap over length, giving a vector along delta whose
					// length is the overlap. For example, radii 5 and 5 with centres 8 apart on x
					// give delta (8, 0), overlap 2 and normal (2, 0).
					contactScratch.normal = contactScratch.delta
							.times(((tractors[slot].bodies[body].radius + tractors[slot].bodies[other].radius)
									- (float) Math.sqrt((contactScratch.delta.x * contactScratch.delta.x)
											+ (contactScratch.delta.y * contactScratch.delta.y)))
									/ (float) Math.sqrt((contactScratch.delta.x * contactScratch.delta.x)
											+ (contactScratch.delta.y * contactScratch.delta.y)));
					contactScratch.inverseMassA = 1.0F / tractors[slot].bodies[body].mass;
					contactScratch.inverseMassB = 1.0F / tractors[slot].bodies[other].mass;
					// Separate the overlapping bodies in proportion to their inverse masses
					if (body > 2 && tractors[slot].bodies[body].movable) {
						// Only bodies past index 2 are moved here, so the wheels and the load keep
						// the positions integrateBodies gave them. With equal masses each side
						// takes half, so in the example above each body moves by 1.
						Point shift = contactScratch.normal
								.times(contactScratch.inverseMassA / (contactScratch.inverseMassA + contactScratch.inverseMassB));
						Point moved = new Point();
						moved.x = tractors[slot].bodies[body].position.x + shift.x;
						moved.y = tractors[slot].bodies[body].position.y + shift.y;
						tractors[slot].bodies[body].position = moved;
					}
					if (other > 2 && tractors[slot].bodies[other].movable) {
						tractors[slot].bodies[other].position = tractors[slot].bodies[other].position
								.minus(contactScratch.normal.times(contactScratch.inverseMassB / (contactScratch.inverseMassA + contactScratch.inverseMassB)));
					}
					Point relative = tractors[slot].bodies[body].velocity.minus(tractors[slot].bodies[other].velocity);
					float normalLength = (float) Math.sqrt((contactScratch.normal.x * contactScratch.normal.x)
							+ (contactScratch.normal.y * contactScratch.normal.y));
					// A zero-length normal becomes (0, 0). That makes normalSpeed 0 and the
					// impulse zero, but the damping below still applies.
					if (normalLength != 0.0F) {
						contactScratch.normal.x /= normalLength;
						contactScratch.normal.y /= normalLength;
					} else {
						contactScratch.normal.x = 0.0F;
						contactScratch.normal.y = 0.0F;
					}
					float normalSpeed = (contactScratch.normal.x * relative.x) + (contactScratch.normal.y * relative.y);
					// Bodies already moving apart need no impulse
					if (normalSpeed > 0.0F) {
						continue;
					}
					// When body is a wheel, the other body takes the negated wheel spin field. A
					// body that is not a wheel passes its negated spin only to a movable partner.
					if (body == 0) {
						tractors[slot].bodies[other].spin = -1.0F * tractors[slot].firstWheelSpin;
					} else if (body == 1) {
						tractors[slot].bodies[other].spin = -1.0F * tractors[slot].secondWheelSpin;
					} else if (tractors[slot].bodies[other].movable) {
						tractors[slot].bodies[other].spin = -1.0F * tractors[slot].bodies[body].spin;
					}
					// Cancels the closing speed along the normal, shared by inverse mass. After
					// the push, x velocity is scaled by friction and y velocity by half that
					// factor, so vertical motion fades faster.
					float impulseScale = (-1.0F * normalSpeed) / (contactScratch.inverseMassA + contactScratch.inverseMassB);
					contactScratch.impulse = contactScratch.normal.times(impulseScale);
					if (tractors[slot].bodies[body].movable) {
						Point push = contactScratch.impulse.times(contactScratch.inverseMassA);
						Point pushed = new Point();
						pushed.x = tractors[slot].bodies[body].velocity.x + push.x;
						pushed.y = tractors[slot].bodies[body].velocity.y + push.y;
						tractors[slot].bodies[body].velocity = pushed;
						tractors[slot].bodies[body].velocity.x *= damping;
						tractors[slot].bodies[body].velocity.y *= damping * 0.5F;
					}
					if (tractors[slot].bodies[other].movable) {
						tractors[slot].bodies[other].velocity = tractors[slot].bodies[other].velocity.minus(contactScratch.impulse.times(contactScratch.inverseMassB));
						tractors[slot].bodies[other].velocity.x *= damping;
						tractors[slot].bodies[other].velocity.y *= damping * 0.5F;
					}
					// When a wheel in the pair moves backward (negative x), its velocity times
					// impactFactor is added to displacement.x, pulling it back but never below 0.
					// For example, velocity -10 with impactFactor 0.3 takes 3 off.
					if (body == 0 || body == 1) {
						if (tractors[slot].bodies[body].velocity.x < 0.0F) {
							tractors[slot].displacement.x += tractors[slot].bodies[body].velocity.x * tractors[slot].impactFactor;
							if (tractors[slot].displacement.x < 0.0F) {
								tractors[slot].displacement.x = 0.0F;
							}
						}
					} else if ((other == 1 || other == 0) && tractors[slot].bodies[other].velocity.x < 0.0F) {
						tractors[slot].displacement.x += tractors[slot].bodies[other].velocity.x * tractors[slot].impactFactor;
						if (tractors[slot].displacement.x < 0.0F) {
							tractors[slot].displacement.x = 0.0F;
						}
					}
					if (body == 0 || body == 1) {
						if (tractors[slot].bodies[body].velocity.x < 0.0F) {
							// Subtracting a negative product raises impactFactor: impactResistance
							// 0.5, dt 0.02 and velocity -10 add 0.1. The wheel's partner also gets
							// 10% heavier on each such contact.
							tractors[slot].impactFactor -= (1.0F - tractors[slot].impactResistance)
									* (contactScratch.dt * tractors[slot].bodies[body].velocity.x);
							tractors[slot].bodies[other].mass = (float) (tractors[slot].bodies[other].mass * 1.1);
						}
					} else if ((other == 1 || other == 0) && tractors[slot].bodies[other].velocity.x < 0.0F) {
						tractors[slot].impactFactor -= (1.0F - tractors[slot].impactResistance)
								* (contactScratch.dt * tractors[slot].bodies[other].velocity.x);
						tractors[slot].bodies[body].mass = (float) (tractors[slot].bodies[body].mass * 1.1);
					}
				}
			}
		}
	}

	/**
	 * Advances every body of one tractor by one step of dt seconds, in index order, and resolves
	 * each body's contacts right after that body moves.
	 */
	public final void integrateBodies(int playerIndex, float dt) {
		TractorGame tractorGame = this.game;
		for (int s = 0; s < tractorGame.playerSlots[playerIndex].bodies.length; s++) {
			Tractor tractor = tractorGame.playerSlots[playerIndex];
			// Bodies 0 and 1 follow the chassis, body 2 is left alone, the rest are simulated freely
			if (s == 0) {
				// Wheel positions are set outright from the base, chassis, wheel offsets,
				// displacement and ground offset, not integrated from velocity.
				this.prevX = tractor.bodies[s].position.x;
				this.prevY = tractor.bodies[s].position.y;
				tractor.bodies[s].position.x = (tractor.baseX + tractor.firstWheelX + tractor.chassisX + tractor.displacement.x + 4.0F)
						+ (tractor.firstWheelWidth / 2.0F);
				tractor.bodies[s].position.y = ((tractor.baseY + tractor.firstWheelY - 5.0F + tractorGame.groundOffset) + tractor.firstWheelLift)
						+ (tractor.firstWheelHeight / 2.0F);
				tractor.bodies[s].velocity.x = tractor.bodies[s].position.x - this.prevX;
				tractor.bodies[s].velocity.y = tractor.bodies[s].position.y - this.prevY;
				resolveContact(s, playerIndex, dt);
				// resolveContact never moves bodies 0 and 1. Recomputing velocity from position
				// therefore throws away the impulse just applied, so a wheel's velocity always
				// equals its motion over the step.
				Sprite moved = tractorGame.playerSlots[playerIndex].bodies[s];
				moved.velocity.x = moved.position.x - this.prevX;
				moved.velocity.y = moved.position.y - this.prevY;
			} else if (s == 1) {
				this.prevX = tractor.bodies[s].position.x;
				this.prevY = tractor.bodies[s].position.y;
				// The second wheel takes its offsets from the game's per-slot wheelOffsetX and
				// wheelOffsetY arrays, not from fields on the tractor.
				tractor.bodies[s].position.x = (tractor.baseX + tractor.chassisX + tractor.displacement.x)
						+ tractorGame.wheelOffsetX[playerIndex] + (tractor.secondWheelSize / 2.0F);
				tractor.bodies[s].position.y = (((tractor.baseY + tractor.secondWheelY) - tractorGame.wheelOffsetY[playerIndex])
						+ tractor.secondWheelLift + tractorGame.groundOffset) + (tractor.secondWheelSize / 2.0F);
				tractor.bodies[s].velocity.x = tractor.bodies[s].position.x - this.prevX;
				tractor.bodies[s].velocity.y = tractor.bodies[s].position.y - this.prevY;
				resolveContact(s, playerIndex, dt);
				Sprite moved = tractorGame.playerSlots[playerIndex].bodies[s];
				moved.velocity.x = moved.position.x - this.prevX;
				moved.velocity.y = moved.position.y - this.prevY;
			} else if (s != 2 && tractor.bodies[s].movable) {
				tractor.bodies[s].angle += tractor.bodies[s].spin;
				tractor.bodies[s].spin *= 0.97F;
				// Velocity is in units per step, not per second, so a free body moves by the full
				// velocity on each call. The x velocity then loses 4% per step.
				tractor.bodies[s].position.x += tractor.bodies[s].velocity.x;
				tractor.bodies[s].position.y += tractor.bodies[s].velocity.y;
				tractor.bodies[s].velocity.x *= 0.96F;
				// Gravity pulls toward restY rather than downward. Below restY - 2 the y velocity
				// grows by 80 * dt, above restY + 2 it shrinks by the same amount, and inside that
				// 4-unit band it is left alone. With dt 0.016 the change is 1.28 per step.
				if (tractor.bodies[s].position.y < tractor.bodies[s].restY - 2.0F) {
					tractor.bodies[s].velocity.y -= this.gravity.y * dt;
				} else if (tractor.bodies[s].position.y > tractor.bodies[s].restY + 2.0F) {
					tractor.bodies[s].velocity.y += this.gravity.y * dt;
				}
				resolveContact(s, playerIndex, dt);
				tractor = tractorGame.playerSlots[playerIndex];
				Sprite sprite = tractor.bodies[s];
				// Reverses x velocity at the field edges only while it still points outward, so a
				// body that is already heading back is not flipped again.
				if (sprite.position.x <= tractorGame.fieldLeft
						&& sprite.velocity.x < 0.0F) {
					sprite.velocity.x *= -1.0F;
				} else if (sprite.position.x > tractorGame.fieldLeft + tractorGame.fieldWidth
						&& sprite.velocity.x > 0.0F) {
					sprite.velocity.x *= -1.0F;
				}

				if (sprite.restY + sprite.height < tractor.baseY + tractor.loadTop + tractor.firstWheelLift) {
					sprite.aboveLoad = true;
				} else {
					sprite.aboveLoad = false;
				}
			}
		}
	}

	@Override
	public final void run() {
		// Never returns. Each pass simulates while physicsRunning holds, then clears all motion
		// and waits.
		while (true) {
			TractorGame tractorGame = this.game;
			Tractor[] tractors = tractorGame.playerSlots;
			tractorGame.physicsStarted = true;
			// Steps run back to back with no sleep, so dt is the measured length of the previous
			// pass. An exception in a step is swallowed, so the loop keeps going.
			while (tractorGame.physicsRunning) {
				try {
					this.frameTime = (System.nanoTime() - this.lastTime) / 1e9f;
					this.lastTime = System.nanoTime();
					integrateBodies(tractorGame.playerIndex, this.frameTime);
					integrateBodies(tractorGame.opponentIndex, this.frameTime);
				} catch (Exception e) {
				}
			}
			try {
				// Once stepping stops, every body of both tractors loses its velocity and its
				// touching flag, so the next run starts at rest.
				for (int s = 0; s < tractors[tractorGame.playerIndex].bodies.length; s++) {
					Sprite body = tractorGame.playerSlots[tractorGame.playerIndex].bodies[s];
					body.touching = false;
					body.velocity.x = 0.0F;
					body.velocity.y = 0.0F;
				}
				for (int s = 0; s < tractors[tractorGame.opponentIndex].bodies.length; s++) {
					Sprite body = tractorGame.playerSlots[tractorGame.opponentIndex].bodies[s];
					body.touching = false;
					body.velocity.x = 0.0F;
					body.velocity.y = 0.0F;
				}
			} catch (Exception e) {
			}
			try {
				// Waits up to an hour. An interrupt ends the wait early, because the exception is
				// caught and the outer loop carries on.
				Thread.sleep(3600000L);
			} catch (Exception e) {
			}
			// Steps after the wait count from now, not from before it.
			this.lastTime = System.nanoTime();
		}
	}
}
