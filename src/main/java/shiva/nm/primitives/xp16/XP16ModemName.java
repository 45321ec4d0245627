/*
 * Wraps a modem name in a ConString, passing 0, 255 and a placeholder text to it.
 */
package shiva.nm.primitives.xp16;

import shiva.nm.primitives.ConString;

public class XP16ModemName extends ConString
{

	/**
	* Constrained string constructor
	*/
	
	public XP16ModemName(String name)
	{
		super(name,0,255,"<No Modems Selected>");
	}

}
