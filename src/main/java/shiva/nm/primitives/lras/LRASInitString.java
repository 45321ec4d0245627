/*
 * String primitive that passes 0, 64 and an empty string to ConString along with the caller's
 * value.
 */
package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConString;

public class LRASInitString extends ConString {
    public LRASInitString(String value) {
    	super(value, 0, 64, "");
    }
}
