/*
 * Holds a sledge's values as package-visible fields; the constructor only allocates vector v,
 * leaving the rest zero or false.
 */
package com.talnenia.mb.main;

import com.talnenia.mb.Vector2;

public class Sledge 
{
	Vector2 v;
	float fa;
	float angle;
	float a;
	float ff;
	float fn;
	float x;
	float y;
	float mass;
	float uk;
	int massAmt;
	boolean fwd;
	float fw;
	float fh;
	float bh;
	float bw;
	boolean hooked;
	float sh;
	float r;
	float d1;
	float d2;
	float d3;
	float d4;
	float m1;
	float m2;
	float m3;
	float sw;
	float weightPosition;
	
	public Sledge()
	{
		v = new Vector2();
	}
}
