/*
 * Sorts a SortVector in place by partitioning around a middle pivot, using the vector's compare.
 */
package com.pelberel.tools.sort;

/**
 * Quicksort of a SortVector in place.
 */
public class QuickSort
{
	public void sort(SortVector v)
	{
		sort(v, 0, v.size() - 1);
	}

	private void sort(SortVector v, int lo, int hi)
	{
		while (lo < hi)
		{
			// >>> 1 keeps the midpoint right even if lo + hi overflows.
			Object pivot = v.elementAt((lo + hi) >>> 1);
			int i = lo, j = hi;
			while (i <= j)
			{
				while (v.compare(v.elementAt(i), pivot) < 0) i++;
				while (v.compare(v.elementAt(j), pivot) > 0) j--;
				if (i <= j)
				{
					Object t = v.elementAt(i);
					v.setElementAt(v.elementAt(j), i++);
					v.setElementAt(t, j--);
				}
			}
			// Recursing on the smaller part and looping on the larger keeps the stack depth
			// logarithmic.
			if (j - lo < hi - i) { sort(v, lo, j); lo = i; }
			else { sort(v, i, hi); hi = j; }
		}
	}
}
