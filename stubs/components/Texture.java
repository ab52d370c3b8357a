// Stand-in for the components registry's qualified type key (the components library cannot be had here).
package components;

/**
 * The key a component is provided or required under: its type. Keys for the same type are equal.
 */
public final class Texture {
	public final Class<?> type;

	private Texture(Class<?> type) {
		this.type = type;
	}

	public static Texture of(Class<?> type) {
		return new Texture(type);
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof Texture && ((Texture) other).type.equals(type);
	}

	@Override
	public int hashCode() {
		return type.hashCode();
	}

	@Override
	public String toString() {
		return type.getName();
	}
}
