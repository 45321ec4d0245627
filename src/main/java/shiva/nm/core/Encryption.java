package shiva.nm.core;

/*
 * Password encodings shared by the program and the device stand-in (the box's own
 * algorithms are unknown). Output is upper-case hex: no NUL, ASCII only.
 * The SFTP password and AdminPass are the same string, and so is the write
 * community but for the empty password, whose community is "public".
 */
public class Encryption {
	static final String HEX = "0123456789ABCDEF";

	/** Each char shifted by key, as two hex digits. */
	public static String bertPhil(String pw, int key) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; pw != null && i < pw.length(); i++) {
			int b = (pw.charAt(i) + key) & 0xFF;
			sb.append(HEX.charAt(b >> 4)).append(HEX.charAt(b & 15));
		}
		return sb.toString();
	}

	/** The SNMP write community for pw. */
	public static String getCommunity(String pw) {
		return pw == null || pw.length() == 0 ? "public" : getAdminPassword(pw);
	}

	/** The [Security] AdminPass value for pw. */
	public static String getAdminPassword(String pw) {
		return bertPhil(pw, 19);
	}
}
