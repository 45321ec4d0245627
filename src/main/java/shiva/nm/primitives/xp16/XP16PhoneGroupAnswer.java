/*
 * Wraps a phone group answer string in a ConString, passing 0, 64 and an empty string.
 */
package shiva.nm.primitives.xp16;

import shiva.nm.primitives.ConString;

public class XP16PhoneGroupAnswer extends ConString
{

	/**
	 * Constrained string constructor
	 */

	public XP16PhoneGroupAnswer(String answer)
	{
		super(answer,0,64,"");
	}

}
