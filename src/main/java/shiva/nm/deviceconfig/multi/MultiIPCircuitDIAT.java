/*
 * Holds one IPCircuitDIAT client object for a MultiDevice and registers it as the client object.
 * copy clones it onto a new wrapper, and getConfigObject asks one device's IPCircuitDIAT list for
 * a fresh entry.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.IPCircuitDIAT;
import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public class MultiIPCircuitDIAT
    extends MultiConfigObjects
    implements Configurable
{
    public MultiIPCircuitDIAT(MultiDevice container)
    {
        super(container);
        setClientObject(ipCircuitDIAT);
    }

    private IPCircuitDIAT ipCircuitDIAT = new IPCircuitDIAT(this);

    public Object copy() {
        MultiIPCircuitDIAT newObj = new MultiIPCircuitDIAT(container);
        // The clone bound to newObj replaces the object that newObj's constructor made, so it must
        // be registered again below.
        newObj.ipCircuitDIAT = (IPCircuitDIAT)ipCircuitDIAT.clone(newObj);
        newObj.setClientObject(newObj.ipCircuitDIAT);
        return newObj.copy(this);
    }

    public ConfigObject getConfigObject(Device device) {
        return ((ConfigList)device.get("IPCircuitDIAT")).newEntry();
    }
}
