/*
 * Maps status codes 1 to 4 to labels from the core string table; the keyed constructor selects the
 * given code, then marks the object unmodified.
 */
package shiva.nm.primitives.lras;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class SessionStatusStates extends ConStringTable
	{
		public SessionStatusStates()
			{
  			add("1", ((StringTableObject)Helpers.coreStringTable()).get("IDS_Connected"));
  			add("2", ((StringTableObject)Helpers.coreStringTable()).get("IDS_Disconnected"));
  			add("3", ((StringTableObject)Helpers.coreStringTable()).get("IDS_Suspended"));
  			add("4", ((StringTableObject)Helpers.coreStringTable()).get("IDS_Resuming"));
			}
		public SessionStatusStates(String state)
			{
				this();
				select(state);
				// Clears the flag only after select, so construction always ends with it false.
				setModified(false);
			}
	}
