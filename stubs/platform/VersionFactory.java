// Stand-in for the components registry's version-from-context factory (the components library cannot be had here).
package platform;

import versions.VersionExtractor;

/**
 * A factory that makes a library's VersionInfo from its name and the version the extractor reads
 * from the Context.
 */
public final class VersionFactory {
	public final int kind;
	public final VersionExtractor extractor;
	public final String name;

	public VersionFactory(int kind, VersionExtractor extractor, String name) {
		this.kind = kind;
		this.extractor = extractor;
		this.name = name;
	}
}
