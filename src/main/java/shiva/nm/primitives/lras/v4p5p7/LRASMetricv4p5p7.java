/*
 * Holds an integer value through ConInt, passing the fixed arguments 1, 15 and 1 along with it.
 */
package shiva.nm.primitives.lras.v4p5p7;

import shiva.nm.primitives.ConInt;

public class LRASMetricv4p5p7 extends ConInt
{
    public LRASMetricv4p5p7(String value)
    {
	super(value, 1, 15, 1);
    }
}
