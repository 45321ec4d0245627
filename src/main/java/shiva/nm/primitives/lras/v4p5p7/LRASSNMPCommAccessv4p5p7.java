/*
 * Builds the list of SNMP community access levels, from none to configure, each keyed by a fixed
 * string and labelled from the core string table, with read-only as the default.
 */
package shiva.nm.primitives.lras.v4p5p7;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class LRASSNMPCommAccessv4p5p7 extends ConStringTable
{
    public LRASSNMPCommAccessv4p5p7()
    {
	add("none",		    	    ((StringTableObject) Helpers.coreStringTable()).get("IDS_NoAccess"));
	add("read-only",		    ((StringTableObject) Helpers.coreStringTable()).get("IDS_ReadOnly"));
	add("clear-statistics",		((StringTableObject) Helpers.coreStringTable()).get("IDS_ClearStatistics"));
	add("configure",			((StringTableObject) Helpers.coreStringTable()).get("IDS_Configure"));

	setDefault("read-only");
    }

    public LRASSNMPCommAccessv4p5p7(String value)
    {
	// The entries and the read-only default are in place before select runs on the caller's value.
	this();
	select(value);
	setModified(true);
    }
}
