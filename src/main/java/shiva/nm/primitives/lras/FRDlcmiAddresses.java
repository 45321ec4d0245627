package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

/**
A list of Frame Relay DLCMI address options.  Stringtable index = keyword.

<pre>
						Stringtable
						Index (= keyword)
q921					1
q921mar90				2
q922nov90				3
q922					4

</pre>
*/

public class FRDlcmiAddresses extends ConStringTable
{
	/**
	 * Keys "1" to "4" follow the keyword table above. The labels are localised core strings.
	 */
	public FRDlcmiAddresses()
	{
		add("1", Helpers.coreStringTable().get("IDS_Q921"));
		add("2", Helpers.coreStringTable().get("IDS_Q921MAR90"));
		add("3", Helpers.coreStringTable().get("IDS_Q922NOV90"));
		add("4", Helpers.coreStringTable().get("IDS_Q922"));
	}

	public FRDlcmiAddresses(String key)
	{
		// The table is filled first so select can find the key.
		this();
		select(key);
	}

}
