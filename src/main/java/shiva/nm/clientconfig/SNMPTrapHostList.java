/*
 * Holds the list of SNMP trap hosts; isValid accepts only SNMPTrapHostEntry objects and logs a
 * trace error naming this class for any other object before rejecting it.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.utilities.Trace;

public class SNMPTrapHostList extends ConfigList
{
	public SNMPTrapHostList(ConfigListable container)
	{
		super(container);
	}

    protected boolean isValid(ConfigObject obj)
    {
    	if (obj instanceof SNMPTrapHostEntry)
    		return true;

	    Trace.error(getClass().getName() + "- invalid config object");
	    return false;
    }

    public SNMPTrapHostEntry findEntry(int number)
    {
	    return null;
    }
}
