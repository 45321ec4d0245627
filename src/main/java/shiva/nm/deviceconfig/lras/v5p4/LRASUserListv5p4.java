/*
 * User list for v5p4 whose new entries are LRASUserv5p4 objects on the same device. copy builds a
 * new list from this one through the protected copy constructor and returns that list's client
 * object.
 */
package shiva.nm.deviceconfig.lras.v5p4;

import shiva.nm.core.ConfigObject;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.lras.LRASUserList;

public class LRASUserListv5p4 extends LRASUserList
{
    public LRASUserListv5p4(Device container)
    {
        super(container);
    }

    protected LRASUserListv5p4(Device d, LRASUserList s)
    {
        super(d,s);
    }

    public Object copy()
    {
        LRASUserListv5p4 newList = new LRASUserListv5p4(device,this);
        return newList.getClientObject();
    }

    public ConfigObject newEntry()
    {
        LRASUserv5p4 entry = new LRASUserv5p4(device);
        return (ConfigObject)entry.getClientObject();
    }
}
