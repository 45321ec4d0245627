package shiva.nm.primitives;

/** An IP network mask (contiguous ones); empty means "natural mask". */
public class IPNetMask extends IPAddress {

	public IPNetMask(String init) {
		super(init);
	}

	public static boolean isMask(String s) {
		if (!isAddress(s))
			return false;
		long m = inetaddr(s);
		long inv = ~m & 0xffffffffL;
		return (inv & (inv + 1)) == 0;
	}

	public boolean isValid(String s) {
		return s != null && (s.trim().length() == 0 || isMask(s));
	}
}
