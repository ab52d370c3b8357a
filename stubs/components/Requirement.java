// Stand-in for the components registry's dependency (the components library cannot be had here).
package components;

/**
 * A component's required dependency on the type under the key `type`.
 */
public final class Requirement {
	public final Texture type;

	private Requirement(Texture type) {
		this.type = type;
	}

	public static Requirement required(Class<?> type) {
		return new Requirement(Texture.of(type));
	}

	@Override
	public boolean equals(Object other) {
		// Equality ignores the dependency's kind and injection, unlike the library's Dependency.
		return other instanceof Requirement && ((Requirement) other).type.equals(type);
	}

	@Override
	public int hashCode() {
		return type.hashCode();
	}
}
