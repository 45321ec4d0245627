/*
 * Maps short card type names to localized labels from the core string table, with "Serial" set as
 * the default.
 */
package shiva.nm.primitives.lr;

import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class LRSlotCardTypes extends ConStringTable
{
	public LRSlotCardTypes ()
	{
		super ();

		this.add ("Empty",					Helpers.coreStringTable().get ("IDS_Empty"));				// Card not there
		// "None" shares the IDS_Empty label with "Empty", so both keys get the same text.
		this.add ("None",					Helpers.coreStringTable().get ("IDS_Empty"));				// Card not there
		this.add ("Serial",					Helpers.coreStringTable().get ("IDS_Serial_Card"));
		this.add ("BRI",					Helpers.coreStringTable().get ("IDS_SHIVA_BRI"));
		this.add ("BRIU",					Helpers.coreStringTable().get ("IDS_SHIVA_BRIU"));
		this.add ("InternalModem",			Helpers.coreStringTable().get ("IDS_InternalModem"));
		this.add ("TempEthCard",			Helpers.coreStringTable().get ("IDS_LRTempEthCard"));
		this.add ("TempTkrCard",			Helpers.coreStringTable().get ("IDS_LRTempTkrCard"));
		// setDefault runs inside the no-argument constructor, so the default is in place before
		// the string constructor calls select.
		setDefault ("Serial");
	}

	public LRSlotCardTypes (String cardKey)
	{
		this ();
		select (cardKey);
	}
}
