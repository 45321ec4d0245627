package shiva.nm.utilities;

/**
 * Error and warning messages to System.err; debug messages too when the
 * system property nm.debug is true.
 */
public class Trace
{
	static boolean debugOn = Boolean.getBoolean("nm.debug");

	public static void error(String s)
	{
		System.err.println("ERROR: " + s);
	}

	public static void error(Object o, String s)
	{
		error(name(o) + ": " + s);
	}

	public static void warning(String s)
	{
		System.err.println("WARNING: " + s);
	}

	public static void warning(Object o, String s)
	{
		warning(name(o) + ": " + s);
	}

	public static void debug(String s)
	{
		if (debugOn) System.err.println("DEBUG: " + s);
	}

	public static void debug(Object o, String s)
	{
		if (debugOn) debug(name(o) + ": " + s);
	}

	private static String name(Object o)
	{
		return o == null ? "null" : o.getClass().getName();
	}
}
