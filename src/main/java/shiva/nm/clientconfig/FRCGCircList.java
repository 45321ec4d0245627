/*
 * A configuration list that admits only FRCGCircEntry objects. findEntry returns the first entry,
 * in index order, whose Number equals the argument, or null when none does.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.primitives.ConInt;
import shiva.nm.utilities.Trace;

public class FRCGCircList extends ConfigList
{
	public FRCGCircList(ConfigListable container)
	{
		super(container);
	}

	/**
	 * Any other object type is logged via Trace.error and rejected with false.
	 */
	protected boolean isValid(ConfigObject obj)
	{
		if(obj instanceof FRCGCircEntry)
			return true;
		else
		{
			Trace.error(getClass().getName() + "- invalid config object");
			return false;
		}
	}

	public FRCGCircEntry findEntry(int number)
	{
		FRCGCircEntry entry;

		for(int i=0;i<size();i++)
		{
			entry = (FRCGCircEntry)elementAt(i);
			// Number must hold a ConInt, since getValue is called on the cast result.
			if(((ConInt)entry.get("Number")).getValue() == number)
				return entry;
		}
		return null;
	}

	public int findFreeHelper()
	{
		// Returns -1 without scanning.
		return -1;
	}

}
