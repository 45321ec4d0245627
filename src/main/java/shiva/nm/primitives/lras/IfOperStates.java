package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

/**
A list of LRAS interface operational states.  Stringtable index = keyword.

<pre>
						Stringtable
						Index (= keyword)
up						1
down					2
testing					3
unknown					4
dormant					5

							
</pre>
*/

public class IfOperStates extends ConStringTable
{
	/**
	 * Keys "1" to "5" follow the keyword table above.
	 */
	public IfOperStates()
	{
		add("1", Helpers.coreStringTable().get("IDS_UP"));
		add("2", Helpers.coreStringTable().get("IDS_DOWN"));
		add("3", Helpers.coreStringTable().get("IDS_TESTING"));
		add("4", Helpers.coreStringTable().get("IDS_UNKNOWN"));
		add("5", Helpers.coreStringTable().get("IDS_DORMANT"));
	}

	public IfOperStates(String key)
	{
		// The table is filled first so select can find the key.
		this();
		select(key);
	}

}
