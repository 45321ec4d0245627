package shiva.nm.primitives;

/** SNMP TimeTicks (hundredths of a second), shown as "[n days ]hh:mm:ss". */
public class ConTime extends ConLong {

	public ConTime(String init) {
		super(init);
	}

	protected String text() {
		long s = value / 100;
		String t = two(s / 3600 % 24) + ":" + two(s / 60 % 60) + ":" + two(s % 60);
		return s >= 86400 ? (s / 86400) + " days " + t : t;
	}

	private static String two(long n) {
		return n < 10 ? "0" + n : "" + n;
	}
}
