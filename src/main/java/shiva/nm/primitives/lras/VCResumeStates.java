/*
 * Maps codes 0 to 3 to labels from the core string table for disabled, addition or deletion,
 * addition, and deletion; the keyed constructor selects a code after filling the table.
 */
package shiva.nm.primitives.lras;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class VCResumeStates extends ConStringTable
	{
		public VCResumeStates()
			{
				add("0", ((StringTableObject)Helpers.coreStringTable()).get("IDS_DISABLED"));
				add("1", ((StringTableObject)Helpers.coreStringTable()).get("IDS_ADDITION_OR_DELETION"));
				add("2", ((StringTableObject)Helpers.coreStringTable()).get("IDS_ADDITION"));
				add("3", ((StringTableObject)Helpers.coreStringTable()).get("IDS_DELETION"));
			}
		public VCResumeStates(String key)
			{
				this();
				select(key);
			}
	}
