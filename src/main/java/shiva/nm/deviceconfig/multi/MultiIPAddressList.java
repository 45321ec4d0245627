package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.IPAddressList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public class MultiIPAddressList
    extends MultiConfigLists
    implements ConfigListable
{
    /** Creates a MultiIPAddressList. */
    public MultiIPAddressList(MultiDevice container)
    {
        super(container);
        // The field initializer below runs after super() returns and before this line, so
        // addressList is already set here.
        setClientObject(addressList);
    }

    private IPAddressList addressList = new IPAddressList(this);

    /** Returns true without fetching any objects. */
    protected boolean fetchObjects() {
        return true;
    }

    /** @return null. */
    public ConfigObject getConfigObject(Device device) {
        return null;
    }

    /** Deep copy. */
    public Object copy() {
        MultiIPAddressList newObj = new MultiIPAddressList(container);
        // copy list values
        newObj.addressList = (IPAddressList)addressList.clone(newObj);        
        // The clone replaced the list made by the constructor, so the client object must be
        // pointed at it again.
        newObj.setClientObject(newObj.addressList);
        // copy extended objects
        return newObj.copy(this);
    }
    
    /** Returns a new MultiIPAddr configObject. */
    public ConfigObject newEntry() {
        return (ConfigObject)(new MultiIPAddr(container)).getClientObject();
    }
}
