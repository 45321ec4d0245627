/*
 * Wraps one IPEthRelay client object for a MultiDevice. copy builds a new wrapper, swaps in a
 * clone bound to that wrapper, and passes the source to the inherited copy(other).
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.IPEthRelay;
import shiva.nm.core.Configurable;
import shiva.nm.device.MultiDevice;

public class MultiIPEthRelay
    extends MultiConfigObjects
    implements Configurable
{
    /** Creates a MultiIPEthRelay. */
    public MultiIPEthRelay(MultiDevice container)
    {
        super(container);
        setClientObject(ipEthRelay);
    }

    private IPEthRelay ipEthRelay = new IPEthRelay(this);

    public Object copy() {
        MultiIPEthRelay newObj = new MultiIPEthRelay(container);
        newObj.ipEthRelay = (IPEthRelay)ipEthRelay.clone(newObj);
        newObj.setClientObject(newObj.ipEthRelay);
        return newObj.copy(this);
    }
}
