// Stand-in for the mobile ads SDK's request configuration (the SDK cannot be had here).
package adsdk;

import java.util.List;

public final class RequestConfig {
	// -1 means the tag is not set.
	public final int tagForChild;
	public final int tagForUnderAge;

	// No ad is ever requested, so the content rating and the test device ids are not kept.
	public RequestConfig(int tagForChild, int tagForUnderAge, String maxContentRating, List<String> testDeviceIds) {
		this.tagForChild = tagForChild;
		this.tagForUnderAge = tagForUnderAge;
	}
}
