package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

/**
A list of digPathProtocol types.  Stringtable index = keyword.

<pre>
								Stringtable
								Index (= keyword)
ip								1
ipx								2

</pre>
*/

public class LRASDigPathProtocolTypes extends ConStringTable
{
	public LRASDigPathProtocolTypes()
	{
		// The keys are the names "ip" and "ipx". The labels reuse the trap host type strings.
		add("ip", Helpers.coreStringTable().get("IDS_TRAPHOSTTYPE_IP"));
        add("ipx", Helpers.coreStringTable().get("IDS_TRAPHOSTTYPE_IPX"));

		// The default must match one of the two keys above.
		setDefault("ipx");
	}

	public LRASDigPathProtocolTypes(String key)
	{
		// The table and default are set first so select can find the key.
		this();
		select(key);
	}
}
