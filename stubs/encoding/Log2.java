// Stand-in for the profile installer's byte reader (the profileinstaller library cannot be had here).
package encoding;

import java.io.IOException;
import java.io.InputStream;

public final class Log2 {
	private Log2() {
	}

	/** Reads exactly length bytes; a stream that ends first is an invalid profile. */
	public static byte[] readBytes(InputStream in, int length) throws IOException {
		byte[] buffer = new byte[length];
		int offset = 0;
		while (offset < length) {
			int read = in.read(buffer, offset, length - offset);
			if (read < 0) {
				throw new IllegalStateException("Not enough bytes to read: " + length);
			}
			offset += read;
		}
		return buffer;
	}
}
