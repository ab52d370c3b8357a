// Stand-in for a components-registry marker constant (the components library cannot be had here).
package common;

/**
 * A marker told apart by its number.
 */
public final class Marker {
	public final int id;

	public Marker(int id) {
		this.id = id;
	}
}
