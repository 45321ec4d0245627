package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConInt;

/**
Number of configurable I values for the Frame Relay feature.
Possible quantities are 0-32.
*/

public class LRASFRINumber extends ConInt
{
	public LRASFRINumber(String number)
	{
		super(number, 0, 32);
	}

	public String toString()
	{
		// Zero is inside the 0 to 32 range but prints as "*" rather than "0".
		if (getValue() == 0)
			return "*";
		return super.toString();
	}
}
