/*
 * Holds a PhoneGroupList for one device and reads and writes it as a list under the "PhoneGroup"
 * key. New entries are the client objects of fresh LRASPhoneGroup wrappers, and free slots come
 * from the list's own helper.
 */
package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.PhoneGroupList;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;

public class LRASPhoneGroupList extends CFDeviceObject implements ConfigListable
{
    public LRASPhoneGroupList(Device container)
    {
        super(container);
        setClientObject(phoneGroupList);
    }
    protected PhoneGroupList phoneGroupList = new PhoneGroupList(this);

    
    public boolean readFile(ConfigFile cf)
    {
        return readList(cf, "PhoneGroup");
    }

    
    public boolean writeFile(ConfigFile cf)
    {
        return writeList(cf, "PhoneGroup");
    }


    public Object copy()
    {
        LRASPhoneGroupList newPhoneGroupList = new LRASPhoneGroupList(device);
        // The clone is tied to the new wrapper and then linked in place of the empty list the
        // constructor created; the clone, not the wrapper, is returned.
        newPhoneGroupList.phoneGroupList = (PhoneGroupList) phoneGroupList.clone(newPhoneGroupList);
        newPhoneGroupList.setClientObject(newPhoneGroupList.phoneGroupList);
        return newPhoneGroupList.phoneGroupList;
    }


    public ErrorList whatsWrong()
    {
        // Neither the list nor any added entry is checked; both methods always return null.
        return null;
    }


    public ErrorList whatsWrongWithEntry(ConfigObject obj)
    {
        return null;
    }


    public ConfigObject newEntry()
    {
        return (ConfigObject) (new LRASPhoneGroup(device)).getClientObject();
    }


    public int findFree()
    {
        // Delegates to the client list's findFreeHelper.
        return phoneGroupList.findFreeHelper();
    }
}
