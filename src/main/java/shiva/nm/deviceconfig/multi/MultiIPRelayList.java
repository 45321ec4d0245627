/*
 * Wraps an IPRelayList client object as a config list for a MultiDevice. newEntry creates each
 * item as a MultiIPRelayListItem on the same container and returns its client object, and copy
 * clones the list onto a new wrapper.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.IPRelayList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.device.MultiDevice;

public class MultiIPRelayList
    extends MultiConfigLists
    implements ConfigListable
{
    public MultiIPRelayList(MultiDevice container)
    {
        super(container);
        setClientObject(ipRelayList);
    }

    private IPRelayList ipRelayList = new IPRelayList(this);

    public Object copy() {
        MultiIPRelayList newObj = new MultiIPRelayList(container);
        newObj.ipRelayList = (IPRelayList)ipRelayList.clone(newObj);
        newObj.setClientObject(newObj.ipRelayList);
        return newObj.copy(this);
    }

    /** Returns a MultiIPRelayListItem configObject */
    public ConfigObject newEntry() {
        return (ConfigObject)(new MultiIPRelayListItem(container)).getClientObject();
    }
}
