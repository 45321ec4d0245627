/*
 * Wraps text in a ConString with arguments 0, 64 and "DialOut".
 */
package shiva.nm.primitives.lr;

import shiva.nm.primitives.ConString;

public class LRSerialName extends ConString
{
	public LRSerialName (String str)
	{
		super (str, 0, 64, "DialOut");
	}
}
