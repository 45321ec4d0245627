/*
 * Same pattern as the N391 count, but with ConInt arguments 1, 10 and 3.
 */
package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConInt;

public class LRASFRN392Count extends ConInt {
    public LRASFRN392Count(String value) {
        super(value, 1, 10, 3);
    }
}
