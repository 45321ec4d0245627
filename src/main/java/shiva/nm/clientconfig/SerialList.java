/*
 * Holds the serial entries: it accepts only Serial objects, finds an entry by its Number field,
 * and builds new entries from the container.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.primitives.ConInt;
import shiva.nm.utilities.Trace;

public class SerialList extends ConfigList
{
	public SerialList(ConfigListable container)
	{
		super(container);
        set("NewLineType", null);

	}

    protected boolean isValid(ConfigObject obj)
    {
    	if (obj instanceof Serial)
    		return true;

	    Trace.error(getClass().getName() + "- invalid config object");
	    return false;
    }

    /**
     * Scans in list order and returns the first entry whose Number value matches, or null when
     * none does.
     */
    public Serial findEntry(int number)
    {
    	ConInt num;
	    for (int i = 0; i < size(); i++)
	    {
	    	Serial entry = (Serial)elementAt(i);
	    	num = (ConInt)entry.get("Number");
	    	if (num.getValue() == number)
	    		return entry;
	    }

	    return null;
    }

    public ConfigObject newEntry()
    {
        ConfigObject    newOne = ((ConfigListable)container).newEntry();

        // With no default entry, the fresh entry is returned as is; otherwise it is named
        // "Serial*", read from the device, and a copy of it replaces the default entry, while the
        // original goes back to the caller.
        if (defaultEntry == null)
            return newOne;

        newOne.setName("Serial*");
        newOne.readDevice();

        setDefaultEntry((ConfigObject)newOne.copy());

        return newOne;
    }
}
