/*
 * Wraps text in a ConString with arguments 0, 20 and an empty string.
 */
package shiva.nm.primitives.lr;

import shiva.nm.primitives.ConString;

public class LRSPID extends ConString
{
	public LRSPID (String str)
	{
		super (str, 0, 20, "");
	}
}
