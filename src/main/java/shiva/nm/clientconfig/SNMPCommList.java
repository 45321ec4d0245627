/*
 * Holds the list of SNMP community entries and accepts only SNMPCommEntry objects, logging a trace
 * error for anything else. findFreeHelper picks the next number above every numeric entry name.
 * removeDuplicatesHelper drops each entry whose CommunityName matches a given entry's name,
 * ignoring case.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConString;
import shiva.nm.utilities.Trace;

public class SNMPCommList extends ConfigList
{
	public SNMPCommList(ConfigListable container)
	{
		super(container);
	}

    protected boolean isValid(ConfigObject obj)
    {
    	if (obj instanceof SNMPCommEntry)
    		return true;

	    Trace.error(getClass().getName() + "- invalid config object");
	    return false;
    }

    public SNMPCommEntry findEntry(int number)
    {
	    return null;
    }

    /**
     * Reads each entry's name through a ConInt and keeps the largest value, then returns one more
     * than it; names 1, 4 and 2 give 5, and an empty list gives 1.
     */
    public int findFreeHelper()
    {
        int                 free = 0;
        SNMPCommEntry       entry;
        ConInt              nameNum = new ConInt();
        int                 num;

        for (int i = 0; i < size(); i++)
        {
            entry = (SNMPCommEntry)elementAt(i);
            nameNum.init(entry.getName());
            num = nameNum.getValue();
            if (num > free)
                free = num;
        }

        return (free + 1);
    }

    public void removeDuplicatesHelper(ConfigObject objPassedIn)
    {
        boolean             removed = false;
        SNMPCommEntry       existingObject;
        String              existingName;
        int                 length = size();
        // The passed object must be an SNMPCommEntry whose CommunityName holds a ConString, or the
        // casts here fail.
        ConString           nameToCheck = (ConString)((SNMPCommEntry)objPassedIn).get("CommunityName");

        for (int i = 0; i < length; i++)
        {
            existingObject = ((SNMPCommEntry)elementAt(i));
            existingName = ((ConString)existingObject.get("CommunityName")).getValue();
            if (nameToCheck.getValue().equalsIgnoreCase(existingName))
            {
                removeElementAt(i);
                // After a removal the next element has shifted into slot i, so stepping i and
                // length back makes that element get checked too; with names A, a, B and "A"
                // passed in, both A and a are removed.
                i--;
                length--;
                removed = true;
            }
        }
    }
}
