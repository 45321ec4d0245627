/*
 * Variant of the 4.5.7 IP filters list tied to the UserIPFilters section. Its client object is a
 * UserListIPFiltersList, and its new entries are user-list filter element lists.
 */
package shiva.nm.deviceconfig.lras.v4p5p7;

import shiva.nm.clientconfig.IPFiltersList;
import shiva.nm.clientconfig.UserListIPFiltersList;
import shiva.nm.core.ConfigObject;
import shiva.nm.device.Device;

// CLASS:UserIPFiltersList
public class LRASUserListIPFiltersListv4p5p7 extends LRASIPFiltersListv4p5p7
{
    private static String SECTION_NAME = "UserIPFilters";

    public LRASUserListIPFiltersListv4p5p7(Device dev)
    {
        super(dev);
    }

    protected LRASUserListIPFiltersListv4p5p7(Device dev, LRASIPFiltersListv4p5p7 orig)
    {
        super(dev, orig);
    }
    
    protected String getSectionName()
    {
        return SECTION_NAME;
    }
    
    protected IPFiltersList getClientObjectInstance()
    {
        return new UserListIPFiltersList(this);
    }
    
    public ConfigObject newEntry()
    {
        // Each new entry is a fresh element list for the same device, returned as its client
        // object.
        return (ConfigObject)new LRASUserListIPFilterElementListv4p5p7(device).getClientObject();
    }
    
}
