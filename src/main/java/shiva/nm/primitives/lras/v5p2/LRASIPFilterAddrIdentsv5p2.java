/*
 * Offers the destination and source address choices, keyed dst and src, with labels from the core
 * string table and no default set by this class.
 */
package shiva.nm.primitives.lras.v5p2;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class LRASIPFilterAddrIdentsv5p2 extends ConStringTable
{
    public LRASIPFilterAddrIdentsv5p2()
    {
	add("dst", 	((StringTableObject) Helpers.coreStringTable()).get("IDS_DST"));
	add("src",	((StringTableObject) Helpers.coreStringTable()).get("IDS_SRC"));
    }

    public LRASIPFilterAddrIdentsv5p2(String value)
    {
	this();
	select(value);
	setModified(true);
    }
}
