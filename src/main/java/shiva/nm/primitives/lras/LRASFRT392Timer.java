/*
 * Same as the T391 timer, except the last ConInt argument is 15.
 */
package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConInt;

public class LRASFRT392Timer extends ConInt {
    public LRASFRT392Timer(String value) {
    	super(value, 5, 30, 15);
    }
}
