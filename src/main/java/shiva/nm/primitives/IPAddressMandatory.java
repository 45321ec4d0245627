package shiva.nm.primitives;

/** An IP address that must be given. */
public class IPAddressMandatory extends IPAddress {

	public IPAddressMandatory(String init) {
		super(init);
	}

	public boolean isValid(String s) {
		return isAddress(s);
	}
}
