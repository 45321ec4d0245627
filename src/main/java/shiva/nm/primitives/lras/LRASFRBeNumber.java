package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConInt;

/**
Number of configurable BE values for the Frame Relay feature.
*/

public class LRASFRBeNumber extends ConInt
{
	public LRASFRBeNumber(String number)
	{
		// This uses the same range as the Bc number, but 0 is the value passed last.
		super(number, 0, Integer.MAX_VALUE, 0);
	}

}
