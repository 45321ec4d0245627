/*
 * String primitive that passes 1, 30 and an empty string to ConString.
 */
package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConString;

public class LRASPhoneGroupPoolName extends ConString {
    public LRASPhoneGroupPoolName(String name) {
    	super(name, 1, 30, "");
    }

    public boolean isValid(String caption) {
	// ConString's check runs first, then a trailing space or any comma rejects the name, as with
	// "a,b".
	if (!super.isValid(caption)) {
	    return false;
	} else if (caption.endsWith(" ")) {
	    return false;
	} else if (caption.indexOf(",") != -1) {
	    return false;
	} else {
	    return true;
	}
    }
}
