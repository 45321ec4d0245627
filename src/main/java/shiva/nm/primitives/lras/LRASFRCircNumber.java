package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConInt;

/**
Number of configurable circuit types for the Frame Relay feature.
Range of 1 to 65535 unless set to 0, in which case displayed as '*'.
*/

public class LRASFRCircNumber extends ConInt
{
	public LRASFRCircNumber(String number)
	{
		// The bounds are 1 and 65535, with no value passed for the default.
		super(number, 1, 65535);
	}

	public String toString()
	{
		// Zero, which is below the 1 to 65535 range, prints as "*". Any other value prints through
		// ConInt.
		if (getValue() == 0)
			return "*";
		return super.toString();
	}
}
