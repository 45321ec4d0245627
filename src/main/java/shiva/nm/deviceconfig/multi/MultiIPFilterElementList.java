package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.IPFilterElementList;
import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public class MultiIPFilterElementList
    extends MultiConfigLists
    implements ConfigListable
{
    /** Creates a MultiIPFilterElementList. */
    public MultiIPFilterElementList(MultiDevice container)
    {
        this(container, null);
    }
    
    /** Creates a MultiIPFilterElementList, cloning other's list if given. */
    protected MultiIPFilterElementList(MultiDevice container,
        MultiIPFilterElementList other)
    {
        super(container);
        if (other == null) {
            ipFilterElementList = new IPFilterElementList(this);
        } else {
            // Cloning against this binds the copied list to the new owner in a single step.
            ipFilterElementList = (IPFilterElementList)other.ipFilterElementList.clone(this);
        }
        setClientObject(ipFilterElementList);
    }

    /**
     * Set in the constructor before setClientObject; there is no field initializer.
     */
    private IPFilterElementList ipFilterElementList;

    /** Deep copy. */
    public Object copy() {
        MultiIPFilterElementList newList = new MultiIPFilterElementList(container, this);
        // copy extended objects
        return newList.copy(this);
    }
    
    /** Returns a new MultiIPFilterElement configObject. */
    public ConfigObject newEntry() {
        // Returns the element's client object, not the MultiIPFilterElement wrapper.
        return (ConfigObject)(new MultiIPFilterElement(container)).getClientObject();
    }

    /** @return a new filter element list, or null if the device has no IPFiltersList. */
    public ConfigObject getConfigObject(Device device) {
        ConfigList configList = (ConfigList)device.get("IPFiltersList");
        if (configList == null) {
            return null;
        }
        // An entry of IPFiltersList is itself a list; the cast fails with ClassCastException if it
        // is not.
        return (ConfigList)configList.newEntry();
    }
}
