// Stand-in for the components registry's version extractor (the components library cannot be had here).
package versions;

import android.content.Context;

/**
 * Reads a library's version from the app's Context.
 */
public interface VersionExtractor {
	String extract(Context context);
}
