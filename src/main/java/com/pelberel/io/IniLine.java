/*
 * Splits one INI line at its first '=' into an entry and a value, both trimmed.
 */
package com.pelberel.io;

/**
 * One "entry=value" line of an INI section.
 */
public class IniLine
{
	private String entry, value;

	public IniLine(String line)
	{
		int i = line.indexOf('=');
		// Without '=', the whole line is the entry and the value is empty; "a=b=c" gives entry a,
		// value b=c.
		entry = (i < 0 ? line : line.substring(0, i)).trim();
		value = i < 0 ? "" : line.substring(i + 1).trim();
	}

	public String getEntry()
	{
		return entry;
	}

	public String getValue()
	{
		return value;
	}
}
