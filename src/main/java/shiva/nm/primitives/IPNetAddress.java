package shiva.nm.primitives;

/** An IP network address. */
public class IPNetAddress extends IPAddress {

	public IPNetAddress(String init) {
		super(init);
	}
}
