package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConInt;

/**
Number of configurable CIR values for the Frame Relay feature.
*/

public class LRASFRCIRNumber extends ConInt
{
	public LRASFRCIRNumber(String number)
	{
		// This uses the same range and last value, 64000, as the Bc number.
		super(number, 0, Integer.MAX_VALUE, 64000);
	}

}
