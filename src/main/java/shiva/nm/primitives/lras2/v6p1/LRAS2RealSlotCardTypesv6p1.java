/*
 * Extends the LRAS2 raw card-name mapping with two entries, netaccess_quad_bri and shiva_hdmc,
 * added after the inherited ones.
 */
package shiva.nm.primitives.lras2.v6p1;

import shiva.nm.primitives.lras2.LRAS2RealSlotCardTypes;

public class LRAS2RealSlotCardTypesv6p1 extends LRAS2RealSlotCardTypes {
	
	public LRAS2RealSlotCardTypesv6p1(){
		add( "netaccess_quad_bri", "Netaccess_Quad_BRI");
		add( "shiva_hdmc", "Shiva_HDMC");
	}
	
	public LRAS2RealSlotCardTypesv6p1(String key) {
		this();
		select(key);
	}

}
