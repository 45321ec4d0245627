/*
 * Builds a ConInt from a string with fixed arguments 0, 65535 and 0.
 */
package shiva.nm.primitives.lras.v4p5p7;

import shiva.nm.primitives.ConInt;

public class LRASLtoLMaxConnectv4p5p7 extends ConInt
	{
		public LRASLtoLMaxConnectv4p5p7(String value)
			{
				super(value, 0, 65535, 0);
			}
	}
