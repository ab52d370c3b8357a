/*
 * Plain mutable state for one tractor, with no behaviour of its own; other code fills and reads
 * the public fields. Numeric fields start at zero and flags start false, except for the defaults
 * set here. Only velocity, displacement and layerPitches are allocated up front.
 */
package app.race;

import com.talnenia.mb.Sound;

import app.ads.Point;
import race.TrackPoint;

/**
 * One tractor in a slot: its type and variant, the stats and geometry setTractor reads from the
 * Atlas and the saved settings, its sounds, and the physics state of its bodies.
 */
public final class Tractor {
	public int type;
	public int variant;
	public int wheelIndex;
	public int price;
	public float tireGrip;

	/**
	 * Each Sound below starts null. RaceScreen.playSoundEffect skips a null sound, so an unset one
	 * passed to it is silently not played.
	 */
	public boolean soundsShared;
	public Sound idleSound;
	public Sound lowSound;
	public Sound midSound;
	public Sound highSound;
	public Sound peakSound;
	public Sound shiftSound;
	public Sound stallSound;
	/**
	 * Fixed at seven entries, all zero until filled. The array can be refilled but never replaced.
	 */
	public final float[] layerPitches = new float[7];
	public Sound exhaustSound;
	/**
	 * RaceScreen copies the player slot's value into Assets.engineSound only when a race starts,
	 * so changing it mid-race does not change that shared reference.
	 */
	public Sound engineSound;
	public Sound stopSound;
	public float soundBasePitch;
	public float soundPitchRange;
	public boolean engineStopped;
	/** How long one engine pass vibrates, in ms; the engine loop repeats at this interval. */
	public long vibrateDuration = 100L;
	/**
	 * engineVolume and enginePitch default to 1, which is full volume and normal rate for
	 * Sound.play.
	 */
	public float engineVolume = 1.0F;
	public float enginePitch = 1.0F;

	public float bodyExtra;
	public float suspensionExtra;
	public float rideHeight;
	public float baseAngle;
	public float partPower;
	public float partTraction;
	public float partSteer;
	public float partBrake;
	public boolean turbo;
	public float topSpeed;
	public float acceleration;
	public float accelerationBonus;
	public float traction;
	public float grip;
	public float chassisHeight;
	public float rotation;
	/**
	 * Final and allocated here, so its x and y are updated in place. position and force start null
	 * and need assigning before any read.
	 */
	public final Point velocity = new Point();
	public Point position;
	public Point force;
	public float wheelBase;

	public float bodyWidth;
	public float bodyHeight;
	public float frontWheelX;
	public float frontWheelY;
	public float rearWheelX;
	public float rearWheelY;
	public float boxX;
	public float boxY;
	public float boxWidth;
	public float boxHeight;
	public float spawnY;
	public boolean cabinStretches;
	public float cabinX;
	public float cabinY;
	public float cabinWidth;
	public float cabinHeight;
	public float hoodX;
	public float hoodY;
	public float hoodWidth;
	public float hoodHeight;
	public float exhaustOffset;
	public float exhaustHeight;

	public float drawWidth;
	public float drawHeight;
	public float drawFrontWheelX;
	public float drawFrontWheelY;
	public float drawRearWheelX;
	public float drawRearWheelY;
	public float drawBoxX;
	public float drawBoxY;
	public float drawBoxWidth;
	public float drawBoxHeight;
	public float drawCabinX;
	public float drawCabinY;
	public float drawCabinWidth;
	public float drawCabinHeight;
	public float drawHoodX;
	public float drawHoodY;
	public float drawHoodWidth;
	public float drawHoodHeight;

	public float driverX;
	public float startX;
	public float startY;
	public float smokeOffset;
	public float weightPos;
	public float extraHp;
	public float extraWeight;
	public float damage;
	public int damageCost;
	public float engineRating;
	public boolean upgradeFitted;
	public boolean frontDrive;
	public float driveBias;
	public int gearCount;
	public float tuneFront;
	public float tuneRear;
	public float tuneBalance;

	public float distance;
	public float speed;
	public float rpm;
	public float elapsed;
	public float gearRatio;
	public float wheelY;
	public float restWheelY;
	public float lean;
	public float leanRate;
	public boolean airborne;
	public float airTime;
	public float boost;
	public float boostRate;
	public float maxThrottle;
	public float minThrottle;
	public boolean canShift;
	public boolean engineOn;
	/**
	 * trackPoints and bodies start null. Once bodies is filled, indexes 0 to 2 follow the layout
	 * described in Sprite.
	 */
	public TrackPoint[] trackPoints;

	public Sprite[] bodies;
	/**
	 * Final like velocity, so it is reused rather than replaced.
	 */
	public final Point displacement = new Point();
	public float impactFactor;
	public float impactResistance;
	public float firstWheelSpin;
	public float secondWheelSpin;
	public float baseX;
	public float baseY;
	public float chassisX;
	public float firstWheelX;
	public float firstWheelY;
	public float firstWheelWidth;
	public float firstWheelHeight;
	public float firstWheelLift;
	public float secondWheelY;
	public float secondWheelSize;
	public float secondWheelLift;
	public float loadTop;
}
