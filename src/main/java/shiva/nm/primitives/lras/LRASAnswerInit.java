package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConString;

/**
A string which is configurable.
*/

public class LRASAnswerInit extends ConString
{
	public LRASAnswerInit(String str)
	{
		// The bounds are 0 and 64, and the string passed last is empty.
		super(str, 0, 64, "");
	}
}
