// Stand-in for the mobile ads SDK's ad load error (the SDK cannot be had here).
package adsdk;

public final class AdLoadError {
	public final String message;

	public AdLoadError(String message) {
		this.message = message;
	}
}
