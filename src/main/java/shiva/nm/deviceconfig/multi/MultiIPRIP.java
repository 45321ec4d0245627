/*
 * Wraps one IPRIP client object for a MultiDevice and registers it at construction. copy swaps a
 * clone into a new wrapper before the inherited copy(other) runs.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.IPRIP;
import shiva.nm.core.Configurable;
import shiva.nm.device.MultiDevice;

public class MultiIPRIP
    extends MultiConfigObjects
    implements Configurable
{
    public MultiIPRIP(MultiDevice container)
    {
        super(container);
        setClientObject(ipRIP);
    }

    private IPRIP ipRIP = new IPRIP(this);

    public Object copy() {
        MultiIPRIP newObj = new MultiIPRIP(container);
        newObj.ipRIP = (IPRIP)ipRIP.clone(newObj);
        newObj.setClientObject(newObj.ipRIP);
        return newObj.copy(this);
    }
}
