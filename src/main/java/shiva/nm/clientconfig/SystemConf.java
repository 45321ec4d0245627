/*
 * System-wide configuration object; the multi-device knockout clears its Name field, and the
 * multi-entry knockout does nothing.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

public class SystemConf extends ConfigObject
{
	public SystemConf(Configurable container)
	{
		super(container);
	}

    protected void multiDeviceKnockout()
    {
        // clear name
        set("Name", null);
    }

	protected void multiEntryKnockout()
	{
	}
}
