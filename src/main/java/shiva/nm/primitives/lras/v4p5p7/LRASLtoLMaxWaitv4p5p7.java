/*
 * Builds a ConInt from a string with fixed arguments 1, 65535 and 300.
 */
package shiva.nm.primitives.lras.v4p5p7;

import shiva.nm.primitives.ConInt;

public class LRASLtoLMaxWaitv4p5p7 extends ConInt
	{
		public LRASLtoLMaxWaitv4p5p7(String value)
			{
				super(value, 1, 65535, 300);
			}
	}
