/*
 * Config list whose isValid accepts only LAN instances; any other object given to addElement or
 * insertElementAt is dropped.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;

public class LANList extends ConfigList
{
	public LANList(ConfigListable container)
	{
		super(container);
	}

	protected boolean isValid(ConfigObject obj)
	{
		return obj instanceof LAN;
	}
}
