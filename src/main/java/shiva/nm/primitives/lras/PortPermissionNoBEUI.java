/*
 * Offers three protocol choices, IP, IPX and AppleTalk, as a ConStringTable whose labels come from
 * the core string table; the keyed constructor fills the table, then selects the given key.
 */
package shiva.nm.primitives.lras;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class PortPermissionNoBEUI extends ConStringTable
	{
		public PortPermissionNoBEUI()
			{
				add("IP", ((StringTableObject)Helpers.coreStringTable()).get("IDS_PERM_IP"));
				add("IPX", ((StringTableObject)Helpers.coreStringTable()).get("IDS_PERM_IPX"));
				add("AppleTalk", ((StringTableObject)Helpers.coreStringTable()).get("IDS_PERM_APPLETALK"));
			}
		public PortPermissionNoBEUI(String key)
			{
				this();
				select(key);
			}
	}
