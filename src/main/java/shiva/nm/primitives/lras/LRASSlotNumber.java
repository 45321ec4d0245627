/*
 * Wraps a slot number checked by ConInt with bounds 1 and 11, and prints "*" instead of the number
 * when inStar is set.
 */
package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConInt;

public class LRASSlotNumber extends ConInt{

    public LRASSlotNumber (String number) {
		    super(number, 1, 11);
    }

    public String toString() {
        if (inStar) return "*";
        else return super.toString();
    }

}
