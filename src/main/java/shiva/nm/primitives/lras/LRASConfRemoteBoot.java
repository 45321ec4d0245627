package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConStringTable;

/**
A list of remote boot states.  Stringtable index = keyword.

<pre>
							Stringtable
							Index (= keyword)
disabled					1
enabled						2

</pre>
*/

public class LRASConfRemoteBoot extends ConStringTable
{
	public LRASConfRemoteBoot()
	{
		// The labels are fixed keyword strings and are not localised.
		add("1", "disabled");
        add("2", "enabled");
	}

	public LRASConfRemoteBoot(String key)
	{
		// The table is filled first so select can find the key.
		this();
		select(key);
	}
}
