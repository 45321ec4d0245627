/*
 * Uses the same ConString arguments as LRDialPrefix: 0, 48 and an empty string.
 */
package shiva.nm.primitives.lr;

import shiva.nm.primitives.ConString;

public class LRPhoneNumber extends ConString
{
	public LRPhoneNumber (String str)
	{
		super (str, 0, 48, "");
	}
}
