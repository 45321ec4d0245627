package shiva.nm.primitives;

/** An IP broadcast address. */
public class IPBroadcastAddress extends IPAddress {

	public IPBroadcastAddress(String init) {
		super(init);
	}
}
