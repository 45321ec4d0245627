package com.pelberel.util.debug;

/**
 * Debug output, to System.err when the system property nm.debug is true (as shiva.nm.utilities.Trace).
 */
public class Trace
{
	public static void out(String s)
	{
		shiva.nm.utilities.Trace.debug(s);
	}
}
