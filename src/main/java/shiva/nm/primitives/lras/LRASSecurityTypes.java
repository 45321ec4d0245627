/*
 * Lists nine security type keys with labels from the core string table and defaults to local; the
 * string constructor selects s once the table is built.
 */
package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class LRASSecurityTypes extends ConStringTable
{
	public LRASSecurityTypes()
	{
		add("local", Helpers.coreStringTable().get("IDS_LOCAL"));
		// Keys and label ids differ here, so internal is shown with the IDS_INTERNAL_USER_LIST
		// label, and external with IDS_EXTERNAL_USER_LIST.
		add("internal", Helpers.coreStringTable().get("IDS_INTERNAL_USER_LIST"));
		add("bindery", Helpers.coreStringTable().get("IDS_BINDERY"));
		add("external", Helpers.coreStringTable().get("IDS_EXTERNAL_USER_LIST"));
		add("otacacs", Helpers.coreStringTable().get("IDS_TACACS"));
		add("xtacacs", Helpers.coreStringTable().get("IDS_EXT_TACACS"));
		add("tacacsplus", Helpers.coreStringTable().get("IDS_TACACS_PLUS"));
		add("radius", Helpers.coreStringTable().get("IDS_RADIUS"));
		add("slave", Helpers.coreStringTable().get("IDS_SLAVE"));
		setDefault("local");
	}

	public LRASSecurityTypes(String s)
	{
		this();
		select(s);
	}
}
