// Stand-in for the mobile ads SDK's full-screen content callback binder (the SDK cannot be had here).
package client;

import callback.ContentCallback;

public final class ContentCallbackBinder {
	// No ad is ever shown, so the callback is not kept.
	public ContentCallbackBinder(ContentCallback callback) {
	}
}
