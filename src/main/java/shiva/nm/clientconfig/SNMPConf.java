/*
 * Configuration object whose constructor runs an empty field setup, and whose two knockout hooks
 * do nothing.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

public class SNMPConf extends ConfigObject
{
	public SNMPConf(Configurable container)
	{
		super(container);
		initFields();
	}

	private void initFields()
	{
	}

    protected void multiDeviceKnockout()
    {
    }

    protected void multiEntryKnockout()
    {
    }
}
