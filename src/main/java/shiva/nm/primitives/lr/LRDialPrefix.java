/*
 * Wraps text in a ConString with arguments 0, 48 and an empty string.
 */
package shiva.nm.primitives.lr;

import shiva.nm.primitives.ConString;

public class LRDialPrefix extends ConString
{
	public LRDialPrefix (String str)
	{
		super (str, 0, 48, "");
	}
}
