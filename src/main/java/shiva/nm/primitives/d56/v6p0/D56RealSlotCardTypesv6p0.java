package shiva.nm.primitives.d56.v6p0;

import shiva.nm.primitives.d56.D56RealSlotCardTypes;

// It appears that there are specific 
// differences between V6P0 and V6P1 - in this case V6P1 
// appears to have additional cases...
public class D56RealSlotCardTypesv6p0 extends D56RealSlotCardTypes
{
	public D56RealSlotCardTypesv6p0 ()
	{
		super ();
		// Maps the device string to the key that D56SlotCardTypesv6p0 uses for its display text.
		this.add  ("netaccess_quad_bri",	"Netaccess_Quad_BRI");
	}

	public D56RealSlotCardTypesv6p0 (String cardKey)
	{
		this ();
		select  (cardKey);
	}
}
