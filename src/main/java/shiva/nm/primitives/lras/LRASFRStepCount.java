/*
 * Passes 0, Integer.MAX_VALUE and 8 to ConInt, so the upper argument is the largest int Java
 * allows.
 */
package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConInt;

public class LRASFRStepCount extends ConInt {
    public LRASFRStepCount(String value) {
        super(value, 0, Integer.MAX_VALUE, 8);
    }
}
