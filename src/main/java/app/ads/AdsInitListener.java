/*
 * Bridges SDK initialisation to AdSetup: every onInitialized call builds a fresh AdSetup for the
 * host.
 */
package app.ads;

/**
 * Called once the ads SDK is initialised; it then requests the ads and their configuration.
 */
public final class AdsInitListener {
	public final GameActivity host;

	public AdsInitListener(GameActivity host) {
		this.host = host;
	}

	public final void onInitialized() {
		new AdSetup(host).requestAdConfig();
	}
}
