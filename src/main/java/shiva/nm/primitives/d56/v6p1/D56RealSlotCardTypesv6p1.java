/*
 * Builds on the v6p0 real slot card table with lowercase keys for HDMC and dual T1/E1 cards; each
 * maps to a mixed-case name that D56SlotCardTypesv6p1 uses as a key.
 */
package shiva.nm.primitives.d56.v6p1;

import shiva.nm.primitives.d56.v6p0.D56RealSlotCardTypesv6p0;
import shiva.nm.utilities.Helpers;

public class D56RealSlotCardTypesv6p1 extends D56RealSlotCardTypesv6p0
{
	public D56RealSlotCardTypesv6p1 ()
	{

		super ();
		this.add  ("netaccess_quad_bri",	"Netaccess_Quad_BRI");
		this.add  ("shiva_hdmc",			"Shiva_HDMC");
		this.add  ("shiva_dual_t1",			"Shiva_Dual_T1");
		this.add  ("shiva_dual_e1",			"Shiva_Dual_E1");
	}

	public D56RealSlotCardTypesv6p1 (String cardKey)
	{
		this ();
		select  (cardKey);
	}
}
