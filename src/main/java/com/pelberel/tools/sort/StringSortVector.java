/*
 * Orders strings by String.compareTo, so "B" sorts before "a"; non-String elements throw
 * ClassCastException.
 */
package com.pelberel.tools.sort;

import java.util.Vector;

/**
 * Strings in alphabetical order.
 */
public class StringSortVector extends SortVector
{
	public StringSortVector(Vector v, QuickSort sorter)
	{
		super(v, sorter);
	}

	public int compare(Object a, Object b)
	{
		return ((String)a).compareTo((String)b);
	}
}
