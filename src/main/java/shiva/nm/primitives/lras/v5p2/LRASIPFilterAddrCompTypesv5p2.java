/*
 * Offers two address comparison choices keyed "0" and "1", labelled equal and different from the
 * core string table; this class sets no default.
 */
package shiva.nm.primitives.lras.v5p2;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class LRASIPFilterAddrCompTypesv5p2 extends ConStringTable
{
    public LRASIPFilterAddrCompTypesv5p2()
    {
	add("0", 	((StringTableObject) Helpers.coreStringTable()).get("IDS_EQUAL"));
	add("1",	((StringTableObject) Helpers.coreStringTable()).get("IDS_DIFF"));
    }

    public LRASIPFilterAddrCompTypesv5p2(String value)
    {
	this();
	select(value);
	setModified(true);
    }
}
