/*
 * Configuration object with no fields set up here, whose two knockout hooks do nothing.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

public class TCPIP extends ConfigObject
{
	public TCPIP(Configurable container)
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
