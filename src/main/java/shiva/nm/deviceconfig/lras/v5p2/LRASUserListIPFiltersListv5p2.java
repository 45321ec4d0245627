/*
 * Holds the user list's collection of IP filter lists under the "UserIPFilters" section name, on
 * top of the v5p2 IP filters list. Each new entry is a whole LRASUserListIPFilterElementListv5p2
 * rather than a single filter, and the client-side view is a UserListIPFiltersList wrapping this
 * object.
 */
package shiva.nm.deviceconfig.lras.v5p2;

import shiva.nm.clientconfig.IPFiltersList;
import shiva.nm.clientconfig.UserListIPFiltersList;
import shiva.nm.core.ConfigObject;
import shiva.nm.device.Device;

/**
 * IPFiltersList for the user list
 */
public class LRASUserListIPFiltersListv5p2 extends LRASIPFiltersListv5p2
{
    public LRASUserListIPFiltersListv5p2(Device container)
    {
        super(container);
    }

    protected LRASUserListIPFiltersListv5p2(Device container,
                    LRASUserListIPFiltersListv5p2 other)
    {
        super(container, other);
    }

    protected String getSectionName()
    {
        return "UserIPFilters";
    }

    protected IPFiltersList getClientObjectInstance()
    {
        return new UserListIPFiltersList(this);
    }

    public ConfigObject newEntry()
    {
        LRASUserListIPFilterElementListv5p2 entry =
                        new LRASUserListIPFilterElementListv5p2(device);
        return (ConfigObject) entry.getClientObject();
    }

}
