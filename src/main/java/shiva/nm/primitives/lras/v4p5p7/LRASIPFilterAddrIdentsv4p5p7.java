/*
 * Offers a single choice, dst, labelled from the core string table; the keyed constructor selects
 * the given key and then marks the object modified.
 */
package shiva.nm.primitives.lras.v4p5p7;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class LRASIPFilterAddrIdentsv4p5p7 extends ConStringTable
	{
		public LRASIPFilterAddrIdentsv4p5p7()
			{
				add("dst", ((StringTableObject)Helpers.coreStringTable()).get("IDS_DST"));
			}
		public LRASIPFilterAddrIdentsv4p5p7(String type)
			{
				this();
				select(type);
				setModified(true);
			}
	}
