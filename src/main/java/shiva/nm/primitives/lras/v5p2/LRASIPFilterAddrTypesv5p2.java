/*
 * Extends the v4p5p7 address-type list with two more choices, none and negotiated, each labelled
 * from the core string table.
 */
package shiva.nm.primitives.lras.v5p2;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.lras.v4p5p7.LRASIPFilterAddrTypesv4p5p7;
import shiva.nm.utilities.Helpers;

public class LRASIPFilterAddrTypesv5p2 extends LRASIPFilterAddrTypesv4p5p7
{
    public LRASIPFilterAddrTypesv5p2()
    {
	// The implicit super() call has already run the parent constructor, so these two are added
	// after its entries.
	add("none", 	        ((StringTableObject) Helpers.coreStringTable()).get("IDS_NONE"));
	add("negotiated",	    ((StringTableObject) Helpers.coreStringTable()).get("IDS_NEGOTIATED"));
    }

    public LRASIPFilterAddrTypesv5p2(String value)
    {
	this();
	select(value);
	setModified(true);
    }
}
