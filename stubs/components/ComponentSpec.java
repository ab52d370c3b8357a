// Stand-in for the components registry's component description (the components library cannot be had here).
package components;

import java.util.Set;

/**
 * Describes a component and holds what it is given: its name, the keys it provides, its
 * dependencies, how and when it is made, the factory that makes it and the events it publishes.
 */
public final class ComponentSpec {
	public final Object name;
	public final Set<Texture> provided;
	public final Set<Requirement> dependencies;
	public final int instantiation;
	public final int type;
	public final Object factory;
	public final Set<Class<?>> publishedEvents;

	public ComponentSpec(Object name, Set<Texture> provided, Set<Requirement> dependencies, int instantiation, int type, Object factory, Set<Class<?>> publishedEvents) {
		this.name = name;
		this.provided = provided;
		this.dependencies = dependencies;
		this.instantiation = instantiation;
		this.type = type;
		this.factory = factory;
		this.publishedEvents = publishedEvents;
	}
}
