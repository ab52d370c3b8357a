package com.talnenia.mb.main;

/** Text container class for Permissions. */ 
public final class Manifest { 

	public static final class permission { 

		/**
		 * Permission name scoped to this package, used to guard delivery of cloud messages.
		 */
		public static final String C2D_MESSAGE = "com.talnenia.mb.main.permission.C2D_MESSAGE"; 
	}; 
}
