/*
 * Reuses the base slot-card table unchanged; the keyed constructor selects a key once the table is
 * built.
 */
package shiva.nm.primitives.lras.v6p0;

import shiva.nm.primitives.lras.LRASSlotCardTypes;
	
public class LRASSlotCardTypesv6p0 extends LRASSlotCardTypes {
	
	public LRASSlotCardTypesv6p0(){
	}
	
	public LRASSlotCardTypesv6p0(String key) {
		this();
		select(key);
	}

}
