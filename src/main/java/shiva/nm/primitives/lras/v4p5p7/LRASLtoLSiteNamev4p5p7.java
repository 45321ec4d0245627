/*
 * A ConString built with arguments 1, 48 and "*" that also rejects the bare "*" and any value
 * ending in a space.
 */
package shiva.nm.primitives.lras.v4p5p7;

import shiva.nm.primitives.ConString;

public class LRASLtoLSiteNamev4p5p7 extends ConString
	{
		public LRASLtoLSiteNamev4p5p7(String value)
			{
				super(value, 1, 48, "*");
			}
		public boolean isValid(String value)
			{
				if (!super.isValid(value))
					return false;
				if (value.equals("*"))
					return false;
				if (value.endsWith(" "))
					return false;
				return true;
			}
	}
