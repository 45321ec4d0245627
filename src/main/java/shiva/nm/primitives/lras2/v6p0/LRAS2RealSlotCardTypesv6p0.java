/*
 * Adds netaccess_quad_bri to the inherited LRAS2 raw card-name mapping, which the superclass
 * constructor fills first.
 */
package shiva.nm.primitives.lras2.v6p0;

import shiva.nm.primitives.lras2.LRAS2RealSlotCardTypes;

public class LRAS2RealSlotCardTypesv6p0 extends LRAS2RealSlotCardTypes {
	
	public LRAS2RealSlotCardTypesv6p0(){
		add( "netaccess_quad_bri", "Netaccess_Quad_BRI");
	}
	
	public LRAS2RealSlotCardTypesv6p0(String key) {
		this();
		select(key);
	}

}
