/*
 * Mutable record whose coordinates are whole pixels, so fractional touch positions lose their
 * fraction.
 */
package app.ads;

/**
 * One pooled touch: type 0 down, 1 up, 2 move, at view pixel x, y.
 */
public final class TouchEvent {
	public int type;
	public int x;
	public int y;
}
