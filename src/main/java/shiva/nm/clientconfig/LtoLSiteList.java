/*
 * Config list accepting only LtoLSite entries; a site counts as a duplicate of another with the
 * same SiteName, compared as strings.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;

public class LtoLSiteList extends ConfigList
{
	public LtoLSiteList(ConfigListable container)
	{
		super(container);
	}

	protected boolean isValid(ConfigObject obj)
	{
		return obj instanceof LtoLSite;
	}

	public void removeDuplicatesHelper(ConfigObject obj)
	{
		LtoLDirdoRouteList.removeSame(this, obj, new String[] {"SiteName"});
	}
}
