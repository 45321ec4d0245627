/*
 * Builds a ConInt from a string with fixed arguments 1, 8 and 1.
 */
package shiva.nm.primitives.lras.v4p5p7;

import shiva.nm.primitives.ConInt;

public class LRASLtoLNumberOfLinksv4p5p7 extends ConInt
	{
		public LRASLtoLNumberOfLinksv4p5p7(String value)
			{
				super(value, 1, 8, 1);
			}
	}
