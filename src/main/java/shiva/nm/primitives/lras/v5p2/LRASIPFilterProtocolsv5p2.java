/*
 * Offers the IP filter protocols udp, tcp and icmp plus any, labelled from the core string table,
 * with any as the default.
 */
package shiva.nm.primitives.lras.v5p2;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class LRASIPFilterProtocolsv5p2 extends ConStringTable
{
    public LRASIPFilterProtocolsv5p2()
    {
	add("udp",  ((StringTableObject) Helpers.coreStringTable()).get("IDS_UDP"));
	add("tcp",  ((StringTableObject) Helpers.coreStringTable()).get("IDS_TCP"));
	add("icmp", ((StringTableObject) Helpers.coreStringTable()).get("IDS_ICMP"));
	add("any",  ((StringTableObject) Helpers.coreStringTable()).get("IDS_ANY"));

	setDefault("any");
    }

    public LRASIPFilterProtocolsv5p2(String value)
    {
	this();

	// The given value is selected only after this() has built the table and set its any default.
	select(value);
	setModified(true);
    }
}
