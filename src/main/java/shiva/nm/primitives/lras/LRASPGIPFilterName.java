/*
 * String primitive that adds two rules of its own to ConString's check.
 */
package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConString;

public class LRASPGIPFilterName extends ConString {
    public LRASPGIPFilterName(String name) {
        super(name, 1, 256, "");
    }

    public boolean isValid(String caption) {
    	// ConString's check runs first, then a trailing space or any semicolon rejects the name:
    	// "web;" and "web " fail, while "web" passes if ConString accepts it.
    	if (!super.isValid(caption)) {
    		return false;
    	} else if (caption.endsWith(" ")) {
    		return false;
    	} else if (caption.indexOf(";") != -1) {
    		return false;
    	} else {
    		return true;
    	}
    }
}
