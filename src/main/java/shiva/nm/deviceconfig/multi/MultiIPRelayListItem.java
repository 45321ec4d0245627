/*
 * Wraps one IPRelayListItem client object, the item type that MultiIPRelayList.newEntry produces.
 * copy clones it onto a new wrapper.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.IPRelayListItem;
import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public class MultiIPRelayListItem
    extends MultiConfigObjects
    implements Configurable
{
    public MultiIPRelayListItem(MultiDevice container)
    {
        super(container);
        setClientObject(ipRelayListItem);
    }

    private IPRelayListItem ipRelayListItem = new IPRelayListItem(this);

    public Object copy() {
        MultiIPRelayListItem newObj = new MultiIPRelayListItem(container);
        newObj.ipRelayListItem = (IPRelayListItem)ipRelayListItem.clone(newObj);
        newObj.setClientObject(newObj.ipRelayListItem);
        return newObj.copy(this);
    }

    public ConfigObject getConfigObject(Device device) {
        // The per-device entry is a new entry of the device's IPRelayList object, so the key names
        // the list, not the item.
        return ((ConfigList)device.get("IPRelayList")).newEntry();
    }
}
