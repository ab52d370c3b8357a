/*
 * Sets up a tractor mud-racing game activity: it holds the textures, sprite tables and per-player
 * race state, builds a Tractor for a race slot from Atlas tables and saved preferences, and
 * restores the saved profile or sets up a first start. createStartScreen does its setup only on
 * the first call for an instance, which is guarded by started. On that call it may start the
 * physics thread, checks the vibrator and profile file, then loads either the stored season and
 * tractor choice or a starter tractor, and finally returns a RaceScreen. setTractor reads
 * playerSlots, groundLevels, soundEffects and the Tile preference store, and hands the slot to
 * physicsLoop.prepareSlot partway through. The shop, ad and leaderboard requests each set
 * loadAction and then run a UrlLoadTask that is given this activity.
 */
package com.talnenia.mb.main;

import app.ads.Body;
import app.ads.GameActivity;
import app.ads.Point;
import com.talnenia.mb.Texture;
import app.ads.TextureRegion;
import app.ads.UrlLoadTask;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Random;

import com.talnenia.mb.Level;

import gfx.Tile;
import app.race.PhysicsLoop;
import app.race.Assets;
import app.race.RaceScreen;
import race.TrackPoint;
import app.race.Tractor;

import specs.Atlas;


public class TractorGame extends GameActivity {

	/**
	 * Three rows of nine town names, read as [row][index].
	 */
	public static final String townNames[][] = {
			{ "clarksville", "paris", "union city", "pulaski", "ashland", "lafayette", "jasper", "manchester", "boaz" },
			{ "richland", "st.croix", "reedsburg", "clark", "nellsville", "cadot", "glenwood", "warrens", "romance" },
			{ "tuba city", "shiprock", "weiser", "soda springs", "caribou", "towaoc", "aztec", "tooele", "bluff city" }
			};
	/**
	 * The static block fills this as a single row of three names, so the valid indexes are [0][0]
	 * to [0][2]; leagueSuffixes has the same shape and pairs with it index for index.
	 */
	public static final String leagueNames[][];
	public static final String leagueSuffixes[][];

	public TextureRegion titleRegion;
	public float zoom;
	public TextureRegion logoRegion;
	public Texture menuTexture;
	public TextureRegion panelRegion;
	public Texture garageTexture;
	public Texture shopTexture;
	public TextureRegion buttonRegion;
	public Texture hudTexture;
	public Texture mapTexture;
	/**
	 * Set by splitDigits to the digit count of its last input, from 1 to 6.
	 */
	public int digitCount;
	/**
	 * splitDigits returns this array and builds a new one on each call, so a caller that keeps an
	 * earlier result still holds its own array.
	 */
	public long[] digits;
	public Texture podiumTexture;
	/**
	 * Write cursor inside splitDigits; it ends equal to digitCount.
	 */
	public int digitIndex;
	public TextureRegion[][] menuRegions;
	public TextureRegion lockRegion;
	public Texture fontTexture;
	public TextureRegion starRegion;
	public TextureRegion trophyRegion;
	public Texture buttonTexture;
	public TextureRegion flagRegion;
	public TextureRegion cursorRegion;
	public Texture iconTexture;
	public Texture backgroundTexture;
	public TextureRegion[] buttonRegions;
	public TextureRegion coinRegion;
	public TextureRegion arrowRegion;
	public TextureRegion checkRegion;
	public TextureRegion[] iconRegions;
	public TextureRegion frameRegion;
	public TextureRegion barRegion;
	/**
	 * opponentTimes, opponentColors and opponentVariants are sized to raceCount when a saved
	 * season is restored in createStartScreen.
	 */
	public float[] opponentTimes;
	public int[] opponentColors;
	public int[] opponentVariants;
	public Texture skyTexture;
	public Texture groundTexture;
	/**
	 * Created and started in createStartScreen only when useThread is set; otherwise it stays
	 * null.
	 */
	public Thread physicsThread;
	public Texture dirtTexture;
	public Texture loadingTexture;
	public TextureRegion needleRegion;
	public TextureRegion dialRegion;
	public TextureRegion shadowRegion;

	/**
	 * Supplies the random opponent defaults and the first-start variant in createStartScreen.
	 */
	public final Random random = new Random();
	public final Texture[] mudTextures = new Texture[2];
	public final Texture[] sandTextures = new Texture[2];
	public final TextureRegion[] gaugeSprites = new TextureRegion[2];
	public final TextureRegion[] meterSprites = new TextureRegion[2];
	public final TextureRegion[] bumperSprites = new TextureRegion[2];
	public final TextureRegion[] tractorSprites = new TextureRegion[2];
	public final TextureRegion[] plowSprites = new TextureRegion[2];
	public final TextureRegion[] trailerSprites = new TextureRegion[2];
	public final TextureRegion[] paintSprites = new TextureRegion[3];
	public final TextureRegion[] wheelSprites = new TextureRegion[3];
	public final Texture[] hubTextures = new Texture[3];
	public final TextureRegion[] flagSprites = new TextureRegion[3];
	public final TextureRegion[] bannerSprites = new TextureRegion[3];
	public final TextureRegion[] logoSprites = new TextureRegion[3];
	public final TextureRegion[] arrowSprites = new TextureRegion[3];
	public final TextureRegion[] coinSprites = new TextureRegion[3];
	public final TextureRegion[] tyreSprites = new TextureRegion[6];
	public final Texture[][] leagueTextures;
	public final TextureRegion[][] leagueRegions;
	public final TextureRegion[] medalRegions;
	public final TextureRegion[] numberRegions;
	public final TextureRegion[] paintRegions;
	public final TextureRegion[] badgeRegions;
	public int menuState;
	/**
	 * Always 2, matching the two entries in pedalsDown, wheelAngles, wheelSpins, shakeX, shakeY,
	 * dustX and dustY.
	 */
	public final int playerCount;
	public boolean paused;
	public int typeCount;
	/**
	 * browseType and browseVariant are the output of cycleOwnedTractor: browseType indexes
	 * Atlas.typeOrder from 0 to typeCount - 1, and browseVariant runs from 0 to 2.
	 */
	public int browseType;
	public int browseVariant;
	public final float tileSize;
	public boolean dragging;
	public int leagueIndex;
	/**
	 * Position of the player's tractor type within Atlas.typeOrder, set by setTractor through
	 * findTypeIndex.
	 */
	public int currentTypeIndex;
	public int scrollIndex;
	public final float[] scrollOffsets;
	/**
	 * Starts at 33000; when the profile loads it becomes the absolute value of the stored license,
	 * and on a first start it is passed to Tile.putLicenseTime.
	 */
	public long licenseCode;
	public final boolean[] pedalsDown;
	public int frameCount;
	public boolean vibrateEnabled;
	public final PhysicsLoop physicsLoop;
	public boolean raceStarted;
	public boolean raceFinished;
	public int touchX;
	public int touchY;
	public int touchId;
	public final float[] wheelAngles;
	public final float[] wheelSpins;
	public final float[] shakeX;
	public final float[] shakeY;
	public final float[] dustX;
	public final float[] dustY;
	public float cameraX;
	public float cameraY;
	public final float cameraLerp;
	/**
	 * paintSwatchX and paintSwatchY lay out nine swatches as three columns (x 25, 140, 255) by
	 * three rows (y 60, 87, 114); index i sits in column i / 3 and row i % 3, so index 4 is at
	 * (140, 87).
	 */
	public final float[] paintSwatchX;
	public final float[] paintSwatchY;
	/**
	 * powersOfTen[i] is 10 to the power i for i from 0 to 8; splitDigits uses only indexes 0 to 5.
	 */
	public final int[] powersOfTen;

	static {
		// Names and suffixes pair by index, so index 1 gives central mudracing with association.
		String[] names = { "championship mud", "central mudracing", "navajo nation mud" };
		String[] suffixes = { "racing association", "association", "racing association" };
		leagueNames = new String[][] { names };
		leagueSuffixes = new String[][] { suffixes };
	}

	/**
	 * loadAction is set before execute, so it already holds this request's value when the task
	 * starts; unlike the ad requests, this one runs whatever noAds is.
	 */
	public final void openShop() {
		loadAction = 568;
		new UrlLoadTask(this).execute(new Void[0]);
	}

	/**
	 * Does nothing when noAds is true; createStartScreen loads noAds from the noads preference.
	 */
	public final void showInterstitialAd() {
		if (!noAds) {
			loadAction = 530;
			new UrlLoadTask(this).execute(new Void[0]);
		}
	}

	/**
	 * Follows the same pattern as showInterstitialAd, only with a different loadAction value, and
	 * is also skipped when noAds is set.
	 */
	public final void showBannerAd() {
		if (!noAds) {
			loadAction = 545;
			new UrlLoadTask(this).execute(new Void[0]);
		}
	}

	/**
	 * Replaces the slot with a fresh Tractor and fills it from Atlas tables indexed by
	 * [type][variant] and from saved per-tractor keys written as name[type][variant]. For the
	 * player's slot it also records the choice in tractorColor, tractorIndex, the type index
	 * fields and the saved tC and tI keys. It then reloads sounds, computes collision and drawing
	 * boxes, and resets race state. Because type and variant index every table used here, values
	 * out of range throw ArrayIndexOutOfBoundsException.
	 */
	public final void setTractor(int type, int variant, int slot) {
		Tractor tractor = new Tractor();
		Tractor[] tractors = this.playerSlots;
		tractors[slot] = tractor;
		tractor.type = type;
		tractor.variant = variant;
		if (slot == playerIndex) {
			tractorColor = type;
			tractorIndex = variant;
			// The type index is looked up only after the slot holds the new tractor, because
			// findTypeIndex reads playerSlots[playerIndex].
			currentTypeIndex = findTypeIndex();
			// Holds the same value as currentTypeIndex; findTypeIndex gives 0 when the type is not
			// among the first nine entries of Atlas.typeOrder.
			selectedType = findTypeIndex();
			Tile.putInt(tractors[slot].type, this, "tC");
			Tile.putInt(tractors[slot].variant, this, "tI");
		}
		tractor = tractors[slot];
		String wheelKey = "wI[" + tractor.type + "][" + tractor.variant + "]";
		// Tile.getInt takes its default first, before the context and key, while Tile.getFloat
		// takes its default last; the saved wheel index falls back to Atlas.wheelDefaults and
		// later indexes Level.wheelRadii.
		tractor.wheelIndex = Tile.getInt(Atlas.wheelDefaults[tractor.type][tractor.variant], appContext, wheelKey);
		tractor.price = Atlas.costs[tractor.type];
		tractor.tireGrip = Atlas.tireGrips[tractor.type][tractor.variant];
		// prepareSlot sees the new type, variant, wheelIndex, price and tireGrip, but none of the
		// sound, geometry or tuning fields set below.
		physicsLoop.prepareSlot(slot);

		// the slot may have been replaced while preparing it
		tractor = tractors[slot];
		final int kind = tractor.type;
		final int model = tractor.variant;

		// soundsShared is assigned from Atlas.sharedSounds[kind] and tested in the same step, so
		// the seven engine layers are disposed and reloaded only for types that do not share
		// sounds; any exception from the dispose calls is ignored, so the loads still run.
		if (!(tractor.soundsShared = Atlas.sharedSounds[kind])) {
			try {
				tractor.idleSound.dispose();
				tractor.lowSound.dispose();
				tractor.midSound.dispose();
				tractor.highSound.dispose();
				tractor.peakSound.dispose();
				tractor.shiftSound.dispose();
				tractor.stallSound.dispose();
			} catch (Exception e) {
			}
			// Layer files are taken in the order idle, low, mid, high, peak, shift and stall, and
			// pitches[i] belongs to layer i; the pitches are copied element by element into the
			// tractor's own array.
			String[][][] layerFiles = Atlas.engineLayerFiles;
			tractor.idleSound = soundEffects.loadSound(layerFiles[kind][model][0]);
			tractor.lowSound = soundEffects.loadSound(layerFiles[kind][model][1]);
			tractor.midSound = soundEffects.loadSound(layerFiles[kind][model][2]);
			tractor.highSound = soundEffects.loadSound(layerFiles[kind][model][3]);
			tractor.peakSound = soundEffects.loadSound(layerFiles[kind][model][4]);
			tractor.shiftSound = soundEffects.loadSound(layerFiles[kind][model][5]);
			tractor.stallSound = soundEffects.loadSound(layerFiles[kind][model][6]);
			float[] pitches = tractor.layerPitches;
			float[] defaultPitches = Atlas.engineLayerPitches[kind][model];
			pitches[0] = defaultPitches[0];
			pitches[1] = defaultPitches[1];
			pitches[2] = defaultPitches[2];
			pitches[3] = defaultPitches[3];
			pitches[4] = defaultPitches[4];
			pitches[5] = defaultPitches[5];
			pitches[6] = defaultPitches[6];
		}
		// Exhaust, engine and stop sounds are reloaded for every type, shared or not, and the stop
		// sound uses the same file for every tractor.
		try {
			tractor.exhaustSound.dispose();
			tractor.engineSound.dispose();
			tractor.stopSound.dispose();
		} catch (Exception e) {
		}
		tractor.exhaustSound = soundEffects.loadSound(Atlas.exhaustSoundFiles[kind][model]);
		tractor.engineSound = soundEffects.loadSound(Atlas.engineSoundFiles[kind][model]);
		tractor.stopSound = soundEffects.loadSound("afostop.ogg");
		tractor.soundBasePitch = Atlas.soundBasePitches[kind][model];
		tractor.soundPitchRange = Atlas.soundPitchRanges[kind][model];

		// bodyExtra is saved per tractor and defaults to 0; it widens the collision, hood and,
		// when allowed, the cabin boxes below.
		tractor.bodyExtra = Tile.getFloat(appContext, "bWExtra[" + kind + "][" + model + "]", 0.0F);
		Tile.getFloat(appContext, "sWExtra[" + kind + "][" + model + "]", 0.0F);
		tractor.suspensionExtra = Tile.getFloat(appContext, "ssWExtra[" + kind + "][" + model + "]", 0.0F);
		tractor.rideHeight = Tile.getFloat(appContext, "height[" + kind + "][" + model + "]", 0.0F);
		String angleKey = "baseangle[" + kind + "][" + model + "]";
		// Uses the saved base angle when there is one, otherwise the Atlas default.
		tractor.baseAngle = Tile.getFloat(appContext, angleKey, Atlas.baseAngles[kind][model]);

		// add the bonuses of every bought part
		for (int group = 0; group < 3; group++) {
			for (int part = 0; part < 5; part++) {
				if (Tile.getBoolean(appContext, "tractorPartBought[" + kind + "][" + model + "][" + group + "][" + part + "]")) {
					float[][] bonuses = Tile.floatTables[group];
					tractor.partPower += bonuses[0][part];
					tractor.partTraction += bonuses[1][part];
					tractor.partSteer += bonuses[2][part];
					tractor.partBrake += bonuses[3][part];
				}
			}
		}
		tractor.turbo = Tile.getBoolean(appContext, "turbo[" + kind + "][" + model + "]");

		tractor.topSpeed = Atlas.topSpeeds[kind][model];
		// Acceleration adds accelerationBonus, not partPower, while traction adds partTraction;
		// grip turns a percent into a fraction, so 85 becomes 0.85.
		tractor.acceleration = Atlas.accelerations[kind][model] + tractor.accelerationBonus;
		tractor.traction = Atlas.tractions[kind][model] + tractor.partTraction;
		tractor.grip = Atlas.gripPercents[kind][model] * 0.01F;
		tractor.chassisHeight = Atlas.chassisHeights[kind][model];
		tractor.rotation = 0.0F;
		// Velocity is zeroed in place, while position and force get new Point objects.
		Point velocity = tractor.velocity;
		velocity.x = 0.0F;
		velocity.y = 0.0F;
		tractor.position = new Point();
		tractor.force = new Point();
		tractor.wheelBase = Atlas.wheelBases[kind][model];

		float[][] bodyWidths = Atlas.bodyWidths;
		float[][] bodyHeights = Atlas.bodyHeights;
		tractor.bodyWidth = bodyWidths[kind][model];
		tractor.bodyHeight = bodyHeights[kind][model];
		tractor.frontWheelX = Atlas.frontWheelXs[kind][model];
		tractor.frontWheelY = Atlas.frontWheelYs[kind][model];
		tractor.rearWheelX = Atlas.rearWheelXs[kind][model];
		tractor.rearWheelY = Atlas.rearWheelYs[kind][model];

		// collision box, widened by the extra body width
		float bodyExtra = tractor.bodyExtra;
		// The box widens by bodyExtra, half on each side, and rises by bodyExtra while growing
		// that much taller, so boxY + boxHeight stays fixed. For example, boxX 10, width 40 and
		// extra 4 give boxX 8 and width 44.
		tractor.boxX = Atlas.boxXs[kind][model] - bodyExtra / 2.0F;
		float boxY = tractor.boxY = Atlas.boxYs[kind][model] - bodyExtra;
		tractor.boxWidth = Atlas.boxWidths[kind][model] + bodyExtra;
		float boxHeight = tractor.boxHeight = Atlas.boxHeights[kind][model] + bodyExtra;
		float[] groundLevels = this.groundLevels;
		// Places the tractor so that spawnY + boxY + boxHeight equals this slot's ground level,
		// which puts the box's lower edge on the ground.
		tractor.spawnY = groundLevels[slot] - boxHeight - boxY;

		tractor.cabinStretches = Atlas.cabinStretches[kind][model];
		// The cabin widens with bodyExtra only when cabinStretches is set; the hood below always
		// widens.
		if (tractor.cabinStretches) {
			tractor.cabinX = Atlas.cabinXs[kind][model] - bodyExtra / 2.0F;
			tractor.cabinY = Atlas.cabinYs[kind][model] - bodyExtra;
			tractor.cabinWidth = Atlas.cabinWidths[kind][model] + bodyExtra;
			tractor.cabinHeight = Atlas.cabinHeights[kind][model] + bodyExtra;
		} else {
			tractor.cabinX = Atlas.cabinXs[kind][model];
			tractor.cabinY = Atlas.cabinYs[kind][model];
			tractor.cabinWidth = Atlas.cabinWidths[kind][model];
			tractor.cabinHeight = Atlas.cabinHeights[kind][model];
		}
		tractor.hoodX = Atlas.hoodXs[kind][model] - bodyExtra / 2.0F;
		tractor.hoodY = Atlas.hoodYs[kind][model] - bodyExtra;
		tractor.hoodWidth = Atlas.hoodWidths[kind][model] + bodyExtra;
		tractor.hoodHeight = Atlas.hoodHeights[kind][model] + bodyExtra;

		tractor.exhaustOffset = Atlas.exhaustOffsets[kind][model];
		tractor.exhaustHeight = Atlas.exhaustHeights[kind][model];

		// sizes scaled for drawing
		float[][] scalesX = Atlas.scalesX;
		float[][] scalesY = Atlas.scalesY;
		// Each Atlas position becomes a fraction of the body size and is then multiplied by the
		// drawn size; for example, frontWheelX 30 on a body 120 wide drawn 240 wide gives 60.
		float drawWidth = tractor.drawWidth = bodyWidths[kind][model] * scalesX[kind][model];
		float drawHeight = tractor.drawHeight = scalesY[kind][model] * bodyHeights[kind][model];
		// Centres the drawn body on x = 200; for example, drawWidth 240 gives -20.
		bodyOffsetX = 200.0F - drawWidth / 2.0F;
		// scaledExtra, the extra width in scalesX units, shifts and widens the drawn boxes; the
		// drawn box and hood heights add bodyExtra scaled by scalesY instead.
		float scaledExtra = scalesX[kind][model] * bodyExtra;
		tractor.drawFrontWheelX = Atlas.frontWheelXs[kind][model] / bodyWidths[kind][model] * drawWidth;
		tractor.drawFrontWheelY = Atlas.frontWheelYs[kind][model] / bodyHeights[kind][model] * drawHeight;
		tractor.drawRearWheelX = Atlas.rearWheelXs[kind][model] / bodyWidths[kind][model] * drawWidth;
		tractor.drawRearWheelY = Atlas.rearWheelYs[kind][model] / bodyHeights[kind][model] * drawHeight;
		tractor.drawBoxX = Atlas.boxXs[kind][model] / bodyWidths[kind][model] * drawWidth - scaledExtra / 2.0F;
		tractor.drawBoxY = Atlas.boxYs[kind][model] / bodyHeights[kind][model] * drawHeight - scaledExtra;
		tractor.drawBoxWidth = scaledExtra + Atlas.boxWidths[kind][model] / bodyWidths[kind][model] * drawWidth;
		tractor.drawBoxHeight = bodyExtra * scalesY[kind][model]
				+ Atlas.boxHeights[kind][model] / bodyHeights[kind][model] * drawHeight;
		if (tractor.cabinStretches) {
			tractor.drawCabinX = Atlas.cabinXs[kind][model] / bodyWidths[kind][model] * drawWidth - scaledExtra / 2.0F;
			tractor.drawCabinY = Atlas.cabinYs[kind][model] / bodyHeights[kind][model] * drawHeight - scaledExtra;
			tractor.drawCabinWidth = scaledExtra + Atlas.cabinWidths[kind][model] / bodyWidths[kind][model] * drawWidth;
			tractor.drawCabinHeight = scaledExtra + Atlas.cabinHeights[kind][model] / bodyHeights[kind][model] * drawHeight;
		} else {
			tractor.drawCabinX = Atlas.cabinXs[kind][model] / bodyWidths[kind][model] * drawWidth;
			tractor.drawCabinY = Atlas.cabinYs[kind][model] / bodyHeights[kind][model] * drawHeight;
			tractor.drawCabinWidth = Atlas.cabinWidths[kind][model] / bodyWidths[kind][model] * drawWidth;
			tractor.drawCabinHeight = Atlas.cabinHeights[kind][model] / bodyHeights[kind][model] * drawHeight;
		}
		tractor.drawHoodX = Atlas.hoodXs[kind][model] / bodyWidths[kind][model] * drawWidth - scaledExtra / 2.0F;
		tractor.drawHoodY = Atlas.hoodYs[kind][model] / bodyHeights[kind][model] * drawHeight - scaledExtra;
		tractor.drawHoodWidth = Atlas.hoodWidths[kind][model] / bodyWidths[kind][model] * drawWidth + scaledExtra;
		tractor.drawHoodHeight = bodyExtra * scalesY[kind][model]
				+ Atlas.hoodHeights[kind][model] / bodyHeights[kind][model] * drawHeight;

		tractor.driverX = Atlas.driverXs[kind][model];
		tractor.startX = Atlas.startXs[kind][model];
		float[][] startYs = Atlas.startYs;
		// For slot 0, startY is lifted by the gap between the two ground levels; ground levels 300
		// and 340 give the table value minus 40.
		tractor.startY = slot == 0 ? startYs[kind][model] - (groundLevels[1] - groundLevels[0]) : startYs[kind][model];
		tractor.smokeOffset = Atlas.smokeOffsets[kind][model];

		tractor.weightPos = Tile.getFloat(appContext, "weightpos[" + kind + "][" + model + "]", 100.0F);
		if (tractor.weightPos < 80.0F) {
			// invalid weight position: store the defaults again
			Tile.putFloat(this, "weightpos[" + kind + "][" + model + "]", 100.0F);
			Tile.putFloat(this, "extrahp[" + kind + "][" + model + "]", 7.0F);
			Tile.putFloat(this, "extraweight[" + kind + "][" + model + "]", 0.01F);
		} else {
			tractor.extraHp = Tile.getFloat(appContext, "extrahp[" + kind + "][" + model + "]", 7.0F);
			tractor.extraWeight = Tile.getFloat(appContext, "extraweight[" + kind + "][" + model + "]", 0.01F);
		}
		tractor.damage = Tile.getFloat(appContext, "damage[" + kind + "][" + model + "]", 0.0F);
		tractor.damageCost = Tile.getInt(0, appContext, "damagecost[" + kind + "][" + model + "]");
		tractor.engineRating = Atlas.engineRatings[kind][model];
		// upgradeFitted is true only when part 1 of group 0 has been bought.
		tractor.upgradeFitted = Tile.getBoolean(appContext, "tractorPartBought[" + kind + "][" + model + "][0][1]");
		tractor.frontDrive = Atlas.frontDrives[kind][model];
		tractor.driveBias = Atlas.driveBiases[kind][model];
		tractor.gearCount = Atlas.gearCounts[kind][model];
		String tuneFrontKey = "tP[" + kind + "][" + model + "][0]";
		// The three tune values fall back to the Atlas defaults when nothing is saved.
		tractor.tuneFront = Tile.getFloat(appContext, tuneFrontKey, Atlas.defaultTuneFronts[kind][model]);
		String tuneRearKey = "tP[" + kind + "][" + model + "][1]";
		tractor.tuneRear = Tile.getFloat(appContext, tuneRearKey, Atlas.defaultTuneRears[kind][model]);
		String tuneBalanceKey = "tP[" + kind + "][" + model + "][2]";
		tractor.tuneBalance = Tile.getFloat(appContext, tuneBalanceKey, Atlas.defaultTuneBalances[kind][model]);

		tractor.distance = 0.0F;
		tractor.speed = 0.0F;
		tractor.rpm = 0.0F;
		tractor.elapsed = 0.0F;
		tractor.gearRatio = Atlas.gearRatios[kind][model];
		// wheelY and restWheelY both start at half the chassis height plus the wheel radius; for
		// example, chassis 20 and radius 12 give 22.
		tractor.wheelY = tractor.restWheelY = tractor.chassisHeight / 2.0F + Level.wheelRadii[tractor.wheelIndex];
		tractor.lean = 0.0F;
		tractor.leanRate = 0.05F;
		tractor.airborne = false;
		tractor.airTime = 0.0F;
		tractor.boost = 0.0F;
		tractor.boostRate = 0.03F;
		tractor.maxThrottle = 3.0F;
		tractor.minThrottle = 1.0F;
		tractor.airborne = false;
		tractor.canShift = true;
		tractor.engineOn = true;
		// Sized to trackPointCount, with each entry null until it is filled.
		tractor.trackPoints = new TrackPoint[trackPointCount];
	}

	// splits a value of up to six digits, most significant first
	public final long[] splitDigits(long value) {
		// The count is picked by thresholds and each digit is then taken by dividing by the
		// matching power of ten and subtracting. For example, 4071 gives 4 digits: 4 (remainder
		// 71), 0, 7 and 1. Values over 999999 still give six entries, with the first holding the
		// overflow, so 1234567 gives {12, 3, 4, 5, 6, 7}. A negative value gives one entry holding
		// the value itself.
		digitCount = 0;
		if (value > 99999L) {
			digitCount = 6;
		} else if (value > 9999L) {
			digitCount = 5;
		} else if (value > 999L) {
			digitCount = 4;
		} else if (value > 99L) {
			digitCount = 3;
		} else if (value <= 9L) {
			digitCount = 1;
		} else {
			digitCount = 2;
		}
		int count = digitCount;
		digits = new long[count];
		digitIndex = 0;
		for (int i = count - 1; i > -1; i--) {
			int power = powersOfTen[i];
			value -= (digits[digitIndex] = value / power) * power;
			digitIndex++;
		}
		return digits;
	}

	// steps to the next or previous bought tractor, trying at most 100 times
	public final void cycleOwnedTractor() {
		// Starts from the player's type index and variant, so playerSlots[playerIndex] must
		// already be set. The result goes only to browseType and browseVariant; the player's
		// tractor is not changed here. Ownership is read from the saved
		// bgt[typeOrder[type]][variant] flags.
		int typeIndex = findTypeIndex();
		browseType = typeIndex;
		int variant = playerSlots[playerIndex].variant;
		browseVariant = variant;
		int[] typeOrder = Atlas.typeOrder;
		int attempts = 100;
		// Going forward, resetVariant jumps to variant 0 of the next type and is then cleared;
		// otherwise one step is taken, so type 4 variant 2 becomes type 5 variant 0, and the type
		// wraps to 0 after typeCount - 1.
		if (forward) {
			if (resetVariant) {
				resetVariant = false;
				browseVariant = 0;
				if ((browseType = typeIndex + 1) > typeCount - 1) {
					browseType = 0;
				}
			} else if ((browseVariant = variant + 1) == 3) {
				browseVariant = 0;
				if ((browseType = typeIndex + 1) > typeCount - 1) {
					browseType = 0;
				}
			}
			// If the position is not owned, the search keeps stepping; with 9 types of 3 variants
			// there are 27 positions, so 100 attempts pass every position more than three times.
			// If no owned tractor exists, the browse fields stay on the last position tried.
			if (!Tile.getBoolean(this, "bgt[" + typeOrder[browseType] + "][" + browseVariant + "]")) {
				boolean owned = false;
				while (!owned && attempts > 0) {
					attempts--;
					if (++browseVariant > 2) {
						browseVariant = 0;
						if (++browseType > typeCount - 1) {
							browseType = 0;
						}
					}
					if (Tile.getBoolean(this, "bgt[" + typeOrder[browseType] + "][" + browseVariant + "]")) {
						owned = true;
					}
				}
			}
		} else {
			// Mirrors the forward case: resetVariant jumps to variant 2 of the previous type, and
			// a step below variant 0 moves to variant 2 of the previous type, wrapping from type 0
			// to typeCount - 1.
			if (resetVariant) {
				resetVariant = false;
				browseVariant = 2;
				if ((browseType = typeIndex - 1) < 0) {
					browseType = typeCount - 1;
				}
			} else if ((browseVariant = variant - 1) < 0) {
				browseVariant = 2;
				if ((browseType = typeIndex - 1) < 0) {
					browseType = typeCount - 1;
				}
			}
			if (!Tile.getBoolean(this, "bgt[" + typeOrder[browseType] + "][" + browseVariant + "]")) {
				boolean owned = false;
				while (!owned && attempts > 0) {
					attempts--;
					if (--browseVariant < 0) {
						browseVariant = 2;
						if (--browseType < 0) {
							browseType = typeCount - 1;
						}
					}
					if (Tile.getBoolean(this, "bgt[" + typeOrder[browseType] + "][" + browseVariant + "]")) {
						owned = true;
					}
				}
			}
		}
	}

	/**
	 * Uses the same loadAction-then-task pattern as openShop and is not gated by noAds.
	 */
	public final void openLeaderboard() {
		loadAction = 563;
		new UrlLoadTask(this).execute(new Void[0]);
	}

	/**
	 * Removes the saved season keys for each race up to raceCount and for the nine srpo and srpl
	 * slots that createStartScreen reads back; in memory, only nextRace is reset here.
	 */
	public final void clearSeason() {
		nextRace = 0;
		Tile.removeLicense(this, "in_season");
		Tile.removeLicense(this, "nextRace");
		Tile.removeLicense(this, "seasonPoints");
		for (int race = 0; race < raceCount; race++) {
			Tile.removeLicense(this, "oT" + race);
			Tile.removeLicense(this, "racePoints[1][" + race + "]");
		}
		for (int i = 0; i < 9; i++) {
			Tile.removeLicense(this, "srpo" + i);
			Tile.removeLicense(this, "srpl" + i);
		}
	}

	public final void updateTier() {
		// For example, 99 wins give tier 0, 100 give 1 and 500 give 2.
		tier = wins < 100 ? 0 : wins < 500 ? 1 : 2;
	}

	public final int findTypeIndex() {
		// Searches linearly over the first nine entries of Atlas.typeOrder; a missing type returns
		// 0, the same as the first entry.
		for (int i = 0; i < 9; i++) {
			if (playerSlots[playerIndex].type == Atlas.typeOrder[i]) {
				return i;
			}
		}
		return 0;
	}

	/**
	 * The setup runs only while started is false, which means once per instance; later calls only
	 * build a new RaceScreen.
	 */
	public final RaceScreen createStartScreen() {
		if (!started) {
			if (useThread) {
				(physicsThread = new Thread(physicsLoop)).start();
			}
			// An Exception from hasVibrator leaves hasVibrator true, while a NoSuchMethodError,
			// raised when the platform lacks that method, skips the whole block; if there is no
			// vibrator, vibration is switched off and saved as off.
			try {
				boolean hasVibrator = true;
				try {
					hasVibrator = deviceHost.vibrator.hasVibrator();
				} catch (Exception e) {
				}
				if (!hasVibrator) {
					vibrateEnabled = false;
					Tile.putBoolean(appContext, "vibe", false);
				}
			} catch (NoSuchMethodError e) {
			}
			started = true;

			// The first read only tests whether pfl can be opened and read; any failure sets
			// profileMissing.
			boolean profileReadable = true;
			try (FileInputStream stream = openFileInput("pfl")) {
				new InputStreamReader(stream).read(new char[15000]);
			} catch (Exception e) {
				profileReadable = false;
			}
			if (!profileReadable) {
				if (!profileMissing) {
					profileMissing = true;
				}
			} else {
				// The second read takes up to 40000 characters and keeps the part after the first
				// ~; a file without ~ throws ArrayIndexOutOfBoundsException, which is caught here.
				try (FileInputStream stream = openFileInput("pfl")) {
					Reader reader = new InputStreamReader(stream);
					char[] buffer = new char[40000];
					reader.read(buffer);
					String profileData = new String(buffer).split("~")[1];
				} catch (Exception e) {
				}
			}

			String license = getSharedPreferences("license", 0).getString("license", null);
			// The license is stored encrypted in the license preferences; when it is absent the
			// value is -1, which selects the first-start branch below.
			long licenseValue = license != null ? Long.parseLong(Tile.decrypt(this, license)) : -1L;
			Random random = this.random;
			boolean[] unlocks = unlockFlags;
			int smokeFrames = this.smokeFrames;
			int dustFrames = this.dustFrames;
			if (licenseValue != -1L) {
				// profileLoaded keeps the profile from being restored twice in the same instance.
				if (!profileLoaded) {
					profileLoaded = true;
					int slot = Tile.getInt(0, this, "me");
					savedSlot = slot;
					// A saved slot from 0 to 7 loads wins, losses and that slot's difficulty; any
					// other value sets screenId to 12, as the first-start branch does.
					if (slot >= 0 && slot <= 7) {
						wins = Tile.getInt(0, this, "w" + savedSlot);
						losses = Tile.getInt(0, this, "l" + savedSlot);
						difficulties[savedSlot] = Tile.getInt(0, this, "difficulty[" + savedSlot + "]");
						updateTier();
					} else {
						screenId = 12;
					}
					// The saved inflation factor grows by 1 percent on each profile load and is
					// stored encrypted, so 1.0 becomes 1.01 and then 1.0201.
					float inflation = Tile.getFloat(this, "inf", 1.0F) * 1.01F;
					Tile.getEditor(this).putString("inf", Tile.encrypt(this, Float.toString(inflation))).commit();
					String storedLicense = getSharedPreferences("license", 0).getString("license", null);
					long parsedLicense;
					if (storedLicense != null) {
						parsedLicense = Long.parseLong(Tile.decrypt(this, storedLicense));
					} else {
						parsedLicense = 33000L;
					}
					licenseCode = parsedLicense;
					// Negative licenses are stored as their absolute value, so -4500 becomes 4500;
					// an absent license gives 33000.
					if (parsedLicense < 0L) {
						licenseCode = parsedLicense * -1L;
					}
					language = Tile.getInt(0, this, "lng");
					int league = Tile.getInt(0, this, "league");
					leagueIndex = league;
					raceCount = Level.leagueOpponents[league];
					finalRace = seasonTotal - 1;
					// The league number splits into a row and a column of three, so league 7 gives
					// row 2 and column 1; a row or column outside 0 to 2 is reset to 0.
					int row = league / 3;
					currentRow = row;
					int col = league - row * 3;
					leagueCol = col;
					if (row < 0 || row > 2) {
						currentRow = 0;
					}
					if (col < 0 || col > 2) {
						leagueCol = 0;
					}
					selectedRow = currentRow;
					nextRace = Tile.getInt(0, this, "nextRace");
					Tile.getInt(0, this, "seasonPoints");
					// inSeason is assigned and tested in the same step; the opponent arrays are
					// sized to raceCount, and each missing value gets a random default: type 0 to
					// 100, color 0 to 17, variant 0 to 2 and power 10 to 29.
					if (inSeason = Tile.getBoolean(this, "in_season")) {
						int count = raceCount;
						opponentTimes = new float[count];
						opponentTypes = new int[count];
						opponentColors = new int[count];
						opponentVariants = new int[count];
						opponentPowers = new int[count];
						racePoints = new int[2][count];
						for (int i = 0; i < raceCount; i++) {
							opponentTypes[i] = Tile.getInt(random.nextInt(101), this, "oTy" + i);
							opponentColors[i] = Tile.getInt(random.nextInt(18), this, "oTC" + i);
							opponentVariants[i] = Tile.getInt(random.nextInt(3), this, "oTI" + i);
							opponentPowers[i] = Tile.getInt(random.nextInt(20) + 10, this, "oPw" + i);
							racePoints[1][i] = Tile.getInt(0, this, "racePoints[1][" + i + "]");
						}
						// Nine season slots, each holding -1 when nothing is saved.
						for (int i = 0; i < 9; i++) {
							seasonPositions[i] = Tile.getInt(-1, this, "srpo" + i);
							seasonPlaces[i] = Tile.getInt(-1, this, "srpl" + i);
						}
					}
					System.out.println("nextRace " + nextRace);
					// Caps nextRace at 8, the last index of the nine season slots.
					if (nextRace > 8) {
						nextRace = 8;
					}
					proMode = Tile.getBoolean(appContext, "proMode");
					tractorColor = Tile.getInt(0, this, "tC");
					int variant = Tile.getInt(0, this, "tI");
					tractorIndex = variant;
					// A saved variant outside 0 to 2 is replaced by stepping to an owned tractor;
					// this needs playerSlots[playerIndex] to be set already.
					if (variant > 2 || variant < 0) {
						cycleOwnedTractor();
					}
					// Nine types, matching the nine entries that findTypeIndex searches.
					typeCount = 9;
					noAds = Tile.getBoolean(this, "noads");
					// The paint booth unlocks only when the saved paintbooth value equals the
					// fixed code tested here.
					if (Tile.getInt(0, this, "paintbooth") == 10101975) {
						paintBoothUnlocked = true;
					} else {
						paintBoothUnlocked = false;
					}
					Tile.getBoolean(appContext, "storeAccess");
					vibrateEnabled = Tile.getBoolean(appContext, "vibe");
					try {
						boolean hasVibrator = true;
						try {
							hasVibrator = deviceHost.vibrator.hasVibrator();
						} catch (Exception e) {
						}
						if (!hasVibrator) {
							vibrateEnabled = false;
						}
					} catch (NoSuchMethodError e) {
					}
					// smokeTotal defaults to 2, and smokeCount is five per smokeTotal, so 2 gives
					// 10; the smoke arrays are sized [2][smokeCount][smokeFrames] and the dust and
					// tyre arrays [smokeTotal][dustFrames].
					smokeTotal = Tile.getInt(2, appContext, "smokeTotal");
					smokeCount = smokeTotal * 5;
					smokeLevels = new int[2][smokeCount][smokeFrames];
					smokeBodies = new Body[2][smokeCount][smokeFrames];
					smokeActive = new boolean[2][smokeCount][smokeFrames];
					dustBodies = new Body[smokeTotal][dustFrames];
					dustActive = new boolean[smokeTotal][dustFrames];
					exhaustActive = new boolean[smokeTotal][dustFrames];
					engineFlags = new boolean[smokeTotal][dustFrames];
					tyreDepths = new float[smokeTotal][dustFrames];
					tyreWidths = new float[smokeTotal][dustFrames];
					tyreHeights = new float[smokeTotal][dustFrames];
					tyreSpeeds = new float[smokeTotal][dustFrames];
					Tile.getInt(0, appContext, "wins");
					Tile.getInt(0, appContext, "loses");
					Tile.getInt(0, appContext, "longest");
					appContext.getSharedPreferences("PEOPLE_PREFERENCES", MODE_PRIVATE).getString("fbname", "");
					appContext.getSharedPreferences("PEOPLE_PREFERENCES", MODE_PRIVATE).getString("fbid", "");
					// The unlock flags are set to fixed defaults, and then an entry i is cleared
					// when its saved l[i] value equals 1000 + i; for example, l[6] holding 1006
					// clears unlocks[6].
					unlocks[0] = true;
					unlocks[1] = false;
					unlocks[2] = false;
					unlocks[3] = false;
					unlocks[4] = false;
					unlocks[5] = false;
					unlocks[6] = true;
					unlocks[7] = true;
					unlocks[8] = true;
					unlocks[9] = false;
					unlocks[10] = true;
					unlocks[11] = true;
					unlocks[12] = false;
					unlocks[13] = true;
					unlocks[14] = false;
					unlocks[15] = false;
					unlocks[16] = true;
					unlocks[17] = true;
					if (Tile.getInt(0, this, "l[0]") == 1000) {
						unlocks[0] = false;
					}
					if (Tile.getInt(0, this, "l[6]") == 1006) {
						unlocks[6] = false;
					}
					if (Tile.getInt(0, this, "l[7]") == 1007) {
						unlocks[7] = false;
					}
					if (Tile.getInt(0, this, "l[10]") == 1010) {
						unlocks[10] = false;
					}
					if (Tile.getInt(0, this, "l[16]") == 1016) {
						unlocks[16] = false;
					}
					Tile.getInt(0, this, "l[17]");
					for (int i = 0; i < unlocks.length; i++) {
						unlocks[i] = false;
					}
				}
			} else {
				// first start: store the license and give a random starter tractor
				Tile.putLicenseTime(this, licenseCode);
				// nextInt(2) gives variant 0 or 1, never 2, and that variant of typeOrder[0] is
				// saved as bought.
				int starterVariant = random.nextInt(2);
				Tile.putBoolean(this, "bgt[" + Atlas.typeOrder[0] + "][" + starterVariant + "]", true);
				tractorColor = 3;
				tractorIndex = starterVariant;
				typeCount = 9;
				String engineFile = Atlas.engineSoundFiles[3][starterVariant];
				String exhaustFile = Atlas.exhaustSoundFiles[3][starterVariant];
				Assets.engineSound = soundEffects.loadSound(engineFile);
				soundEffects.loadSound(exhaustFile);
				// League 0 is saved, and the row and column start at 0.
				Tile.putInt(0, appContext, "league");
				leagueIndex = 0;
				currentRow = 0;
				leagueCol = 0;
				smokeTotal = Tile.getInt(2, appContext, "smokeTotal");
				smokeBodies = new Body[2][smokeCount][smokeFrames];
				dustBodies = new Body[smokeTotal][dustFrames];
				dustActive = new boolean[smokeTotal][dustFrames];
				exhaustActive = new boolean[smokeTotal][dustFrames];
				engineFlags = new boolean[smokeTotal][dustFrames];
				tyreDepths = new float[smokeTotal][dustFrames];
				tyreWidths = new float[smokeTotal][dustFrames];
				tyreHeights = new float[smokeTotal][dustFrames];
				tyreSpeeds = new float[smokeTotal][dustFrames];
				unlocks[0] = true;
				unlocks[1] = false;
				unlocks[2] = false;
				unlocks[3] = false;
				unlocks[4] = false;
				unlocks[5] = false;
				unlocks[6] = true;
				unlocks[7] = true;
				unlocks[8] = true;
				unlocks[9] = false;
				unlocks[10] = true;
				unlocks[11] = true;
				unlocks[12] = false;
				unlocks[13] = true;
				unlocks[14] = false;
				unlocks[15] = false;
				unlocks[16] = true;
				unlocks[17] = true;
				// Sets screenId to 12, as an invalid saved slot does when the profile loads.
				screenId = 12;
			}
		}
		// Every call returns a new RaceScreen, passing this activity for both arguments.
		return new RaceScreen(this, this);
	}

	/**
	 * The league textures and regions are 3 by 3, matching the row and column range from 0 to 2
	 * used when the profile loads.
	 */
	public TractorGame() {
		leagueTextures = new Texture[3][3];
		leagueRegions = new TextureRegion[3][3];
		medalRegions = new TextureRegion[3];
		numberRegions = new TextureRegion[10];
		paintRegions = new TextureRegion[16];
		badgeRegions = new TextureRegion[8];
		menuState = 0;
		playerCount = 2;
		paused = false;
		typeCount = 9;
		browseType = 0;
		browseVariant = 0;
		tileSize = 32.0F;
		dragging = false;
		leagueIndex = 0;
		currentTypeIndex = 0;
		scrollIndex = 0;
		scrollOffsets = new float[10];
		licenseCode = 33000L;
		pedalsDown = new boolean[] { false, false };
		frameCount = 0;
		vibrateEnabled = false;
		physicsLoop = new PhysicsLoop(this);
		raceStarted = false;
		raceFinished = false;
		touchX = 0;
		touchY = 0;
		touchId = 0;
		wheelAngles = new float[] { 0.0F, 0.0F };
		wheelSpins = new float[] { 0.0F, 0.0F };
		shakeX = new float[] { 0.0F, 0.0F };
		shakeY = new float[] { 0.0F, 0.0F };
		dustX = new float[] { 0.0F, 0.0F };
		dustY = new float[] { 0.0F, 0.0F };
		cameraX = 0.0F;
		cameraY = 0.0F;
		cameraLerp = 0.2F;
		paintSwatchX = new float[] { 25.0F, 25.0F, 25.0F, 140.0F, 140.0F, 140.0F, 255.0F, 255.0F, 255.0F };
		paintSwatchY = new float[] { 60.0F, 87.0F, 114.0F, 60.0F, 87.0F, 114.0F, 60.0F, 87.0F, 114.0F };
		powersOfTen = new int[] { 1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000 };
	}
}
