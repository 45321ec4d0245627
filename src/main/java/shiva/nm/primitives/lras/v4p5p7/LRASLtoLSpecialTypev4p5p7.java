/*
 * Chooses between Connection and Disconnection, labelled from the core string table and defaulting
 * to Connection; the keyed constructor selects the key, then marks the object modified.
 */
package shiva.nm.primitives.lras.v4p5p7;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class LRASLtoLSpecialTypev4p5p7 extends ConStringTable
	{
		public LRASLtoLSpecialTypev4p5p7()
			{
				add("Connection", ((StringTableObject)Helpers.coreStringTable()).get("IDS_Connection"));
				add("Disconnection", ((StringTableObject)Helpers.coreStringTable()).get("IDS_Disconnection"));
				setDefault("Connection");
			}
		public LRASLtoLSpecialTypev4p5p7(String type)
			{
				this();
				select(type);
				setModified(true);
			}
	}
