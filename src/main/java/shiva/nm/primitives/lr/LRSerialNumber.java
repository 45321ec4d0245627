/*
 * Serial number built with ConInt arguments 0 and 16; toString gives "*" when the value is 0.
 */
package shiva.nm.primitives.lr;

import shiva.nm.primitives.ConInt;

public class LRSerialNumber extends ConInt
{
	public LRSerialNumber (String number)
	{
		super (number, 0, 16);
	}

	public String toString ()
	{
		if (getValue () == 0) {
			return ("*");
		}
		return super.toString ();
	}
}
