// Stand-in for the components registry's library version (the components library cannot be had here).
package platform;

/**
 * A library's name and version.
 */
public final class VersionInfo {
	public final String name;
	public final String version;

	public VersionInfo(String name, String version) {
		this.name = name;
		this.version = version;
	}
}
