/*
 * Offers ip, ipx and none as trap host types with labels from the core string table; none is the
 * default, and the string constructor selects s afterwards.
 */
package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class LRASSNMPTrapHostTypes extends ConStringTable
{
	public LRASSNMPTrapHostTypes()
	{
		add("ip", Helpers.coreStringTable().get("IDS_TRAPHOSTTYPE_IP"));
		add("ipx", Helpers.coreStringTable().get("IDS_TRAPHOSTTYPE_IPX"));
		add("none", Helpers.coreStringTable().get("IDS_TRAPHOSTTYPE_UNSET"));
		setDefault("none");
	}

	public LRASSNMPTrapHostTypes(String s)
	{
		this();
		select(s);
	}
}
