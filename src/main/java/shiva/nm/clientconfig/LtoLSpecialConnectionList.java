/*
 * Config list accepting only LtoLSpecialConnection entries; a duplicate must match on type, month,
 * day and both start and end times, so entries differing only in EndMinutes both stay.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;

public class LtoLSpecialConnectionList extends ConfigList
{
	public LtoLSpecialConnectionList(ConfigListable container)
	{
		super(container);
	}

	protected boolean isValid(ConfigObject obj)
	{
		return obj instanceof LtoLSpecialConnection;
	}

	public void removeDuplicatesHelper(ConfigObject obj)
	{
		LtoLDirdoRouteList.removeSame(this, obj, new String[] {"Type", "Month", "Day", "StartHours", "StartMinutes", "EndHours", "EndMinutes"});
	}
}
