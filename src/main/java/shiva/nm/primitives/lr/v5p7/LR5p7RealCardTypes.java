/*
 * Adds one card entry to the inherited card-type table, and can select a key once built.
 */
package shiva.nm.primitives.lr.v5p7;

import shiva.nm.primitives.lr.LRRealCardTypes;

public class LR5p7RealCardTypes extends LRRealCardTypes
{
	public LR5p7RealCardTypes()
	{
		super();
		add("44",	"56K Flash Modem");
	}

	public LR5p7RealCardTypes(String cardKey)
	{
		this();
		select(cardKey);
	}
}
