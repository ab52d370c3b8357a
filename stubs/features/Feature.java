// Stand-in for a components-registry feature key (the components library cannot be had here).
package features;

/**
 * A feature named by its key.
 */
public final class Feature {
	public final String key;

	public Feature(String key) {
		this.key = key;
	}
}
