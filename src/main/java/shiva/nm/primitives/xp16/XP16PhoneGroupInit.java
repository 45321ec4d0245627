/*
 * Wraps a phone group init string in a ConString, passing 0, 64 and an empty string.
 */
package shiva.nm.primitives.xp16;

import shiva.nm.primitives.ConString;

public class XP16PhoneGroupInit extends ConString
{

	/**
	 * Constrained string constructor
	 */

	public XP16PhoneGroupInit(String init)
	{
		super(init,0,64,"");
	}

}
