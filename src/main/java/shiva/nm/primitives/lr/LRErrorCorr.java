/*
 * Maps the numeric string keys "1" to "5" to localized error correction names from the core string
 * table, built the same way as LRDataCompr.
 */
package shiva.nm.primitives.lr;

import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class LRErrorCorr extends ConStringTable
{
	public LRErrorCorr ()
	{
		super ();
		this.add ("1", Helpers.coreStringTable().get ("IDS_unknown"));
		this.add ("2", Helpers.coreStringTable().get ("IDS_none"));
		this.add ("3", Helpers.coreStringTable().get ("IDS_lapm"));
		this.add ("4", Helpers.coreStringTable().get ("IDS_mnp4"));
		this.add ("5", Helpers.coreStringTable().get ("IDS_mnp10"));
	}

	public LRErrorCorr (String cardKey)
	{
		this ();
		select (cardKey);
		// Clears the modified flag after select has run.
		setModified(false);
	}
}
