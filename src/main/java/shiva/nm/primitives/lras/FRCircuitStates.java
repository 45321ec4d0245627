package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

/**
A list of Frame Relay circuit states.  Stringtable index = keyword.

<pre>
						Stringtable
						Index (= keyword)
invalid					1
active					2
inactive				3

</pre>
*/

public class FRCircuitStates extends ConStringTable
{
	/**
	 * Keys are the numeric keywords as strings. Labels come from the core string table.
	 */
	public FRCircuitStates()
	{
		add("1", Helpers.coreStringTable().get("IDS_INVALID"));
		add("2", Helpers.coreStringTable().get("IDS_ACTIVE"));
		add("3", Helpers.coreStringTable().get("IDS_INACTIVE"));
	}

	public FRCircuitStates(String key)
	{
		// The constructor runs first so the three states exist before select looks up the key.
		this();
		select(key);
	}
}
