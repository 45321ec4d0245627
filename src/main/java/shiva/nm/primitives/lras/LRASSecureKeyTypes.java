/*
 * Lists the secure key types none, securid and dpi with labels from the core string table; none is
 * the default, and the string constructor selects s after filling the table.
 */
package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

// LRAS Secure key types
public class LRASSecureKeyTypes extends ConStringTable
{
	public LRASSecureKeyTypes()
	{
		super();
		add("none", Helpers.coreStringTable().get("IDS_NONE"));
		add("securid", Helpers.coreStringTable().get("IDS_SECURID"));
		add("dpi", Helpers.coreStringTable().get("IDS_DIGITAL_PATHWAYS"));
		setDefault("none");
	}

	public LRASSecureKeyTypes(String s)
	{
		this();
		select(s);
	}
}
