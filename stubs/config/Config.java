// Stand-in for a components-registry configuration value (the components library cannot be had here).
package config;

/**
 * A configuration entry: its kind and value.
 */
public final class Config {
	public final int kind;
	public final Object value;

	public Config(int kind, Object value) {
		this.kind = kind;
		this.value = value;
	}
}
