/*
 * Configuration object for one syslog host; the multi-entry knockout clears its Addr field, and
 * the multi-device knockout does nothing.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

public class SyslogHostEntry extends ConfigObject
{
	public SyslogHostEntry(Configurable container)
	{
		super(container);
	}

    protected void multiDeviceKnockout()
    {
    }

    protected void multiEntryKnockout()
    {
    	// clear Address
        set("Addr", null);
    }
}
