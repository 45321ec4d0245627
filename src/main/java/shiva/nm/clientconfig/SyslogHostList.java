/*
 * Holds the syslog host entries and accepts only SyslogHostEntry objects, logging a trace error
 * for any other object. removeDuplicatesHelper drops every entry whose Addr matches a given
 * entry's Addr, ignoring case, and findFreeHelper gives -1.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.primitives.ConString;
import shiva.nm.utilities.Trace;

public class SyslogHostList extends ConfigList
{
	public SyslogHostList(ConfigListable container)
	{
		super(container);
	}

    protected boolean isValid(ConfigObject obj)
    {
    	if (obj instanceof SyslogHostEntry)
    		return true;

	    Trace.error(getClass().getName() + "- invalid config object");
	    return false;
    }

    public SyslogHostEntry findEntry(int number)
    {
	    return null;
    }

    public int findFreeHelper()
    {
        return -1;
    }

    public void removeDuplicatesHelper(ConfigObject objPassedIn)
    {
        boolean             removed = false;
        SyslogHostEntry     existingObject;
        String              existingAddr;
        int                 length = size();
        // The passed object must be a SyslogHostEntry whose Addr holds a ConString, or the casts
        // here fail.
        ConString           addrToCheck = (ConString)((SyslogHostEntry)objPassedIn).get("Addr");

        for (int i = 0; i < length; i++)
        {
            existingObject = ((SyslogHostEntry)elementAt(i));
            existingAddr = ((ConString)existingObject.get("Addr")).getValue();
            if (addrToCheck.getValue().equalsIgnoreCase(existingAddr))
            {
                removeElementAt(i);
                // The next element shifts into slot i after a removal, so i and length step back
                // and that element is checked too; with addresses H, h and K and "H" passed in,
                // both H and h are removed.
                i--;
                length--;
                removed = true;
            }
        }
    }
}
