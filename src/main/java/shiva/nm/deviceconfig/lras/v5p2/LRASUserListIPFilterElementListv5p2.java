/*
 * Defines the "UserIPFilters" section's list of IP filter elements by reusing the v4p5p7 list
 * logic and changing only the section name, the entry type and the copy type. newEntry builds a
 * fresh v5p2 filter element on the same device and returns its client object, and copy goes
 * through the protected copy constructor.
 */
package shiva.nm.deviceconfig.lras.v5p2;

import shiva.nm.core.ConfigObject;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.lras.v4p5p7.LRASIPFilterElementListv4p5p7;

/**
 * A list of user IP filters.
 */
public class LRASUserListIPFilterElementListv5p2 extends LRASIPFilterElementListv4p5p7
{
    /**
     * Static but not final, so this one value is shared by every instance and is what
     * getSectionName reports.
     */
    private static String SECTION_NAME = "UserIPFilters";

    public LRASUserListIPFilterElementListv5p2(Device container)
    {
        super(container);
    }

    protected LRASUserListIPFilterElementListv5p2(Device d,
                    LRASUserListIPFilterElementListv5p2 s)
    {
        super(d, s);
    }

    protected String getSectionName()
    {
        return SECTION_NAME;
    }

    public ConfigObject newEntry()
    {
        LRASIPFilterElementv5p2 entry = new LRASIPFilterElementv5p2(device);
        return (ConfigObject) entry.getClientObject();
    }

    public Object copy()
    {
        LRASUserListIPFilterElementListv5p2 newList =
                                new LRASUserListIPFilterElementListv5p2(device, this);
        return newList.getClientObject();
    }
}
