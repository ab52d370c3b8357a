// Stand-in for the mobile ads SDK's ad request builder (the SDK cannot be had here).
package input;

public final class TouchBridge {
	// The SDK's builder classes share one body told apart by kind; the stand-in needs no kind.
	public TouchBridge(int kind) {
	}
}
