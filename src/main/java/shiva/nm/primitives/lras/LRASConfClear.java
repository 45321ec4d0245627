package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConStringTable;

/**
A list of confClear states.  Stringtable index = keyword.

<pre>
								Stringtable
								Index (= keyword)
notClear						1
clear							2

</pre>
*/

public class LRASConfClear extends ConStringTable
{
	public LRASConfClear()
	{
		// The labels are fixed keyword strings, the same as in LRASClearTable.
		add("1", "notClear");
        add("2", "clear");
	}

	public LRASConfClear(String key)
	{
		// The table is filled first so select can find the key.
		this();
		select(key);
	}
}
