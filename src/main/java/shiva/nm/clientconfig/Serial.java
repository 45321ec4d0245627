/*
 * Configuration object for one serial entry; the multi-entry knockout clears its Number field, and
 * the multi-device knockout does nothing.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

public class Serial extends ConfigObject
{
	public Serial(Configurable container)
	{
		super(container);
	}

    protected void multiDeviceKnockout()
    {
    }

    protected void multiEntryKnockout()
    {
    	// clear out number
    	set("Number", null);
    }
}
