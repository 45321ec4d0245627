/*
 * Wraps one SNMP trap host entry. The constructor attaches an SNMPTrapHostEntry record and seeds
 * six fields: an address type, an address string, an IP address, and the IPX network, node and
 * socket. Fetch, read and write report success without device work, and getConfigObject returns
 * null. copy clones the record into a new wrapper.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.SNMPTrapHostEntry;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.Hex8DigitAddressWithPrefix;
import shiva.nm.primitives.HexAddress;
import shiva.nm.primitives.IPAddress;
import shiva.nm.primitives.lras.LRASSNMPTrapHostTypes;

/** A class to keep track of an SNMPTrapHostEntry object.
 */

public class MultiSNMPTrapHostEntry extends MultiConfigObjects
    implements Configurable
{
    private SNMPTrapHostEntry snmpTrapHostEntry =
	new SNMPTrapHostEntry(this);
    /** A new instance of MultiSNMPTrapHostEntry.
     * @see shiva.nm.clientconfig.SNMPTrapHostEntry
     */
    public MultiSNMPTrapHostEntry (MultiDevice container)
    {
	super(container);
	setClientObject (snmpTrapHostEntry);
	setDefault();
    }

    /** Set default values for this class.
     */
    public void setDefault()
    {
	// Every default here passes false as a third argument to set, unlike the two-argument calls in
	// MultiSNMPCommEntry.
	snmpTrapHostEntry.set ("AddrType", new LRASSNMPTrapHostTypes(null), false);
	snmpTrapHostEntry.set ("Address", new ConString(null,1,32,""), false);
	snmpTrapHostEntry.set ("IPAddress", new IPAddress(null), false);
	snmpTrapHostEntry.set ("IPXNetwork",new Hex8DigitAddressWithPrefix(null),false);
	// The width argument equals the length of the default string including its prefix: "0x" plus
	// 12 digits gives 14, and "0x9010" on the next line gives 6.
	snmpTrapHostEntry.set ("IPXNode",new HexAddress(null,14,"0x000000000000"), false);
	snmpTrapHostEntry.set ("IPXSocket", new HexAddress(null,6,"0x9010"), false);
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
	MultiSNMPTrapHostEntry newSCE =
	    new MultiSNMPTrapHostEntry (super.container);
	// The clone takes the place of the record seeded by the new wrapper's constructor and is bound
	// to newSCE.
	newSCE.snmpTrapHostEntry = (SNMPTrapHostEntry)snmpTrapHostEntry.clone(newSCE);
	newSCE.setClientObject (newSCE.snmpTrapHostEntry);
	return newSCE.copy(this);
    }

    public ConfigObject getConfigObject (Device d)
    {	return null;
    }
}
