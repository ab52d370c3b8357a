package com.talnenia.mb.main;

import com.talnenia.mb.Vector2D;

import java.util.Random;

/**
 * Circle-to-circle collision detection and response for a tractor's mud balls.
 * Two circles collide if the distance between their centres is smaller than the sum of their radii.
 */
public class AddLogicPlus {

    int otherTractorIndex;

    // Elastic collisions variables
    float normalizedImpactVelocity;
    float restitution;
    float ballInverseMass;
    float otherBallInverseMass;
    float impulseScalar;
    Vector2D impactVelocity;
    Vector2D impulse;
    Vector2D delta;
    float deltaLength;
    Vector2D minimumTranslationDistance;
    Random rando = new Random();

    public void collisionCheck(Tractor[] tractor, int t, int ball, float boost_mod) {
        // Exactly two tractors are assumed; any nonzero t pairs with tractor 0.
        if (t == 0) {
            this.otherTractorIndex = 1;
        } else {
            this.otherTractorIndex = 0;
        }
        for (int l = 0; l < tractor[t].m.length; l++) {
            if (ball != l) { // don't compare ball to itself
                double actualDistance = Math.sqrt(Math.pow(tractor[t].m[ball].ballPosition.x - tractor[t].m[l].ballPosition.x, 2)
                        + (Math.pow(tractor[t].m[ball].ballPosition.y - tractor[t].m[l].ballPosition.y, 2)));
                // Strict comparison: balls exactly touching are not treated as colliding.
                if (actualDistance < tractor[t].m[ball].getBallRadius() + tractor[t].m[l].getBallRadius()) {
                    tractor[t].m[l].moving = true;
                    resolveBallToBallCollision(tractor, t, ball, l, boost_mod);
                }
            }
        }
    }

    public void resolveBallToBallCollision(Tractor[] tractor, int t, int ball, int l, float boost_mod) {
        /*
         * When two balls hit, they both undergo an impulse along the line of impact.
         * So we calculate that line of impact vector:
         */
        delta = tractor[t].m[ball].ballPosition.subtract(tractor[t].m[l].ballPosition);

        // find distance between ball centers
        deltaLength = delta.getLength();

        /*
         * The minimum translation distance
         * (the distance the balls must be transformed to be non-colliding).
         */
        minimumTranslationDistance = delta.multiply(((tractor[t].m[ball].getBallRadius()  + tractor[t].m[l].getBallRadius()) - deltaLength) / deltaLength);

        /*
         * Next, calculate the inverse masses (numbers that will be used later in conservation of momentum formula).
         */
        ballInverseMass = 1f / tractor[t].m[ball].getBallMass();
        otherBallInverseMass = 1f / tractor[t].m[l].getBallMass();

        // Indices 0 to 2 are never shifted here, even when moveable. Only balls above index 2 that
        // are moveable get their share of the overlap. With masses 1 and 3, the inverse masses are
        // 1 and 1/3, so the lighter ball takes 0.75 of the push.
        if (ball > 2 && tractor[t].m[ball].moveable) {
            // Separate balls by moving them away from each other by a delta
            // which is multiplied by the ball's inverse mass.
            tractor[t].m[ball].ballPosition = tractor[t].m[ball].ballPosition
                    .add(minimumTranslationDistance
                            .multiply(ballInverseMass / (ballInverseMass + otherBallInverseMass)));
        }
        if (l > 2 && tractor[t].m[l].moveable) {
            // Subtracted because delta points from ball l toward ball, so l moves the opposite
            // way.
            tractor[t].m[l].ballPosition = tractor[t].m[l].ballPosition
                    .subtract(minimumTranslationDistance
                            .multiply(otherBallInverseMass / (ballInverseMass + otherBallInverseMass)));
        }

        /*
         * First we calculate the impact velocity of the balls by just finding the difference between
         * each ball's velocity.
         */
        impactVelocity = tractor[t].m[ball].ballVelocity
                .subtract(tractor[t].m[l].ballVelocity);

        /*
         * If the impact velocity along the Minimum Translation Distance (the line of impact)
         * is greater than 0, the balls are already separating and nothing more is done.
         * Otherwise an impulse is applied along that line so the balls bounce off each other.
         */
        normalizedImpactVelocity = impactVelocity.dot(minimumTranslationDistance.normalize());
        // Positive means ball already moves away from l along the line of impact. Returning here
        // leaves velocities, rotation and traction untouched.
        if (normalizedImpactVelocity > 0) {
            return;
        }
        // Balls 0 and 1 are the wheels: spin the other ball against the wheel's rotation rate
        if (ball == 0)
            tractor[t].m[l].rotationrate = tractor[t].rwRR * -1;
        else if (ball == 1)
            tractor[t].m[l].rotationrate = tractor[t].fwRR * -1;
        else if (tractor[t].m[l].moveable)
            tractor[t].m[l].rotationrate = tractor[t].m[ball].rotationrate * -1;

        restitution = 1;
        impulseScalar = -(1 + restitution) * normalizedImpactVelocity / (ballInverseMass + otherBallInverseMass);

        impulse = minimumTranslationDistance.normalize().multiply(impulseScalar);

        /*
         * Then we transform the ball velocities by the mass of each ball.
         */
        if (tractor[t].m[ball].moveable) {
            tractor[t].m[ball].ballVelocity = tractor[t].m[ball].ballVelocity
                    .add((impulse.multiply(ballInverseMass)));
            // The boost multiplies the full post-impulse velocity; values above 1 add energy to
            // every collision.
            tractor[t].m[ball].ballVelocity.x *= boost_mod;
            tractor[t].m[ball].ballVelocity.y *= boost_mod;
        }

        if (tractor[t].m[l].moveable) {
            tractor[t].m[l].ballVelocity = tractor[t].m[l].ballVelocity
                    .subtract(impulse.multiply(otherBallInverseMass));
            tractor[t].m[l].ballVelocity.x *= boost_mod;
            tractor[t].m[l].ballVelocity.y *= boost_mod;
        }

        // Resolve wheel to mud collision
        if (ball == 0 || ball == 1) {
            if (tractor[t].m[ball].ballVelocity.x < 0) {
                // The velocity is negative here, so the cache only decreases. For example, vx -2
                // with traction 0.5 adds -1.
                tractor[t].speedReducerCache += tractor[t].m[ball].ballVelocity.x * tractor[t].traction;
                // The other tractor receives this tractor's whole running cache, not just the term
                // added on this contact.
                tractor[otherTractorIndex].speedReducerCache += tractor[t].speedReducerCache;
                // Traction grows by 0.01 on every such contact and is never capped here.
                tractor[t].traction += 0.01f;
                // Mud gets 10% heavier per contact, so later it takes a smaller share of
                // separation and impulse.
                tractor[t].m[l].ballMass = (float) (tractor[t].m[l].ballMass * 1.1);
            }
        } else if (l == 0 || l == 1) {
            if (tractor[t].m[l].ballVelocity.x < 0) {
                tractor[t].speedReducerCache += tractor[t].m[l].ballVelocity.x * tractor[t].traction;
                tractor[otherTractorIndex].speedReducerCache += tractor[t].speedReducerCache;
                tractor[t].traction += 0.01f;
                tractor[t].m[ball].ballMass = (float) (tractor[t].m[ball].ballMass * 1.1);
            }
        }
    }
}
