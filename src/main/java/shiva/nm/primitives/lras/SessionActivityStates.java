/*
 * Maps the numeric activity codes 1 to 7 to labels from the core string table; the keyed
 * constructor selects the given code and then clears the modified flag.
 */
package shiva.nm.primitives.lras;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class SessionActivityStates extends ConStringTable
	{
		public SessionActivityStates()
			{
  			add("1", ((StringTableObject)Helpers.coreStringTable()).get("IDS_NoActivity"));
  			add("2", ((StringTableObject)Helpers.coreStringTable()).get("IDS_Dialin"));
  			add("3", ((StringTableObject)Helpers.coreStringTable()).get("IDS_Shell"));
  			add("4", ((StringTableObject)Helpers.coreStringTable()).get("IDS_Dialout"));
  			add("5", ((StringTableObject)Helpers.coreStringTable()).get("IDS_FTP"));
  			add("6", ((StringTableObject)Helpers.coreStringTable()).get("IDS_LanToLan"));
  			add("7", ((StringTableObject)Helpers.coreStringTable()).get("IDS_BusyOut"));
			}
		public SessionActivityStates(String activity)
			{
				this();
				select(activity);
				// Runs after select so the object leaves construction unmodified, whatever select
				// did to the flag.
				setModified(false);
			}
	}
