package com.pelberel.tools.sort;

import java.util.Vector;

/**
 * A Vector sorted by a QuickSort on the order its subclass defines.
 */
public abstract class SortVector extends Vector implements SortContainer
{
	private QuickSort sorter;

	public SortVector(Vector v, QuickSort sorter)
	{
		super(v.size());
		for (int i = 0; i < v.size(); i++) addElement(v.elementAt(i));
		this.sorter = sorter;
	}

	/** Negative, zero or positive as a sorts before, with or after b. */
	public abstract int compare(Object a, Object b);

	public void blockingSort()
	{
		sorter.sort(this);
	}
}
