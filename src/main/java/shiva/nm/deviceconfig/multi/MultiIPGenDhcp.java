/*
 * Wraps one IPGenDhcp client object for a MultiDevice. copy builds a new wrapper, replaces its
 * fresh object with a clone bound to it, registers that clone and returns the result of the
 * inherited copy(other).
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.IPGenDhcp;
import shiva.nm.core.Configurable;
import shiva.nm.device.MultiDevice;

public class MultiIPGenDhcp
    extends MultiConfigObjects
    implements Configurable
{
    public MultiIPGenDhcp(MultiDevice container)
    {
        super(container);
        setClientObject(ipGenDhcp);
    }

    private IPGenDhcp ipGenDhcp = new IPGenDhcp(this);

    public Object copy() {
        MultiIPGenDhcp newObj = new MultiIPGenDhcp(container);
        newObj.ipGenDhcp = (IPGenDhcp)ipGenDhcp.clone(newObj);
        newObj.setClientObject(newObj.ipGenDhcp);
        return newObj.copy(this);
    }
}
