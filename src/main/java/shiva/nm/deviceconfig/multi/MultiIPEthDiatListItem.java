/*
 * Wraps one IPEthDiatListItem client object, the item type that MultiIPEthDiatList.newEntry hands
 * out. copy clones it onto a new wrapper, and getConfigObject draws a fresh entry from one
 * device's IPEthDiatListItem list.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.IPEthDiatListItem;
import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public class MultiIPEthDiatListItem
    extends MultiConfigObjects
    implements Configurable
{
    /** Creates a MultiIPEthDiatListItem. */
    public MultiIPEthDiatListItem(MultiDevice container)
    {
        super(container);
        setClientObject(ipEthDiatListItem);
    }

    private IPEthDiatListItem ipEthDiatListItem = new IPEthDiatListItem(this);

    public Object copy() {
        MultiIPEthDiatListItem newObj = new MultiIPEthDiatListItem(container);
        newObj.ipEthDiatListItem = (IPEthDiatListItem)ipEthDiatListItem.clone(newObj);
        newObj.setClientObject(newObj.ipEthDiatListItem);
        return newObj.copy(this);
    }

    public ConfigObject getConfigObject(Device device) {
        // Casts the device's IPEthDiatListItem object to ConfigList and returns a new entry from
        // it for that device.
        return ((ConfigList)device.get("IPEthDiatListItem")).newEntry();
    }
}
