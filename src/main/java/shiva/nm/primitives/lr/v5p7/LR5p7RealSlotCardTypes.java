/*
 * Adds one module entry, keyed by a lowercase description, to the inherited slot-card table; the
 * keyed constructor then selects a key.
 */
package shiva.nm.primitives.lr.v5p7;

import shiva.nm.primitives.lr.LRRealSlotCardTypes;

public class LR5p7RealSlotCardTypes extends LRRealSlotCardTypes
{
	public LR5p7RealSlotCardTypes()
	{
		super();
		add("shiva v.90 flash modem module",		"InternalModem");
	}

	public LR5p7RealSlotCardTypes(String cardKey)
	{
		this();
		select(cardKey);
	}
}
