/*
 * Wraps one IPXDataLink client object for a MultiDevice. copy builds a new wrapper, swaps in a
 * clone bound to it, registers that clone and then runs the inherited copy(other).
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.IPXDataLink;
import shiva.nm.core.Configurable;
import shiva.nm.device.MultiDevice;

public class MultiIPXDataLink
    extends MultiConfigObjects
    implements Configurable
{
    public MultiIPXDataLink(MultiDevice container)
    {
        super(container);
        setClientObject(ipxDataLink);
    }

    private IPXDataLink ipxDataLink = new IPXDataLink(this);

    public Object copy() {
        MultiIPXDataLink newObj = new MultiIPXDataLink(container);
        newObj.ipxDataLink = (IPXDataLink)ipxDataLink.clone(newObj);
        newObj.setClientObject(newObj.ipxDataLink);
        return newObj.copy(this);
    }
}
