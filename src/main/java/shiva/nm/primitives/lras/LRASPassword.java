/*
 * String primitive that passes 0, 16 and a fixed non-empty literal to ConString along with the
 * caller's value.
 */
package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConString;

public class LRASPassword extends ConString {
	public LRASPassword(String value) {
		super(value, 0, 16, "changeme");
	}
}
