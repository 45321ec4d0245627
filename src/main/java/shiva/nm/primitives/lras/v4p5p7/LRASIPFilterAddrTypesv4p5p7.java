/*
 * Lists the filter address types all, Host and Address Mask with labels from the core string
 * table; the keyed constructor selects a key and then sets the modified flag.
 */
package shiva.nm.primitives.lras.v4p5p7;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class LRASIPFilterAddrTypesv4p5p7 extends ConStringTable
	{
		public LRASIPFilterAddrTypesv4p5p7()
			{
				add("all", ((StringTableObject)Helpers.coreStringTable()).get("IDS_ALL"));
				add("Host", ((StringTableObject)Helpers.coreStringTable()).get("IDS_HOST"));
				add("Address Mask", ((StringTableObject)Helpers.coreStringTable()).get("IDS_ADDRESSMASK"));
			}
		public LRASIPFilterAddrTypesv4p5p7(String type)
			{
				this();
				select(type);
				setModified(true);
			}
	}
