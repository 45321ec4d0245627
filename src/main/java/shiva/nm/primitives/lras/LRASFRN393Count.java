/*
 * Like the N392 count, except the last ConInt argument is 4 instead of 3.
 */
package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConInt;

public class LRASFRN393Count extends ConInt {
    public LRASFRN393Count(String value) {
    	super(value, 1, 10, 4);
    }
}
