/*
 * Lists the switch types as keys with labels from the core string table; the keyed constructor
 * builds the list, then selects the given key.
 */
package shiva.nm.primitives.lras;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class PortSwitch extends ConStringTable
	{
		public PortSwitch()
			{
				// An empty key shown as a single space gives a blank choice ahead of the named
				// switch types.
				add("", " ");
				add("DMS100", ((StringTableObject)Helpers.coreStringTable()).get("IDS_BRI_DMS100"));
				add("5ESS", ((StringTableObject)Helpers.coreStringTable()).get("IDS_BRI_5ESS"));
				add("NAT1", ((StringTableObject)Helpers.coreStringTable()).get("IDS_BRI_NATISDN1"));
				add("EURO", ((StringTableObject)Helpers.coreStringTable()).get("IDS_BRI_EUROISDN1"));
				add("INS64", ((StringTableObject)Helpers.coreStringTable()).get("IDS_BRI_INS64"));
				add("Austel", ((StringTableObject)Helpers.coreStringTable()).get("IDS_BRI_AUSTEL"));
				add("BTNR191", ((StringTableObject)Helpers.coreStringTable()).get("IDS_BRI_BTNR191"));
		   	setDefault(" ");
			}
		public PortSwitch(String key)
			{
				this();
				select(key);
			}
	}
