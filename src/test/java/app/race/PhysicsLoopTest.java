/*
 * Drives PhysicsLoop's two steps directly on a tractor put into the game's slot array.
 * integrateBodies places the two wheel bodies from the tractor's geometry and advances the others;
 * resolveContact pushes an overlapping pair apart and mixes their velocities. Every body is a
 * plain Sprite built by body(), so all inputs are fixed by the test and no physics thread has to
 * run.
 */
package app.race;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talnenia.mb.main.TractorGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** PhysicsLoop.integrateBodies and resolveContact on bodies the test builds. */
@RunWith(RobolectricTestRunner.class)
public class PhysicsLoopTest {
	// No surface is created, so no physics thread runs beside the test.
	final TractorGame game = Robolectric.buildActivity(TractorGame.class).setup().get();
	final Tractor tractor = new Tractor();

	/**
	 * movable is the flag both physics steps read to decide whether a body may be moved.
	 */
	static Sprite body(float x, float y, float radius, float vx, boolean movable) {
		Sprite s = new Sprite(radius);
		s.position.x = x;
		s.position.y = y;
		s.velocity.x = vx;
		s.movable = movable;
		return s;
	}

	static void assertAt(float x, float y, Sprite s) {
		assertEquals(x, s.position.x, 1e-4f);
		assertEquals(y, s.position.y, 1e-4f);
	}

	@Test
	public void integrateBodiesPlacesWheelsAndSimulatesMovableBodies() {
		game.playerSlots[1] = tractor;
		tractor.baseX = 100f;
		tractor.baseY = 50f;
		tractor.chassisX = 10f;
		tractor.displacement.x = 1f;
		tractor.firstWheelX = 5f;
		tractor.firstWheelWidth = 20f;
		tractor.firstWheelY = 2f;
		tractor.firstWheelLift = 1f;
		tractor.firstWheelHeight = 10f;
		tractor.secondWheelY = 4f;
		tractor.secondWheelSize = 8f;
		game.groundOffset = 3f;
		game.wheelOffsetX[1] = 7f;
		game.wheelOffsetY[1] = 2f;
		game.fieldWidth = 301f;
		Sprite outward = body(300f, 10f, 1f, 2f, true);
		outward.spin = 1f;
		outward.restY = 20f;
		outward.height = 5f;
		Sprite leftEdge = body(-1f, 200f, 1f, -2f, true);
		leftEdge.restY = 200f;
		tractor.bodies = new Sprite[] { body(129f, 0f, 1f, 0f, false), body(0f, 0f, 1f, 0f, false),
				body(500f, 500f, 1f, 5f, true), outward, leftEdge, body(600f, 600f, 1f, 5f, false) };

		// Slot 1 with a step of 0.1: bodies 0 and 1 are set from the tractor, the game offsets and
		// the ground, whatever their flags; later bodies are only simulated when movable.
		game.physicsLoop.integrateBodies(1, 0.1f);

		assertAt(130f, 56f, tractor.bodies[0]);
		assertEquals(56f, tractor.bodies[0].velocity.y, 1e-4f);
		assertAt(122f, 59f, tractor.bodies[1]);
		assertAt(500f, 500f, tractor.bodies[2]);
		// Position advances by the old velocity before it changes: 300 + 2 = 302 and y stays 10,
		// while velocity.y gains 8, the 80 per second of gravity times 0.1.
		assertAt(302f, 10f, outward);
		assertEquals(1f, outward.angle, 0f);
		// Angle takes the spin, then the spin decays by a factor 0.97.
		assertEquals(0.97f, outward.spin, 1e-6f);
		// Past fieldWidth 301 the x velocity reverses and keeps 0.96 of its size, −2 · 0.96;
		// leftEdge below 0 turns the same way, 2 · 0.96 = 1.92.
		assertEquals("bounced off the right edge", -1.92f, outward.velocity.x, 1e-4f);
		assertEquals("pulled toward restY", 8f, outward.velocity.y, 1e-4f);
		assertTrue(outward.aboveLoad);
		assertEquals("bounced off the left edge", 1.92f, leftEdge.velocity.x, 1e-4f);
		assertFalse(leftEdge.aboveLoad);
		// Immovable bodies after the two wheels are left where they are.
		assertAt(600f, 600f, tractor.bodies[5]);
	}

	@Test
	public void contactsSeparateByInverseMassAndPushOnlyWhenApproaching() {
		game.playerSlots[0] = tractor;
		Sprite a = body(0f, 0f, 10f, 2f, true);
		Sprite b = body(15f, 0f, 10f, -1f, true);
		a.spin = 0.5f;
		b.mass = 3f;
		Sprite far = body(900f, 900f, 1f, 0f, false);
		tractor.bodies = new Sprite[] { far, far, far, a, b };

		// Body 3 is tested against the others in slot 0's array and only b overlaps it. Radii 10 +
		// 10 at distance 15 overlap by 5, shared by inverse mass: a moves 5 · 1 / (1 + 1/3) =
		// 3.75, and b, of mass 3, moves 1.25.
		game.physicsLoop.resolveContact(3, 0, 0.1f);
		assertAt(-3.75f, 0f, a);
		assertAt(16.25f, 0f, b);
		assertTrue(b.touching);
		// b takes a's spin with the sign reversed.
		assertEquals(-0.5f, b.spin, 0f);
		// momentum 2 - 3 shared out, then damped by friction 0.99
		assertEquals(-0.2475f, a.velocity.x, 1e-5f);
		assertEquals(-0.2475f, b.velocity.x, 1e-5f);

		a.position.x = 0f;
		b.position.x = 15f;
		a.velocity.x = -2f;
		b.velocity.x = 1f;
		// The same overlap is separated again although the bodies move apart; only the velocity
		// exchange depends on their approaching.
		game.physicsLoop.resolveContact(3, 0, 0.1f);
		assertAt(-3.75f, 0f, a);
		assertEquals("moving apart: no impulse", -2f, a.velocity.x, 0f);
		assertEquals(1f, b.velocity.x, 0f);
	}

	@Test
	public void wheelContactsPullDisplacementRaiseImpactAndWeighTheOtherBody() {
		game.playerSlots[0] = tractor;
		// The immovable wheel at index 0 stays put while the load takes 2.5 of the overlap of 5.
		Sprite wheel = body(0f, 0f, 10f, -4f, false);
		Sprite load = body(-15f, 0f, 10f, 0f, true);
		Sprite far = body(900f, 900f, 1f, 0f, false);
		tractor.bodies = new Sprite[] { wheel, far, far, load };
		tractor.displacement.x = 3f;
		tractor.impactFactor = 0.5f;
		tractor.impactResistance = 0.25f;
		tractor.firstWheelSpin = 2f;

		// A wheel contact sets load.spin to −firstWheelSpin and mixes velocities as (−4 + 0) / 2 ·
		// 0.99 = −1.98. It also lowers displacement.x by 2, from 3 to 1, raises impactFactor by
		// 0.3 and multiplies the load's mass by 1.1.
		game.physicsLoop.resolveContact(0, 0, 0.1f);
		assertAt(0f, 0f, wheel);
		assertAt(-17.5f, 0f, load);
		assertEquals(-2f, load.spin, 0f);
		assertEquals(-1.98f, load.velocity.x, 1e-5f);
		assertEquals(1f, tractor.displacement.x, 1e-5f);
		assertEquals(0.8f, tractor.impactFactor, 1e-5f);
		assertEquals(1.1f, load.mass, 1e-5f);

		// Still overlapping at distance 17.5 < 20: displacement would reach −1 and is held at 0,
		// impactFactor 0.8 + 0.3 = 1.1, mass 1.1 · 1.1 = 1.21.
		game.physicsLoop.resolveContact(0, 0, 0.1f);
		assertEquals("never below 0", 0f, tractor.displacement.x, 0f);
		assertEquals(1.1f, tractor.impactFactor, 1e-5f);
		assertEquals(1.21f, load.mass, 1e-5f);

		// seen from the other body, the wheel's contact weighs that body
		game.physicsLoop.resolveContact(3, 0, 0.1f);
		// 1.21 · 1.1 = 1.331.
		assertEquals(1.331f, load.mass, 1e-4f);
	}
}
