/*
 * Integer primitive that passes 0, 65535 and 3 to ConInt along with the caller's value text.
 */
package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConInt;

public class LRASFRRetryCount extends ConInt {
    public LRASFRRetryCount(String value) {
        super(value, 0, 65535, 3);
    }
}
