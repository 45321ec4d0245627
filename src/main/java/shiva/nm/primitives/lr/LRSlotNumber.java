/*
 * Slot number built with ConInt arguments 1 and 8; toString gives "*" while the inherited inStar
 * flag is set.
 */
package shiva.nm.primitives.lr;

import shiva.nm.primitives.ConInt;

public class LRSlotNumber extends ConInt
{
	public LRSlotNumber (String number)
	{
		super (number, 1, 8);
	}

	public String toString ()
	{
		if (inStar) {
			return ("*");
		}
		return super.toString ();
	}
}
