/*
 * Integer primitive whose ConInt arguments are fixed to 1, 255 and 6; only the value text varies.
 */
package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConInt;

public class LRASFRN391Count extends ConInt {
    public LRASFRN391Count(String value) {
    	super(value, 1, 255, 6);
    }
}
