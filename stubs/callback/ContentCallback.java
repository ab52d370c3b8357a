// Stand-in for the mobile ads SDK's full-screen content callback (the SDK cannot be had here).
package callback;

public abstract class ContentCallback {
	// The SDK's callback classes share one body told apart by kind; the stand-in needs no kind.
	public ContentCallback(int kind) {
	}

	public abstract void onAdDismissed();

	public abstract void onAdFailedToShow();

	public abstract void onAdShown();
}
