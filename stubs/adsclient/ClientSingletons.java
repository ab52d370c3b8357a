// Stand-in for the mobile ads SDK's client singletons (the SDK cannot be had here).
package adsclient;

public final class ClientSingletons {
	public static final ClientSingletons INSTANCE = new ClientSingletons();

	public final FlagValues flagValues = new FlagValues();

	private ClientSingletons() {
	}
}
