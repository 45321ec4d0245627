package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.IPFilterElement;
import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public class MultiIPFilterElement
    extends MultiConfigObjects
    implements Configurable
{
    /** Creates a MultiIPFilterElement. */
    public MultiIPFilterElement(MultiDevice container)
    {
        this(container, null);
    }
    
    /** Creates a MultiIPFilterElement, cloning other's element if given. */
    protected MultiIPFilterElement(MultiDevice container, 
        MultiIPFilterElement other)
    {
        super(container);
        if (other == null) {
            ipFilterElement = new IPFilterElement(this);
        } else {
            // The clone is bound to this new object, so copy() needs no fresh element to replace
            // afterward.
            ipFilterElement = (IPFilterElement)other.ipFilterElement.clone(this);
        }
        setClientObject(ipFilterElement);
    }
    
    /**
     * Assigned only in the constructor, before setClientObject runs.
     */
    protected IPFilterElement ipFilterElement;

    /** Deep copy. */
    public Object copy() {
        MultiIPFilterElement newFE = new MultiIPFilterElement(container, this);
        // copy extended objects
        return newFE.copy(this);
    }

    /** @return a new filter element, or null if the device has no IPFiltersList. */
    public ConfigObject getConfigObject(Device device) {
        ConfigList configList = (ConfigList)device.get("IPFiltersList");
        if (configList == null) {
            return null;
        }
        // Two levels: the filters list yields a new element list, whose own newEntry yields the
        // element.
        return ((ConfigList)configList.newEntry()).newEntry();
    }
}
