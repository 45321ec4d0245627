package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.PhoneGroupPools;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

/** A class to keep track of the list containing PhoneGroupPool objects.
 */

public class MultiPhoneGroupPools extends MultiConfigLists
    implements ConfigListable
{
    /** Create an empty list. A new instance of MultiPhoneGroupPools.
     * @see shiva.nm.clientconfig.PhoneGroupPools
     */
    public MultiPhoneGroupPools (MultiDevice container)
    {
	super (container);
	// phoneGroupPools is already set here: Java runs field initializers right after
	// super(container) returns.
	setClientObject (phoneGroupPools);
    }

    private PhoneGroupPools phoneGroupPools = new PhoneGroupPools (this);
    /**
     * Nothing is fetched; this always reports success.
     */
    protected boolean fetchObjects ()
    {	return true;	}

    public ConfigObject getConfigObject (Device d)
    {	return null;	}

    public Object copy()
    {
	MultiPhoneGroupPools newObj = new MultiPhoneGroupPools (container);
	newObj.phoneGroupPools = (PhoneGroupPools)phoneGroupPools.clone (newObj);
	// Re-point the wrapper at the clone, or it keeps the default list its constructor built.
	newObj.setClientObject (newObj.phoneGroupPools);
	return newObj.copy (this);
    }

    /** Create (an empty) entry that guarantees all objects required
     *  by this container.
     * @see shiva.nm.clientconfig.PhoneGroupPools#newEntry
     * @return new ConfigObject
     */

    public ConfigObject newEntry ()
    {
	// Only the new wrapper's client object is returned; the wrapper is not kept here.
	MultiPhoneGroupPool mpgp = new MultiPhoneGroupPool (container);
	return (ConfigObject) mpgp.getClientObject();
    }
}
