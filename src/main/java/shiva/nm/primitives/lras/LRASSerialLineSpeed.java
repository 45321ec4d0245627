/*
 * Holds a serial line speed as a ConInt built from val with the arguments 0, 8000000 and 2000000.
 */
package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConInt;

//
// helping class for LRAS/Serial/LineSpeed
//

public class LRASSerialLineSpeed extends ConInt
{
	public LRASSerialLineSpeed(String val)
	{
		super(val, 0, 8000000, 2000000);
	}

	public String toString()
	{
		// A value of 0 prints as "*"; any other value uses ConInt's own text.
		if (getValue() == 0)
			return "*";
		else
			return super.toString();
	}
}
