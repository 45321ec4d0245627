/*
 * Adds Shiva_HDMC, with its label from the core string table, on top of the LRAS2 slot-card list
 * inherited through the v6p0 class.
 */
package shiva.nm.primitives.lras2.v6p1;

import shiva.nm.primitives.lras2.v6p0.LRAS2SlotCardTypesv6p0;
import shiva.nm.utilities.Helpers;

public class LRAS2SlotCardTypesv6p1 extends LRAS2SlotCardTypesv6p0 {
	
	public LRAS2SlotCardTypesv6p1(){
		add("Shiva_HDMC", (String) Helpers.coreStringTable().get("IDS_SHIVA_HDMC"));
	}
	
	public LRAS2SlotCardTypesv6p1(String key) {
		this();
		select(key);
	}

}
