/*
 * Builds on the v6p0 slot card table, adding the HDMC, dual T1 and dual E1 cards keyed by their
 * mixed-case names.
 */
package shiva.nm.primitives.d56.v6p1;

import shiva.nm.primitives.d56.v6p0.D56SlotCardTypesv6p0;
import shiva.nm.utilities.Helpers;

public class D56SlotCardTypesv6p1 extends D56SlotCardTypesv6p0
{
	public D56SlotCardTypesv6p1 ()
	{
		super ();
		this.add  ("Netaccess_Quad_BRI",	Helpers.coreStringTable().get ("IDS_QUAD_BRI"));
		// Each label is read from the core string table under its IDS_ identifier when the
		// constructor runs.
		this.add  ("Shiva_HDMC",			Helpers.coreStringTable().get ("IDS_SHIVA_HDMC"));
		this.add  ("Shiva_Dual_T1",			Helpers.coreStringTable().get ("IDS_SHIVA_DUAL_T1"));
		this.add  ("Shiva_Dual_E1",			Helpers.coreStringTable().get ("IDS_SHIVA_DUAL_E1"));
	}

	public D56SlotCardTypesv6p1 (String cardKey)
	{
		this ();
		select  (cardKey);
	}
}
