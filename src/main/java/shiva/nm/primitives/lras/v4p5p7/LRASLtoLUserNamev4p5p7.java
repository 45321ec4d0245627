/*
 * A ConString built with fixed arguments 1, 48 and "", adding no checks.
 */
package shiva.nm.primitives.lras.v4p5p7;

import shiva.nm.primitives.ConString;

public class LRASLtoLUserNamev4p5p7 extends ConString
	{
		public LRASLtoLUserNamev4p5p7(String value)
			{
				super(value, 1, 48, "");
			}
	}
