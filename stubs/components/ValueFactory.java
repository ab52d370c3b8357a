// Stand-in for the components registry's fixed-value factory (the components library cannot be had here).
package components;

/**
 * A factory that makes a component from a value it already holds.
 */
public final class ValueFactory {
	public final int kind;
	public final Object value;

	public ValueFactory(int kind, Object value) {
		this.kind = kind;
		this.value = value;
	}
}
