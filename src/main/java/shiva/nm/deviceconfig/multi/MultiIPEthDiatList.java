/*
 * Wraps an IPEthDiatList client object as a config list for a MultiDevice. newEntry makes each
 * list item by building a MultiIPEthDiatListItem on the same container and returning its client
 * object, and copy clones the list onto a new wrapper.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.IPEthDiatList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.device.MultiDevice;

public class MultiIPEthDiatList
    extends MultiConfigLists
    implements ConfigListable
{
    /** Creates a MultiIPEthDiatList. */
    public MultiIPEthDiatList(MultiDevice container)
    {
        super(container);
        // ipEthDiatList is already set here, because field initializers run as soon as
        // super(container) returns.
        setClientObject(ipEthDiatList);
    }

    private IPEthDiatList ipEthDiatList = new IPEthDiatList(this);

    /** Deep copy. */
    public Object copy() {
        MultiIPEthDiatList newObj = new MultiIPEthDiatList(container);
        // copy list values
        newObj.ipEthDiatList = (IPEthDiatList)ipEthDiatList.clone(newObj);
        newObj.setClientObject(newObj.ipEthDiatList);
        // copy extended objects
        return newObj.copy(this);
    }
    
    /** Returns a new MultiIPEthDiatListItem configObject. */
    public ConfigObject newEntry() {
        return (ConfigObject)(new MultiIPEthDiatListItem(container)).getClientObject();
    }
}
