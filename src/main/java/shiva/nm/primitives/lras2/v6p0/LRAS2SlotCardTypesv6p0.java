/*
 * Keeps the LRAS2 slot-card list as is; LRAS2SlotCardTypesv6p1 builds on it.
 */
package shiva.nm.primitives.lras2.v6p0;

import shiva.nm.primitives.lras2.LRAS2SlotCardTypes;

public class LRAS2SlotCardTypesv6p0 extends LRAS2SlotCardTypes {
	
	public LRAS2SlotCardTypesv6p0(){
	}
	
	public LRAS2SlotCardTypesv6p0(String key) {
		this();
		select(key);
	}

}
