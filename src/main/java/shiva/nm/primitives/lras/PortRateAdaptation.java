/*
 * Lists the rate adaptation choices None, V.110 and V.120 with labels from the core string table,
 * defaulting to None; the keyed constructor builds the list and then selects a key.
 */
package shiva.nm.primitives.lras;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class PortRateAdaptation extends ConStringTable
	{
		public PortRateAdaptation()
			{
				add("None", ((StringTableObject)Helpers.coreStringTable()).get("IDS_NONE"));
				add("V.110", ((StringTableObject)Helpers.coreStringTable()).get("IDS_V110"));
				add("V.120", ((StringTableObject)Helpers.coreStringTable()).get("IDS_V120"));
				setDefault("None");
			}
		public PortRateAdaptation(String key)
			{
				this();
				select(key);
			}
	}
