package shiva.nm.primitives.lras;

import shiva.nm.primitives.DigitsOnlyString;

/**
A dialling number, limited to 17 characters.
*/

public class LRASEndPhoneNumber extends DigitsOnlyString
{
	public LRASEndPhoneNumber(String str)
	{
		super(str);

		// Limits are set after super(str) and allow 0 to 17 characters.
		setLimits(0, 17);
	}
}
