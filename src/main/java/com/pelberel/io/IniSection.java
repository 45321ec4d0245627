/*
 * Holds a section name and the parsed IniLine objects of its lines, in the order added.
 */
package com.pelberel.io;

import java.util.Vector;

/**
 * A named INI section and its lines (IniLine).
 */
public class IniSection
{
	private String name;
	private Vector entries = new Vector();

	public IniSection(String name)
	{
		this.name = name;
	}

	/**
	 * Every line is kept, duplicates included.
	 */
	public void addLine(String line)
	{
		entries.addElement(new IniLine(line));
	}

	public String getSectionName()
	{
		return name;
	}

	public Vector getAllEntries()
	{
		return entries;
	}
}
