/*
 * Gives tests a GL10 that logs instead of drawing. A java.lang.reflect.Proxy turns each call into
 * its method name followed by its arguments, separated by spaces, and appends it to calls;
 * called() matches that string exactly. equals, hashCode and toString are answered by identity and
 * are never logged.
 */
package testing;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/** A GL10 made by the test, as the host's renderer would hand one in; it records each call. */
public final class RecordingGl {
	public final List<String> calls = new ArrayList<>();
	public final GL10 gl;

	public RecordingGl() {
		gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
				(proxy, method, args) -> {
					switch (method.getName()) {
					case "equals":
						return proxy == args[0];
					case "hashCode":
						return System.identityHashCode(proxy);
					case "toString":
						return "RecordingGl";
					}
					StringBuilder call = new StringBuilder(method.getName());
					if (args != null) {
						for (Object arg : args) {
							// int[] arguments print through Arrays.toString and all others through
							// append, so floats appear as 0.0 or 400.0.
							call.append(' ').append(arg instanceof int[] ? Arrays.toString((int[]) arg) : arg);
						}
					}
					calls.add(call.toString());
					// textures[offset] receives the call count so far, so each generated name is
					// nonzero and differs from earlier ones.
					if (method.getName().equals("glGenTextures")) {
						((int[]) args[1])[(Integer) args[2]] = calls.size();
					}
					return null;
				});
	}

	public boolean called(String call) {
		return calls.contains(call);
	}
}
