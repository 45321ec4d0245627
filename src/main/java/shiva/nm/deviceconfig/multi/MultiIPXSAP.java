/*
 * Wraps one IPXSAP client object for a MultiDevice and registers it at construction. copy places a
 * clone bound to a new wrapper before calling the inherited copy(other).
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.IPXSAP;
import shiva.nm.core.Configurable;
import shiva.nm.device.MultiDevice;

public class MultiIPXSAP
    extends MultiConfigObjects
    implements Configurable
{
    public MultiIPXSAP(MultiDevice container)
    {
        super(container);
        setClientObject(ipxSAP);
    }

    private IPXSAP ipxSAP = new IPXSAP(this);

    public Object copy() {
        MultiIPXSAP newObj = new MultiIPXSAP(container);
        newObj.ipxSAP = (IPXSAP)ipxSAP.clone(newObj);
        newObj.setClientObject(newObj.ipxSAP);
        return newObj.copy(this);
    }
}
