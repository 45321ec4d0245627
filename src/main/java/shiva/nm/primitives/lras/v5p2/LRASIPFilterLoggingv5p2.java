/*
 * Offers log or nolog for IP filter logging, labelled from the core string table, with nolog as
 * the default until the String constructor selects a value.
 */
package shiva.nm.primitives.lras.v5p2;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class LRASIPFilterLoggingv5p2 extends ConStringTable
{
    public LRASIPFilterLoggingv5p2()
    {
	add("log", 	((StringTableObject) Helpers.coreStringTable()).get("IDS_LOG"));
	add("nolog",((StringTableObject) Helpers.coreStringTable()).get("IDS_NOLOG"));
	setDefault("nolog");
    }

    public LRASIPFilterLoggingv5p2(String value)
    {
	this();
	select(value);
	setModified(true);
    }
}
