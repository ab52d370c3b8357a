/*
 * Plain string concatenation; a null part appears as the text null.
 */
package util;

public final class MathUtil {
	/**
	 * Joins the three parts in order: ("a", "#", "b") gives "a#b".
	 */
	public static String concat(String first, String second, String third) {
		return first + second + third;
	}
}
