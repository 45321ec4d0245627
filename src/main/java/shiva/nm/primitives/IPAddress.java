package shiva.nm.primitives;

/** A dotted-quad IP address; empty means "none". */
public class IPAddress extends ConString {

	public IPAddress(String init) {
		super(init, 0, 15, "");
	}

	protected void parse(String s) {
		super.parse(s == null ? null : s.trim());
	}

	/** The address as an unsigned 32-bit number, 0 if it is not an address. */
	public static long inetaddr(String s) {
		if (s == null)
			return 0;
		s = s.trim();
		long a = 0;
		int n = 0, start = 0;
		for (int i = 0; i <= s.length(); i++) {
			if (i < s.length() && s.charAt(i) != '.')
				continue;
			try {
				String part = s.substring(start, i);
				int b = Integer.parseInt(part);
				if (part.length() == 0 || part.length() > 3 || b < 0 || b > 255 || part.charAt(0) == '+')
					return 0;
				a = (a << 8) | b;
			} catch (NumberFormatException e) {
				return 0;
			}
			n++;
			start = i + 1;
		}
		return n == 4 ? a : 0;
	}

	/** Whether s is a dotted quad. */
	public static boolean isAddress(String s) {
		return s != null && (inetaddr(s) != 0 || s.trim().equals("0.0.0.0"));
	}

	public static String toDotted(long a) {
		return ((a >> 24) & 255) + "." + ((a >> 16) & 255) + "." + ((a >> 8) & 255) + "." + (a & 255);
	}

	/** The natural (class A/B/C) mask of an address. */
	public static IPNetMask netMask(IPAddress addr) {
		long a = inetaddr(addr.toString()) >> 24;
		return new IPNetMask(a < 128 ? "255.0.0.0" : a < 192 ? "255.255.0.0" : "255.255.255.0");
	}

	public boolean isValid(String s) {
		return s != null && (s.trim().length() == 0 || isAddress(s));
	}

	protected String hint() {
		return "(n.n.n.n)";
	}
}
