/*
 * Offers only ip and none as trusted host types, labelled from the core string table, defaulting
 * to none; the string constructor selects s afterwards.
 */
package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class LRASSNMPTrustedHostTypes extends ConStringTable
{
	public LRASSNMPTrustedHostTypes()
	{
		// Java would insert this call anyway.
		super();
		add("ip", Helpers.coreStringTable().get("IDS_TRUSTEDHOSTTYPE_IP"));
		add("none", Helpers.coreStringTable().get("IDS_TRUSTEDHOSTTYPE_UNSET"));
		setDefault("none");
	}

	public LRASSNMPTrustedHostTypes(String s)
	{
		this();
		select(s);
	}
}
