/*
 * Wraps one ISDNCircuitSecurity client object for a MultiDevice. copy clones it onto a new
 * wrapper, and getConfigObject returns a fresh entry from one device's ISDNCircuitSecurity list.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.ISDNCircuitSecurity;
import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public class MultiISDNCircuitSecurity
    extends MultiConfigObjects
    implements Configurable
{
    /** Creates MultiISDNCircuitSecurity. */
    public MultiISDNCircuitSecurity(MultiDevice container)
    {
        super(container);
        setClientObject(isdnCircuitSecurity);
    }

    private ISDNCircuitSecurity isdnCircuitSecurity = new ISDNCircuitSecurity(this);

    public Object copy() {
        MultiISDNCircuitSecurity newObj = new MultiISDNCircuitSecurity(container);
        // Without this step, newObj would keep the fresh object its constructor built instead of a
        // clone of this one.
        newObj.isdnCircuitSecurity = (ISDNCircuitSecurity)isdnCircuitSecurity.clone(newObj);
        newObj.setClientObject(newObj.isdnCircuitSecurity);
        return newObj.copy(this);
    }

    public ConfigObject getConfigObject(Device device) {
        return ((ConfigList)device.get("ISDNCircuitSecurity")).newEntry();
    }
}
