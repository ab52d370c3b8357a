/*
 * Plain mutable data holder: package-private fields only, with no methods or constructor.
 */
package com.talnenia.mb.main;

public class Crowd {
	float x, y;
	int type;
	int moviness;
	int state;
	float statehold;
	float h;
	float yh;
	float w;
	float yvel;
	boolean jumps;
}
