package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

/**
A list of WAN interface states.  Stringtable index = keyword.

<pre>
						Stringtable
						Index (= keyword)
up						1
down					2
testing					3

</pre>
*/

public class IfStates extends ConStringTable
{
	/**
	 * This table has only up, down and testing.
	 */
	public IfStates()
	{
		add("1", Helpers.coreStringTable().get("IDS_UP"));
		add("2", Helpers.coreStringTable().get("IDS_DOWN"));
		add("3", Helpers.coreStringTable().get("IDS_TESTING"));
	}

	public IfStates(String key)
	{
		// The table is filled first so select can find the key.
		this();
		select(key);
	}
}
