/*
 * Wraps one SNMP trusted host entry. The constructor attaches an SNMPTrustedHostEntry record and
 * seeds an address type, an address string and an IP address, the same first three fields as the
 * trap host entry but with no IPX fields. Fetch, read and write report success without device
 * work, and getConfigObject returns null. copy clones the record into a new wrapper.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.SNMPTrustedHostEntry;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.IPAddress;
import shiva.nm.primitives.lras.LRASSNMPTrustedHostTypes;

/** A class to keep track of an SNMPTrustedHostEntry object.
 */

public class MultiSNMPTrustedHostEntry extends MultiConfigObjects
    implements Configurable
{
    private SNMPTrustedHostEntry snmpTrustedHostEntry =
	new SNMPTrustedHostEntry(this);
    /** A new instance of MultiSNMPTrustedHostEntry.
     * @see shiva.nm.clientconfig.SNMPTrustedHostEntry
     */
    public MultiSNMPTrustedHostEntry (MultiDevice container)
    {
	super(container);
	setClientObject (snmpTrustedHostEntry);
	setDefault();
    }

    /** Set default values for this class.
     */
    public void setDefault()
    {
	// As in the trap host entry, each default passes false as a third argument to set.
	snmpTrustedHostEntry.set ("AddrType", new LRASSNMPTrustedHostTypes(null), false);
	snmpTrustedHostEntry.set ("Address", new ConString(null,1,32,""), false);
	snmpTrustedHostEntry.set ("IPAddress", new IPAddress(null), false);
    }
    protected boolean fetchObjects()
    {
	return true;
    }

    public boolean readDevice ()
    {
	return true;
    }

    public boolean writeDevice()
    {
	return true;
    }
    
    public Object copy()
    {
	MultiSNMPTrustedHostEntry newSCE =
	    new MultiSNMPTrustedHostEntry (super.container);
	// The clone takes the place of the defaults that the new wrapper's constructor built and is
	// bound to newSCE.
	newSCE.snmpTrustedHostEntry = (SNMPTrustedHostEntry)snmpTrustedHostEntry.clone(newSCE);
	newSCE.setClientObject (newSCE.snmpTrustedHostEntry);
	return newSCE.copy(this);
    }

    public ConfigObject getConfigObject (Device d)
    {	return null;
    }
}
