package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

/**
A list of LRAS Frame Relay multicast types.  Stringtable index = keyword.

<pre>
						Stringtable
						Index (= keyword)
nonBroadcast			1
broadcast				2

</pre>
*/

public class FRDlcmiMulticastTypes extends ConStringTable
{
	/**
	 * Only two keywords exist, so select can succeed only for "1" or "2".
	 */
	public FRDlcmiMulticastTypes()
	{
		add("1", Helpers.coreStringTable().get("IDS_NON_BROADCAST"));
		add("2", Helpers.coreStringTable().get("IDS_BROADCAST"));
	}

	public FRDlcmiMulticastTypes(String key)
	{
		// The table is filled first so select can find the key.
		this();
		select(key);
	}
}
