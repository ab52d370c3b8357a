// Stand-in for the mobile ads SDK's search ad query parameters (the SDK cannot be had here).
package androidx.appcompat.widget;

public final class w_2 {
	// The publisher id.
	public Object b;
	// Extra query parameters, a Map of String to String.
	public Object c;
	// The search query.
	public Object d;
	// The app version.
	public Object f;
}
