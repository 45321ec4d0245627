/*
 * Maps the numeric string keys "1" to "4" to localized compression names from the core string
 * table.
 */
package shiva.nm.primitives.lr;

import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class LRDataCompr extends ConStringTable
{
	public LRDataCompr ()
	{
		super ();
		this.add ("1", Helpers.coreStringTable().get ("IDS_unknown"));
		this.add ("2", Helpers.coreStringTable().get ("IDS_none"));
		this.add ("3", Helpers.coreStringTable().get ("IDS_mnp5"));
		this.add ("4", Helpers.coreStringTable().get ("IDS_v42bis"));
	}

	public LRDataCompr (String cardKey)
	{
		this ();
		select (cardKey);
		// Runs after select so the constructor leaves the modified flag false.
		setModified(false);
	}
}
