/*
 * Extends the D56 slot card table with a Netaccess_Quad_BRI entry whose label comes from the core
 * string table.
 */
package shiva.nm.primitives.d56.v6p0;

import shiva.nm.primitives.d56.D56SlotCardTypes;
import shiva.nm.utilities.Helpers;

public class D56SlotCardTypesv6p0 extends D56SlotCardTypes
{
	public D56SlotCardTypesv6p0 ()
	{
		super ();
		this.add  ("Netaccess_Quad_BRI",	Helpers.coreStringTable().get ("IDS_QUAD_BRI"));
	}

	public D56SlotCardTypesv6p0 (String cardKey)
	{
		this ();
		select  (cardKey);
	}
}
