/*
 * Extends the base raw slot-card table with one more entry, netaccess_quad_bri, added after the
 * inherited entries.
 */
package shiva.nm.primitives.lras.v6p0;

import shiva.nm.primitives.lras.LRASRealSlotCardTypes;

public class LRASRealSlotCardTypesv6p0 extends LRASRealSlotCardTypes {
	
	public LRASRealSlotCardTypesv6p0(){
		add( "netaccess_quad_bri", "Netaccess_Quad_BRI");
	}
	
	public LRASRealSlotCardTypesv6p0(String key) {
		this();
		select(key);
	}

}
