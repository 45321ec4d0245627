/*
 * Holds a choice between the keys UDI and RDI, labelled from the core string table and defaulting
 * to UDI; the keyed constructor selects a key after filling the table.
 */
package shiva.nm.primitives.lras;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class PortTransferType extends ConStringTable
	{
		public PortTransferType()
			{
				add("UDI", ((StringTableObject)Helpers.coreStringTable()).get("IDS_UDI"));
				add("RDI", ((StringTableObject)Helpers.coreStringTable()).get("IDS_RDI"));
				setDefault("UDI");
			}
		public PortTransferType(String key)
			{
				this();
				select(key);
			}
	}
