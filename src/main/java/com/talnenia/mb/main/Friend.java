/*
 * Public mutable record of a friend's name, id and two flags.
 */
package com.talnenia.mb.main;

public class Friend {
	public String name;
	public String id;
	public boolean profile;
	public boolean checked;
}
