/*
 * Offers two choices, permit_in and deny_in, with labels from the core string table; the keyed
 * constructor selects the key and marks the object modified.
 */
package shiva.nm.primitives.lras.v4p5p7;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class LRASIPFilterPermissionsv4p5p7 extends ConStringTable
	{
		public LRASIPFilterPermissionsv4p5p7()
			{
				add("permit_in", ((StringTableObject)Helpers.coreStringTable()).get("IDS_PERMIT_IN"));
				add("deny_in", ((StringTableObject)Helpers.coreStringTable()).get("IDS_DENY_IN"));
			}
		public LRASIPFilterPermissionsv4p5p7(String type)
			{
				this();
				select(type);
				setModified(true);
			}
	}
