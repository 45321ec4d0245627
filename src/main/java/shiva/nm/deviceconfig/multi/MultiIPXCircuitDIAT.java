/*
 * Wraps one IPXCircuitDIAT client object for a MultiDevice. copy clones it onto a new wrapper, and
 * getConfigObject asks one device's IPXCircuitDIAT list for a fresh entry.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.IPXCircuitDIAT;
import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public class MultiIPXCircuitDIAT
    extends MultiConfigObjects
    implements Configurable
{
    public MultiIPXCircuitDIAT(MultiDevice container)
    {
        super(container);
        setClientObject(ipxCircuitDIAT);
    }

    private IPXCircuitDIAT ipxCircuitDIAT = new IPXCircuitDIAT(this);

    public Object copy() {
        MultiIPXCircuitDIAT newObj = new MultiIPXCircuitDIAT(container);
        // newObj's constructor already registered a fresh object, so this clone, bound to newObj,
        // takes its place and is registered on the next line.
        newObj.ipxCircuitDIAT = (IPXCircuitDIAT)ipxCircuitDIAT.clone(newObj);
        newObj.setClientObject(newObj.ipxCircuitDIAT);
        return newObj.copy(this);
    }

    public ConfigObject getConfigObject(Device device) {
        return ((ConfigList)device.get("IPXCircuitDIAT")).newEntry();
    }
}
