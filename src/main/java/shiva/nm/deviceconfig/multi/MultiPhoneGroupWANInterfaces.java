/*
 * Holds the list of phone-group WAN interfaces across devices. The constructor binds a
 * PhoneGroupWANInterfaces list to this wrapper, newEntry makes each element through a new
 * MultiPhoneGroupWANInterface, and copy clones the list into a new wrapper.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.PhoneGroupWANInterfaces;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

/** A class to keep track of the list of PhoneGroupWANInterface objects.
 */

public class MultiPhoneGroupWANInterfaces extends MultiConfigLists
    implements ConfigListable
{
    /** Create an empty list.
     * @see shiva.nm.clientconfig.PhoneGroupWANInterfaces
     */
    public MultiPhoneGroupWANInterfaces (MultiDevice container)
    {
	super (container);
	setClientObject (phoneGroupWANInterfaces);
    }

    private PhoneGroupWANInterfaces phoneGroupWANInterfaces =
	new PhoneGroupWANInterfaces (this);
    protected boolean fetchObjects ()
    {
	return true;
    }

    public ConfigObject getConfigObject (Device d)
    {	return null;	}

    public Object copy()
    {
	MultiPhoneGroupWANInterfaces newObj =
	    new MultiPhoneGroupWANInterfaces (container);
	// The constructor has already made a fresh list for newObj, so after this clone replaces it,
	// setClientObject must run again to point the wrapper at the clone.
	newObj.phoneGroupWANInterfaces =
	    (PhoneGroupWANInterfaces)phoneGroupWANInterfaces.clone (newObj);
	newObj.setClientObject (newObj.phoneGroupWANInterfaces);
	return newObj.copy (this);
    }

    public ConfigObject newEntry ()
    {
	// The element gets its defaults from its own constructor. Only its client object is returned;
	// the wrapper lives in this local alone.
	MultiPhoneGroupWANInterface mpgwi =
	    new MultiPhoneGroupWANInterface (container);
	return (ConfigObject) mpgwi.getClientObject();
    }
}
