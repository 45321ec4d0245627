package com.pelberel.tools.sort;

/**
 * Something that can be sorted in place.
 */
public interface SortContainer
{
	/** Sorts, returning when done. */
	public void blockingSort();
}
