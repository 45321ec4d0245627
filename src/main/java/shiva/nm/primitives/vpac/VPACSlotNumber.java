/*
 * Holds a slot number, passing 0 and 15 to ConInt, and prints * when the inherited inStar flag is
 * set.
 */
package shiva.nm.primitives.vpac;

import shiva.nm.primitives.ConInt;

public class VPACSlotNumber extends ConInt {
	
	public VPACSlotNumber(String s) {
		super(s, 0, 15);
	}
	
	public String toString() {
		if ( inStar )
			return "*";
			
		return super.toString();
	}
}
