/*
 * Maps numeric card type codes, held as strings, to fixed English card names; no label here comes
 * from the string table.
 */
package shiva.nm.primitives.lr;

import shiva.nm.primitives.ConStringTable;

public class LRRealCardTypes extends ConStringTable
{
	public LRRealCardTypes ()
	{
		super ();
		this.add ("1", "Empty");
		this.add ("2", "Unknown");
		this.add ("3", "14.4 Modem");
		this.add ("4", "28.8 Modem");
		this.add ("5", "async RS-232");
		// There is no key "6": the codes run 1 to 5 and then 7 to 24, so "6" has no entry.
		this.add ("7", "BRI S/T");
		this.add ("8", "BRI U");
		this.add ("9", "68040");
		this.add ("10", "68060");
		this.add ("11", "Single T1");
		this.add ("12", "Single E1");
		this.add ("13", "Dual T1");
		this.add ("14", "Dual E1");
		this.add ("15", "DMC");
		this.add ("16", "PCI Ethernet");
		this.add ("17", "ISA Ethernet");
		this.add ("18", "4-line BRI");
		this.add ("19", "Generic PRI");
		this.add ("20", "Token Ring PCI");
		this.add ("21", "PCI Dual T1");
		this.add ("22", "PCI Dual E1");
		this.add ("23", "PCI Quad T1");
		this.add ("24", "Flash Modem");
	}

	public LRRealCardTypes (String cardKey)
	{
		this ();
		// select runs only once all 23 keys have been added.
		select (cardKey);
	}
}
