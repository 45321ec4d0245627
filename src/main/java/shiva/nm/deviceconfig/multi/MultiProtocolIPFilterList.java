/*
 * Holds the list of IP protocol filters. The constructor binds a ProtocolIPFilterList to this
 * wrapper, newEntry makes each element through a fresh MultiProtocolIPFilter that carries its
 * default filter value, and copy clones the list. fetchObjects reports success without loading
 * anything, and getConfigObject returns null.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.ProtocolIPFilterList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

/** A class to keep track of the list of ProtocolIPFilter objects.
 */

public class MultiProtocolIPFilterList extends MultiConfigLists
    implements ConfigListable
{
    /** Create an empty list.
     * @see shiva.nm.clientconfig.ProtocolIPFilterList
     */
    public MultiProtocolIPFilterList (MultiDevice container)
    {
	super (container);
	setClientObject (protocolIPFilterList);
    }

    /**
     * This initializer runs right after super(container), so the list exists before
     * setClientObject uses it.
     */
    private ProtocolIPFilterList protocolIPFilterList =
	new ProtocolIPFilterList (this);
    protected boolean fetchObjects ()
    {
	return true;
    }

    public ConfigObject getConfigObject (Device d)
    {	return null;	}

    public Object copy()
    {
	MultiProtocolIPFilterList newObj =
	    new MultiProtocolIPFilterList (container);
	// The clone is owned by newObj; the next line re-registers it, because the constructor
	// registered the list it built itself.
	newObj.protocolIPFilterList =
	    (ProtocolIPFilterList)protocolIPFilterList.clone (newObj);
	newObj.setClientObject (newObj.protocolIPFilterList);
	return newObj.copy (this);
    }

    public ConfigObject newEntry ()
    {
	MultiProtocolIPFilter mpgwi =
	    new MultiProtocolIPFilter (container);
	return (ConfigObject) mpgwi.getClientObject();
    }
}
