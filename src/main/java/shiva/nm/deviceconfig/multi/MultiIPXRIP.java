/*
 * Wraps one IPXRIP client object for a MultiDevice and registers it at construction. copy swaps a
 * clone into a new wrapper before the inherited copy(other) runs.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.IPXRIP;
import shiva.nm.core.Configurable;
import shiva.nm.device.MultiDevice;

public class MultiIPXRIP
    extends MultiConfigObjects
    implements Configurable
{
    public MultiIPXRIP(MultiDevice container)
    {
        super(container);
        setClientObject(ipxRIP);
    }

    private IPXRIP ipxRIP = new IPXRIP(this);

    public Object copy() {
        MultiIPXRIP newObj = new MultiIPXRIP(container);
        newObj.ipxRIP = (IPXRIP)ipxRIP.clone(newObj);
        newObj.setClientObject(newObj.ipxRIP);
        return newObj.copy(this);
    }
}
