package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConString;

/**
Various Frame Relay command names given user configuration.  Maximum length 40 bytes.
*/

public class LRASFRCircName extends ConString
{
	public LRASFRCircName(String str)
	{
		// Length is limited to 0 through 40, and the string passed last is empty.
		super(str, 0, 40, "");
	}


}
