/*
 * Wraps one IPRoute client object, the item type that MultiIPRouteList.newEntry produces. copy
 * clones it onto a new wrapper, and getConfigObject makes a matching entry on a single device.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.IPRoute;
import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public class MultiIPRoute
    extends MultiConfigObjects
    implements Configurable
{
    /** Creates a MultiIPRoute. */
    public MultiIPRoute(MultiDevice container)
    {
        super(container);
        setClientObject(ipRoute);
    }

    private IPRoute ipRoute = new IPRoute(this);

    public Object copy() {
        MultiIPRoute newObj = new MultiIPRoute(container);
        newObj.ipRoute = (IPRoute)ipRoute.clone(newObj);
        newObj.setClientObject(newObj.ipRoute);
        return newObj.copy(this);
    }

    public ConfigObject getConfigObject(Device device) {
        // The key is the device's IPRouteList, and the returned object is a new entry of that
        // list.
        return ((ConfigList)device.get("IPRouteList")).newEntry();
    }
}
