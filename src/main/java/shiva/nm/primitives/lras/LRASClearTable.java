package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConStringTable;

/**
A list of clearTable states.  Stringtable index = keyword.

<pre>
								Stringtable
								Index (= keyword)
notClear						1
clear							2

</pre>
*/

public class LRASClearTable extends ConStringTable
{
	public LRASClearTable()
	{
		// The labels are fixed keyword strings and are not looked up in the core string table.
		add("1", "notClear");
        add("2", "clear");
	}

	public LRASClearTable(String key)
	{
		// The table is filled first so select can find the key.
		this();
		select(key);
	}
}
