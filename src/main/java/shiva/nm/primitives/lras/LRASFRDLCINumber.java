package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConInt;

/**
Range of available DLCI values not reserved for other functions for
the Frame Relay feature.
*/

public class LRASFRDLCINumber extends ConInt
{
	public LRASFRDLCINumber(String number)
	{
		// The bounds are 16 and 991, and 16 is the value passed last.
		super(number, 16, 991, 16);
	}
}
