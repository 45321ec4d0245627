package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConInt;

/**
Number of configurable BC values for the Frame Relay feature.
*/

public class LRASFRBcNumber extends ConInt
{
	public LRASFRBcNumber(String number)
	{
		// The range runs from 0 to Integer.MAX_VALUE, and 64000 is the value passed last.
		super(number, 0, Integer.MAX_VALUE, 64000);
	}

}
