// Stand-in for the mobile ads SDK's banner ad size (the SDK cannot be had here).
package adsdk;

public final class BannerSize {
	public static final BannerSize DEFAULT_SIZE = new BannerSize();

	private BannerSize() {
	}
}
