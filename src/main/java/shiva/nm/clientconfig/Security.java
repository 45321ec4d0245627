/*
 * Configuration object with no fields set up here, whose multi-device and multi-entry knockout
 * hooks both do nothing.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

public class Security extends ConfigObject
{
	public Security(Configurable container)
	{
		super(container);
	}

    protected void multiDeviceKnockout()
    {
    }

    protected void multiEntryKnockout()
    {
    }
}
