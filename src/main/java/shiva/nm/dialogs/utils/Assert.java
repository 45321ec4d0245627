package shiva.nm.dialogs.utils;

/** Run-time checks: a failed check throws an IllegalStateException. */
public class Assert {
	public static void notNull(Object o, String msg) {
		True(o != null, msg);
	}

	public static void notFalse(boolean b) {
		True(b, "assertion failed");
	}

	public static void True(boolean b, String msg) {
		if (!b)
			throw new IllegalStateException(msg);
	}
}
