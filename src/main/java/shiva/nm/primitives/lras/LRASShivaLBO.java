/*
 * Wraps ConDiscretInt, passing the string "0", the two-entry array {0, 12} and 0.
 */
package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConDiscretInt;

public class LRASShivaLBO extends ConDiscretInt
{
	/**
	 * Static, so one array is shared by every instance.
	 */
	private static int LBORanges[] = {0,12};

	public LRASShivaLBO()
	{
		super("0",LBORanges,0);
	}
}
