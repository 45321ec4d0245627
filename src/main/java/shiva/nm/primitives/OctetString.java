package shiva.nm.primitives;

/** An SNMP OCTET STRING (one char per byte): shown as text if printable, else as hex bytes "00 80 D3". */
public class OctetString extends ConString {

	public OctetString(String init, int min, int max) {
		super(init, min, max, "");
	}

	public OctetString(String init, int min, int max, String def) {
		super(init, min, max, def);
	}

	protected void parse(String s) {
		if (s == null) {
			value = def;
			return;
		}
		boolean printable = s.length() > 0;
		for (int i = 0; i < s.length(); i++)
			if (s.charAt(i) < 0x20 || s.charAt(i) > 0x7e)
				printable = false;
		if (printable || s.length() == 0) {
			value = s;
			return;
		}
		StringBuffer b = new StringBuffer();
		for (int i = 0; i < s.length(); i++) {
			int c = s.charAt(i) & 0xff;
			b.append(i > 0 ? " " : "").append("0123456789ABCDEF".charAt(c >> 4)).append("0123456789ABCDEF".charAt(c & 15));
		}
		value = b.toString();
	}
}
