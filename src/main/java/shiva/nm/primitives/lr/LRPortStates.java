/*
 * Maps the port state keys "1" to "5" to localized names from the core string table; the string
 * constructor selects its key and then clears the modified flag.
 */
package shiva.nm.primitives.lr;

import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class LRPortStates extends ConStringTable
{
	public LRPortStates ()
	{
		super ();
		this.add ("1", Helpers.coreStringTable().get ("IDS_PORT_DISABLED"));
		this.add ("2", Helpers.coreStringTable().get ("IDS_PORT_INITIALIZING"));
		this.add ("3", Helpers.coreStringTable().get ("IDS_PORT_IDLE"));
		this.add ("4", Helpers.coreStringTable().get ("IDS_PORT_PACKET"));
		this.add ("5", Helpers.coreStringTable().get ("IDS_PORT_CHARACTER"));
	}

	public LRPortStates (String key)
	{
		this ();
		select (key);
		setModified(false);
	}
}
