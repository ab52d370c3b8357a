package com.talnenia.mb.main;

import android.opengl.Matrix;

import com.talnenia.mb.Vector2;

/**
 * Mutable tractor state shared through package-private fields; nothing here enforces ranges such
 * as damage staying in 0-1.
 */
public class Tractor {
	
	// Wheel and tire indices and counts.
	int wI;
	int rearWheel;
	int wC;

	int tI;
	int tC;
	
	// how much the weight has been distributed to the back of the tractor
	float weightpos;
	/**
	 * Starts null; this class never creates it.
	 */
	Matrix rotation;
	
	float sWExtra; // strong wheels mod accumulator
	float ssWExtra; // stupid strong wheels mod accumulator
	
	float w;			  // width
	float h;   		  // height
	float r; 		  // radius
	float x;
	float y;

	// track position and size
	float tX;
	float tY;
	
	float tW;
	float tH;
	
	float vol; 
	
	long vibespeed; 
	
	float angleX;			
	float angleY;
	float angle;

	/**
	 * Created with the object, unlike velocity, which stays null until assigned.
	 */
	Vector2 v = new Vector2();				// velocity
	float speed;
	Vector2 velocity;
	float force;
	float turb;				  // how powerful turbo currently is
	float speedReducerRandomizer;
	float speedReducerCache;
	float dr;
	
	float extraweight;
	
	int sound; // which sound is supposed to be playing
	
	float mass;
	float sledMassMult;
	
	boolean paintable;
	
	// rear wheel image source and drawn size/position
	float rWISX;
	float rWISY;
	float rWISW;
	float rWISH;
	float rWW;
	float rWH;
	float rWX;
	float rWY;
	float rWPos;
	float rwR;
	float rwRR;
	float rWRate;
	float angleChange;
	/**
	 * Second rear wheel set, matching the rW fields suffix for suffix.
	 */
	float rrWISX;
	float rrWISY;
	float rrWISW;
	float rrWISH;
	float rrWW;
	float rrWH;
	float rrWX;
	float rrWY;
	float rrWPos;
	float rrwR;
	float rrwRR;
	float rrWRate;
	
	/**
	 * Front wheel set, following the same suffix pattern as the rear sets.
	 */
	float fWX;
	float fWY;
	float fWISH;
	float fWISW;
	float fWISY;
	float fWISX;
	float fWPos;
	float fWW;
	float fWH;
	float fwR;
	float fwRR;
	float fWRate;
	
	float soundwait;
	// For idle soundwait
	boolean doIdle;
	float soundIdle;
	/**
	 * Both sound strings start null.
	 */
	String soundIdleString;
	float soundGas;
	String soundGasString;
	
	boolean turbo;

	boolean bov;
	
	float fwYDelta;  
	float fwRutDelta;
	float fwRutDeltaDiff;
	float fwMass;
	float mudAngle;
	float tractionPenalty;
	float clutchLast;
	float gasLast;
	
	// Mud patches.
	Mud[] m;
	
	float rwRutDelta;

	float damage; 	// 0-1 representing how severe the physical effects are.
	float damageRate; // The amount to increase the damage by upon each collision.
	float displayRate;
	
	float distance;

	boolean running;
	boolean showFrontWheels;
	
	float drtLocX;
	float drtLocY;
	boolean exploded;
	
	float rpm;
	
	float hp;
	float inMudAmt;
	
	int opponentGoodness;
	
	// for the boost to activate / deactivate
	float boost;
	boolean boosted;

	// tire image source
	float tISX;
	float tISY;
	float tISH;
	float tISW;
	float tIFY;
	
	float tISSHX;
	float tISSHY;
	float tISSHW;
	float tISSHH;

	// tread source
	float tSX;
	float tSY;
	float tSW;
	float tSH;
	float tread;
	
	boolean tractorSmoke;
	
	// Smoke angle and location
	float smokeAngle;
	float smokeAngleX;
	float smokeAngleY;
	float smokeLocX;
	float smokeLocY;
	float sizemultiplier;
	boolean willies;
	
	float extrahp;
	float baseangle;
	float tXDelta;
	
	boolean inflateAll;
	
	// Damage cost.
	int damagecost;
	float rWExtra;
	float otherWheelRotateRate;
	float otherWheelRotation;
	boolean noGas;
	
	float rl;
	
	boolean fwd;
	float red;
	float blue;
	float green;
	
	float idleRate;
	
	float turbMax;
	
	float dmg;
	
	float traction;
	
	float tractionQuality; 
	
	// upgrade levels
	int clutchLevel;
	int treadLevel;
	int weightLevel;
	int engineLevel;
	int boostLevel;
	
	float tuneableTemp;
	float tuneableBoost;
	float tuneableEngine;
	float tuneableClutch;
	float forceProvided;
	
	float tuneableEngineDamage;
	float tuneableClutchDamage;
	
	float height;
	float weight;
	
	float sh;
	float sw;
	
	int inclass;
	
	float tempRate;
	
	float engine;
	float clutch;
	
	float tq;
	
	float rwMass;
	
	float rwYDelta;
	/**
	 * Created with the object, so it is non-null from construction on.
	 */
	Vector2 frontwheelvelocity = new Vector2();
}
