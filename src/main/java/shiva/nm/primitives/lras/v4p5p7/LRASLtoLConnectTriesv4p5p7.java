/*
 * Builds a ConInt from a string with fixed arguments 1, 65535 and 5.
 */
package shiva.nm.primitives.lras.v4p5p7;

import shiva.nm.primitives.ConInt;

public class LRASLtoLConnectTriesv4p5p7 extends ConInt
	{
		public LRASLtoLConnectTriesv4p5p7(String value)
			{
				super(value, 1, 65535, 5);
			}
	}
