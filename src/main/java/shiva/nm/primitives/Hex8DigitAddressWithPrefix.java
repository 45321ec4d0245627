package shiva.nm.primitives;

/** A "0x" + up to 8 hex digits number (IPX network). */
public class Hex8DigitAddressWithPrefix extends HexAddress {

	public Hex8DigitAddressWithPrefix(String init) {
		super(init, 10, "");
	}

	public boolean isValid(String s) {
		return super.isValid(s) && (s.trim().length() == 0 || s.trim().toLowerCase().startsWith("0x"));
	}
}
