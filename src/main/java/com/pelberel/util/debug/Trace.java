package com.pelberel.util.debug;

/**
 * Debug output.
 */
public class Trace
{
	public static void out(String s)
	{
		System.out.println(s);
	}
}
