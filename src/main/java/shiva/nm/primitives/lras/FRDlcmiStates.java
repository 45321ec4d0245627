package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

/**
A list of LRAS Frame Relay DLCMI states.  Stringtable index = keyword.

<pre>
						Stringtable
						Index (= keyword)
noLMI					1
lmiRev1					2
ansiT1617D				3
ansiT1617B				4

</pre>
*/

public class FRDlcmiStates extends ConStringTable
{
	/**
	 * Keys are keyword numbers as strings, "1" to "4", and are not LMI names.
	 */
	public FRDlcmiStates()
	{
		add("1", Helpers.coreStringTable().get("IDS_NOLMI"));
		add("2", Helpers.coreStringTable().get("IDS_LMI_REV1"));
		add("3", Helpers.coreStringTable().get("IDS_ANSI_T1617D"));
		add("4", Helpers.coreStringTable().get("IDS_ANSI_T1617B"));
	}

	public FRDlcmiStates(String key)
	{
		// The table is filled first so select can find the key.
		this();
		select(key);
	}
}
