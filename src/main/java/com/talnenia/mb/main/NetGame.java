package com.talnenia.mb.main;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/** Wrapper class for one net game. Contains a set of entrants and other net-related game info. */
public class NetGame {
	public int gameState;
	public boolean candismiss;
	public boolean p1d;
	public boolean p2d;
	public String p1n1;
	public String p1n2;
	public String p2n1;
	public String p2n2;
	public String p3n1;
	public String p3n2;
	public int myposition;
	public String p1i;
	public String p2i;
	public String p3i;
	public boolean updating;
	public int p1s;
	public int p2s;
	public int p3s;
	public int gid;
	public int wager;
	public int weight;
	public boolean touchedForMoney;

	// Added for handling net game results. Guarantee
	// it is initialized to zero.
	public int gameWon = 0;

	public long epoch;

	/**
	 * Converts a date string into the epoch timestamp.
	 * @param s Date string.
	 * @return The epoch
	 * @throws ParseException If the date could not be parsed.
	 */
	public long ConvertDateToEpoch(String s) throws ParseException {
		// Parsed in the device's default time zone, so the same string yields different epochs on
		// devices in different zones.
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date d = df.parse(s);
		// Milliseconds since the epoch, not seconds.
		long out = d.getTime();
		return out;
	}
}
