/*
 * Loads one texture atlas from tpsmall.png, cuts it into static TextureRegion fields, and loads
 * the effect sounds through the GLGame audio object. Everything is static, so callers read the
 * fields directly once load has run; until then every region and sound is null. Engine sounds are
 * kept apart. loadSound fills the player engine pair and loadtowtSound fills the tow engine pair,
 * each from file names the caller picks, so they can change without rebuilding the atlas. reload
 * only hands off to tp.reload(), and every region keeps pointing at that same tp object.
 */
package com.talnenia.mb.main;

import android.content.res.AssetManager;

import com.talnenia.mb.GLGame;
import com.talnenia.mb.Lib;
import com.talnenia.mb.Sound;
import com.talnenia.mb.Texture;
import com.talnenia.mb.TextureRegion;

public class Assets {
	/**
	 * Every region made in load is cut from this one texture. reload dereferences it, so load must
	 * have run first.
	 */
	static Texture tp;

	static TextureRegion accel, aleft, apostrophe, aright, at, atm, awesome, bgg, bgm, bgslice, bk, blackbg, blackgaugeback, blacktext;
	static TextureRegion brock, buster, button, chain, chainshadow, chalkline, classpointer, closeflap, clutch, clutchg, comprezz;
	static TextureRegion damage, damageindicator, damagemeter, damagetick, dismiss, dollar, dot, drop, engineg, equip, equipped, exclamation;
	static TextureRegion explosionfire, explosionsmoke, facebook, farflap, flag, flamesquare, friendbgfade, fullpull, fwd;
	static TextureRegion garage, garageg, garagem, gauge, getjar, globe, googleplay, grg, guyone, guythree, guytwo;
	static TextureRegion halloween, help, hyphen, installed, invite, larrow, leaderboard, logo, mail, menu, minus, moremoney;
	static TextureRegion needleb, needles, netlost, netwon, noad, nobuy, norace, nostar, noturbo, of, paintcan, partindoff, partindon;
	static TextureRegion percent, plus, plussign, practiceforcash, pull, questionmark, rarrow, replay, result;
	static TextureRegion roller, rollerS, rollerbW, rollersW, seasonbg, sell, sledback, sledfront, sledshadow, sledsmallwheel, slider, smoke;
	static TextureRegion star, steam, stopwatch, t1, t2, t3, tapemeasure, target, threehundred, threehundredline, tire, tow;
	static TextureRegion trackLoc, trackLocMeter, treadg, turbog, twitter, upgradelevelcategories, upgradelevelind;
	static TextureRegion vs, vson, wait, weight, weightg, whitesmoke;

	/**
	 * load fills the effect sounds. The engine and tow-engine sounds stay null until loadSound or
	 * loadtowtSound is called.
	 */
	static Sound blip, bov, click, count, decount, engineGas, engineIdle, explode, paintbooth, partbuy, startengine, terb;
	static Sound towengineGas, towengineIdle, turbo;

	private static final String MODE_WORLD_READABLE = null;
	/**
	 * Holds three star regions whose positions come from starX and starY at the same index, so
	 * these three arrays must keep the same length.
	 */
	static TextureRegion stars[] = new TextureRegion[3];
	static TextureRegion guyend[] = new TextureRegion[2];
	static TextureRegion raceclassindicator[] = new TextureRegion[3];
	/**
	 * The first index picks a glyph set and the second a letter slot from 0 to 25; load fills set
	 * 0 from a 13-by-2 grid of cells.
	 */
	static TextureRegion[][] text = new TextureRegion[2][26];
	static TextureRegion[] num = new TextureRegion[10];
	static TextureRegion trophy[] = new TextureRegion[3];
	static TextureRegion raceflag[] = new TextureRegion[3];
	static TextureRegion buy[] = new TextureRegion[3];
	public static final TextureRegion lines[] = new TextureRegion[5];
	/**
	 * Pixel origins for the stars, paired with starY by index: star 1 is cut at (167, 450) and
	 * star 2 at (167, 433).
	 */
	static int[] starX = {186, 167, 167};
	static int[] starY = {433, 450, 433};
	static TextureRegion[] playerIcon = new TextureRegion[8];
	static TextureRegion[] awardcans = new TextureRegion[3];
	AssetManager am;
	
	/**
	 * Builds tp, assigns every region from a pixel rectangle (x, y, width, height), then loads the
	 * effect sounds. Calling it again replaces the texture, every region and every effect sound
	 * with new objects, while the engine sounds are left as they were.
	 */
	public static void load(AssetManager assetManager, int gamemode, GLGame game, boolean oneebyone) {
		
		
		tp = new Texture(game, "tpsmall.png", assetManager);

		
		// Player icons sit in one row, 64 apart in x. With y = 1024 - 384 = 640 and a size of 63,
		// icon 2 covers x 576 to 638, which leaves a one-pixel gap before the next icon.
		float pIX[] = {448,512,576,640,704,768,832,896};
		for(int i= 0;i<8;i++) {
			playerIcon[i] = new TextureRegion(tp, pIX[i], 1024-384, 63, 63);
		}
		awardcans[0] = new TextureRegion(tp, 400, 1024-412, 67, 106);
		awardcans[1] = new TextureRegion(tp, 468, 1024-412, 67, 106);
		awardcans[2] = new TextureRegion(tp, 540, 1024-412, 67, 106);
		
		chalkline = new TextureRegion(tp, 108, 1024-413, 4, 102);
		seasonbg = new TextureRegion(tp, 481, 1024-253, 125, 23);
		
		stopwatch = new TextureRegion(tp,  128, 1024-192, 64, 64);
		tapemeasure = new TextureRegion(tp,  64, 1024-192, 64, 64);
		tire = new TextureRegion(tp, 2, 1024-443, 67, 45);
		halloween = new TextureRegion(tp,  3, 1024-601, 97, 99);
		blackgaugeback = new TextureRegion(tp,  1, 1024-492, 48, 44);
		
		button = new TextureRegion(tp, 5, 1024-740, 71, 50);
		slider = new TextureRegion(tp, 588, 1024-836, 214, 5);
		bgslice = new TextureRegion(tp, 452, 1024-853, 207, 16);
		
		blackbg = new TextureRegion(tp, 791, 1024-954, 46, 55);
		
		chain = new TextureRegion(tp, 499, 1024-159, 238, 16);
		chainshadow = new TextureRegion(tp, 499, 1024-138, 238, 7);
		
		flag = new TextureRegion(tp, 444, 1024-221, 30, 36);
		// These two y values are given directly rather than as 1024 minus an offset like the lines
		// around them. Both forms are plain numbers passed to the same constructor, so only the
		// result matters.
		trackLoc = new TextureRegion(tp, 712, 301, 42, 23);
		trackLocMeter = new TextureRegion(tp, 668, 366, 92, 25);
		
		
		drop = new TextureRegion(tp, 767, 1024-706, 64, 64);
		moremoney = new TextureRegion(tp, 766, 1024-706, 64, 64);
		getjar = new TextureRegion(tp, 479, 1024-1023, 64, 64);
		googleplay= new TextureRegion(tp, 479, 1024-959, 64, 64);
		invite= new TextureRegion(tp, 350, 1024-579, 97, 22);
		noturbo = new TextureRegion(tp, 186, 1024-572, 20, 11);
		larrow = new TextureRegion(tp, 289, 1024-640, 20, 47);
		rarrow = new TextureRegion(tp, 312, 1024-640, 20, 47);
		// Five strips, 9 pixels wide, at x = 78, 88, 98, 108 and 118, spaced 10 apart so one pixel
		// separates each pair. y is 1024 - 1023 = 1.
		for(int i = 0;i<5;i++) {
		lines[i] = new TextureRegion(tp, 78+i*10, 1024-1023, 9, 58);
		}
		of = new TextureRegion(tp, 222, 1024-648, 64, 64);

		// The bound 3 matches the sizes of stars, starX and starY. Raising it without growing all
		// three would throw ArrayIndexOutOfBoundsException.
		for(int i=0;i<3;i++) {
			stars[i] = new TextureRegion(tp, starX[i], starY[i], 17, 16);
		}

		exclamation = new TextureRegion(tp, 831, 1024-706, 63, 63);
		comprezz = new TextureRegion(tp, 787, 1024-554, 104, 103);
		flamesquare = new TextureRegion(tp, 794, 1024-817, 63, 63);
		
		facebook = new TextureRegion(tp, 147, 1024-948, 64, 64);
		twitter = new TextureRegion(tp,80, 1024-948, 64, 64);
		vs = new TextureRegion(tp, 960, 1024-1023, 64, 64);
		vson = new TextureRegion(tp, 195, 1024-1023, 62, 40);
		apostrophe = new TextureRegion(tp, 130, 1024-1023, 64, 64);
		garage = new TextureRegion(tp, 216, 1024-948, 233, 62);
		
		partindon = new TextureRegion(tp, 731, 1024-898, 9, 5);
		partindoff = new TextureRegion(tp, 741, 1024-898, 9, 5);
		closeflap = new TextureRegion(tp, 53, 1024-984, 13, 26);
	
		roller = new TextureRegion(tp, 844, 1024-925, 180, 107);
		rollerbW = new TextureRegion(tp, 863, 1024-818, 76, 76);
		rollerS = new TextureRegion(tp, 852, 1024-740, 166, 29);
		rollersW = new TextureRegion(tp, 941, 1024-818, 59, 58);
		
		// The gauge and needle rectangles come from entry 0 of the Lib coordinate arrays rather
		// than from literals here, so editing those Lib entries moves these regions.
		gauge = new TextureRegion(tp, Lib.gaugePX[0], Lib.gaugePY[0], Lib.gaugeW[0], Lib.gaugeH[0]);
		needles = new TextureRegion(tp, Lib.needsPX[0], Lib.needsPY[0], Lib.needsW[0], Lib.needsH[0]);
		needleb = new TextureRegion(tp, Lib.needbPX[0], Lib.needbPY[0], Lib.needbW[0], Lib.needbH[0]);
		accel = new TextureRegion(tp, 553, 1024-753, 92, 120);
		clutch = new TextureRegion(tp, 459, 1024-753, 92, 120);
		
		smoke = new TextureRegion(tp, 327, 1024-1024, 11, 11);
		whitesmoke = new TextureRegion(tp, 328, 1024-1012, 11, 11);
		guyone = new TextureRegion(tp, 342, 1024-1024, 26, 42);
		guytwo = new TextureRegion(tp, 368, 1024-1024, 26, 42);
		guythree = new TextureRegion(tp, 395, 1024-1024, 26, 42);

		fullpull = new TextureRegion(tp, 553, 1024-949, 145, 33);
		
		// The height 35.5 is fractional; the constructor takes float values, as the float pIX
		// array passed above also shows.
		explosionfire = new TextureRegion(tp, 293, 1024-1024, 34, 35.5f);
		explosionsmoke = new TextureRegion(tp, 258, 1024-1024, 34, 35.5f);
		steam = new TextureRegion(tp, 795, 1024-751, 34, 37);
		damage = new TextureRegion(tp, 416, 1024-1024, 53, 13);
		guyend[0] = new TextureRegion(tp, 343, 1024-785, 102, 192);
		guyend[1] = new TextureRegion(tp, 897, 1024-705, 61, 174);
		
		blacktext = new TextureRegion(tp, 0, 1024-192, 63, 63);
		
		// two rows of 13 letter glyphs
		for(int y = 0;y<2;y++) {
			// Worked example: for y = 1 and x = 4 the index is 17 and the cell origin is (256, 64
			// + 896 = 960). Cells are 64 apart but cut 63 wide.
			int addAmt = y*64;
			for(int x = 0;x<13;x++) {
				int wx = x*64;
				text[0][x+y*13] = new TextureRegion(tp, wx, addAmt+1024-128, 63, 63);
			}
		}
		
		// Digit positions come from Lib.numberX and Lib.numberY, which need at least ten entries
		// each. Each digit uses the same 63-pixel square size as the letter cells.
		for(int i = 0;i<10;i++) {
				num[i] = new TextureRegion(tp, Lib.numberX[i], Lib.numberY[i], 63, 63);
		}
		dollar = new TextureRegion(tp, 960, 1024-192, 63, 63);
		plussign = new TextureRegion(tp, 960, 1024-704, 63, 63);
		aleft = new TextureRegion(tp, 545, 1024-1023, 63, 63);
		aright = new TextureRegion(tp, 960, 1024-1023, 63, 63);
		result = new TextureRegion(tp, 481, 1024-228, 344, 23);
		
		// Each effect sound is one game.getAudio().newSound call with a file name. Field and file
		// names do not always match: count reads countlife.ogg, decount reads removelife.ogg and
		// bov reads blowoff.ogg.
		turbo = game.getAudio().newSound("turbo.ogg");
		explode = game.getAudio().newSound("explode.ogg");
		blip = game.getAudio().newSound("blip.ogg");
		
		count = game.getAudio().newSound("countlife.ogg");
		decount = game.getAudio().newSound("removelife.ogg");
		partbuy = game.getAudio().newSound("partbuy.ogg");
		terb = game.getAudio().newSound("terb.ogg");
		bov = game.getAudio().newSound("blowoff.ogg");
		paintbooth = game.getAudio().newSound("paintbooth.ogg");
		click = game.getAudio().newSound("click.ogg");
		
		startengine = game.getAudio().newSound("startengine.ogg");
		
		// From here on, y coordinates are written directly instead of as 1024 minus an offset.
		bk = new TextureRegion(tp, 112, 240, 46, 90);
		fwd = new TextureRegion(tp, 159, 240, 46, 90);
		practiceforcash = new TextureRegion(tp, 654, 22, 249, 20);
		// The trophy indices are not in x order: index 2 is leftmost at x 367, then index 0 at 383
		// and index 1 at 399.
		trophy[2] = new TextureRegion(tp, 367, 0, 15, 17);
		trophy[0] = new TextureRegion(tp, 383, 0, 15, 17);
		trophy[1] = new TextureRegion(tp, 399, 0, 15, 17);
		raceclassindicator[0] = new TextureRegion(tp, 210, 242, 64, 64);
		raceclassindicator[1] = new TextureRegion(tp, 277, 242, 64, 64);
		garagem = new TextureRegion(tp, 125, 614, 267, 176);
		bgm = new TextureRegion(tp, 481, 821, 344, 41);
		pull = new TextureRegion(tp, 741, 44, 89, 24);
		grg = new TextureRegion(tp, 162, 234, 191, 31);
		upgradelevelcategories = new TextureRegion(tp, 788, 69, 143, 26);
		upgradelevelind = new TextureRegion(tp, 905, 1, 28, 5);
		atm = new TextureRegion(tp, 750, 69, 38, 54);
		dismiss = new TextureRegion(tp, 394, 142, 50, 22);
		awesome = new TextureRegion(tp, 653, 1, 249, 20);
		menu = new TextureRegion(tp, 162, 266, 127, 31);
		nobuy = new TextureRegion(tp, 558, 398, 50, 22);
		plus = new TextureRegion(tp, 415, 14, 50, 22);
		minus = new TextureRegion(tp, 230, 311, 50, 22);
		wait = new TextureRegion(tp, 554, 109, 50, 22);
		norace = new TextureRegion(tp, 907, 8, 50, 22);
		raceflag[0] = new TextureRegion(tp, 449, 399, 50, 22);
		raceflag[1] = new TextureRegion(tp, 449, 422, 50, 22);
		raceflag[2] = new TextureRegion(tp, 449, 445, 50, 22);
		replay = new TextureRegion(tp, 445, 242, 50, 22);
		buy[0] = new TextureRegion(tp, 610, 398, 50, 22);
		buy[1] = new TextureRegion(tp, 610, 421, 50, 22);
		buy[2] = new TextureRegion(tp, 610, 444, 50, 22);
		equipped = new TextureRegion(tp, 556, 421, 50, 22);
		equip = new TextureRegion(tp, 556, 444, 50, 22);
		netwon = new TextureRegion(tp, 395, 188, 51, 22);
		netlost = new TextureRegion(tp, 395, 165, 51, 22);
		sell = new TextureRegion(tp, 503, 444, 50, 22);
		bgg = new TextureRegion(tp, 217, 43, 169, 31);
		star = new TextureRegion(tp, 107, 431, 17, 17);
		nostar = new TextureRegion(tp, 107, 449, 17, 17);
		hyphen = new TextureRegion(tp, 230, 311, 64, 64);
		globe = new TextureRegion(tp, 127, 431, 37, 38);
		mail = new TextureRegion(tp, 166, 431, 12, 12);
		classpointer = new TextureRegion(tp, 839, 452, 37, 10);
		noad = new TextureRegion(tp, 703, 73, 44, 44);
		logo = new TextureRegion(tp, 87, 331, 133, 84);
		buster = new TextureRegion(tp, 208, 311, 17, 17);
		at = new TextureRegion(tp, 960, 448, 63, 63);
		dot = new TextureRegion(tp, 960, 640, 63, 63);
		percent = new TextureRegion(tp, 960, 384, 63, 63);
		installed = new TextureRegion(tp, 458, 188, 127, 20);
		friendbgfade = new TextureRegion(tp, 452, 132, 276, 38);
		threehundred = new TextureRegion(tp, 653, 300, 56, 64);
		threehundredline = new TextureRegion(tp, 53, 69, 3, 58);
		damagemeter = new TextureRegion(tp, 729, 134, 104, 25);
		damageindicator = new TextureRegion(tp, 729, 159, 104, 25);
		damagetick = new TextureRegion(tp, 196, 43, 1, 25);
		target = new TextureRegion(tp, 527, 421, 22, 22);
		tow = new TextureRegion(tp, 526, 403, 24, 15);
		questionmark = new TextureRegion(tp, 896, 511, 63, 63);
		paintcan = new TextureRegion(tp, 20, 343, 63, 72);
	}
	/**
	 * Overwrites the player engine idle and gas sounds with newly loaded ones from the given file
	 * names. engineIdle and engineGas are null until this has been called once.
	 */
	public static void loadSound(GLGame game, String idle, String gas) {
		engineIdle = game.getAudio().newSound(idle);
		engineGas = game.getAudio().newSound(gas);		
	}
	/**
	 * Works like loadSound but fills towengineIdle and towengineGas. Because these are separate
	 * fields, loading one pair never replaces the other.
	 */
	public static void loadtowtSound(GLGame game, String idle, String gas) {
		towengineIdle = game.getAudio().newSound(idle);
		towengineGas = game.getAudio().newSound(gas);		
	}
	public static void loadVenue(GLGame game, int gamemode, int selectedVenue, int selectedRaceNo) {
	}
	/**
	 * Only tp is reloaded. Every region holds that same tp, so nothing else is rebuilt here. tp is
	 * null before load, so calling this first throws NullPointerException.
	 */
	public static void reload() {
		tp.reload();
	}
}
