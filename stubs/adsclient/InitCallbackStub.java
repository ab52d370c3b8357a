// Stand-in for the mobile ads SDK's initialisation callback binder (the SDK cannot be had here).
package adsclient;

public final class InitCallbackStub {
	// No remote service ever calls back here, so the manager is not kept.
	public InitCallbackStub(AdsSettingsManager manager) {
	}
}
