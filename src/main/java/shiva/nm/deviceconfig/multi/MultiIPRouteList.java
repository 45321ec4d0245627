/*
 * Wraps an IPRouteList client object as a config list for a MultiDevice. newEntry builds each
 * route as a MultiIPRoute on the same container and returns its client object, and copy clones the
 * list onto a new wrapper.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.IPRouteList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.device.MultiDevice;

public class MultiIPRouteList
    extends MultiConfigLists
    implements ConfigListable
{
    /** Creates a MultiIPRouteList. */
    public MultiIPRouteList(MultiDevice container)
    {
        super(container);
        // ipRouteList has already been set by its initializer, because field initializers run
        // right after super(container).
        setClientObject(ipRouteList);
    }

    private IPRouteList ipRouteList = new IPRouteList(this);

    /** Deep copy. */
    public Object copy() {
        MultiIPRouteList newObj = new MultiIPRouteList(container);
        // copy list values
        newObj.ipRouteList = (IPRouteList)ipRouteList.clone(newObj);
        newObj.setClientObject(newObj.ipRouteList);
        // copy extended objects
        return newObj.copy(this);
    }

    /** Returns a new MultiIPRoute configObject. */
    public ConfigObject newEntry() {
        return (ConfigObject)(new MultiIPRoute(container)).getClientObject();
    }
}
