/*
 * Maps lowercase module descriptions to the short card type names used as keys in LRSlotCardTypes.
 */
package shiva.nm.primitives.lr;

import shiva.nm.primitives.ConStringTable;

public class LRRealSlotCardTypes extends ConStringTable
{
	public LRRealSlotCardTypes ()
	{
		super ();
		this.add ("", "Empty");					// Card not there
		this.add ("shiva async serial module", "Serial");
		this.add ("shiva bri s/t module", "BRI");
		this.add ("shiva bri u module", "BRIU");
		// Three modem descriptions, v.34, v.34 flash and v.32bis, all collapse to "InternalModem".
		this.add ("shiva v.34 modem module", "InternalModem");
		this.add ("shiva v.34 flash modem module", "InternalModem");
		this.add ("shiva v.32bis modem module", "InternalModem");
	}

	public LRRealSlotCardTypes (String cardKey)
	{
		this ();
		select (cardKey);
	}
}
