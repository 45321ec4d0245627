/*
 * Integer primitive built only from ConDiscretInt with the start text "0", the array 0, 2, 8, 12
 * and a final 0.
 */
package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConDiscretInt;

public class LRASPrLBO extends ConDiscretInt {
	private static int[] LBOranges = {0, 2, 8, 12};

	public LRASPrLBO() {
		super("0", LBOranges, 0);
	}
}
