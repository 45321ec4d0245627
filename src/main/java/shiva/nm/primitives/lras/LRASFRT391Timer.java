/*
 * Integer primitive that passes 5, 30 and 10 to ConInt; its first two arguments match the T392
 * timer's.
 */
package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConInt;

public class LRASFRT391Timer extends ConInt {
    public LRASFRT391Timer(String value) {
    	super(value, 5, 30, 10);
    }
}
