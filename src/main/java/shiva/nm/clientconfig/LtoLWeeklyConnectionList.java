/*
 * Config list accepting only LtoLWeeklyConnection entries; a duplicate must match on start and end
 * day, hours and minutes, so entries differing only in EndMinutes both stay.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;

public class LtoLWeeklyConnectionList extends ConfigList
{
	public LtoLWeeklyConnectionList(ConfigListable container)
	{
		super(container);
	}

	protected boolean isValid(ConfigObject obj)
	{
		return obj instanceof LtoLWeeklyConnection;
	}

	public void removeDuplicatesHelper(ConfigObject obj)
	{
		LtoLDirdoRouteList.removeSame(this, obj, new String[] {"StartDay", "StartHours", "StartMinutes", "EndDay", "EndHours", "EndMinutes"});
	}
}
