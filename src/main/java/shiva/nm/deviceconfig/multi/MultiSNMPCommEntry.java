/*
 * Wraps one SNMP community entry. The constructor attaches an SNMPCommEntry record and gives it a
 * community name value and a default access value. Read, write and fetch report success without
 * any device work, and copy clones the record into a new wrapper.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.SNMPCommEntry;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.lras.v4p5p7.LRASSNMPCommAccessv4p5p7;

/** A class to keep track of an SNMPCommEntry object.
 */

public class MultiSNMPCommEntry extends MultiConfigObjects
    implements Configurable
{
    /**
     * Although declared before the constructor, this initializer still runs after
     * super(container), just before setClientObject uses it.
     */
    private SNMPCommEntry snmpCommEntry =
	new SNMPCommEntry(this);
    /** A new instance of MultiSNMPCommEntry.
     * @see shiva.nm.clientconfig.SNMPCommEntry
     */
    public MultiSNMPCommEntry (MultiDevice container)
    {
	super(container);
	setClientObject (snmpCommEntry);
	setDefault();
    }

    /** Set default values for this class.
     */
    public void setDefault()
    {
	snmpCommEntry.set ("CommunityName", new ConString(null,1,256,""));
	snmpCommEntry.set ("CommunityAccess", new LRASSNMPCommAccessv4p5p7(null));
    }

    protected boolean fetchObjects()
    {	return true;	}

    public boolean readDevice()
    {
	return true;
    }
    public boolean writeDevice()
    {
	return true;
    }
    public Object copy()
    {
	MultiSNMPCommEntry newSCE = new MultiSNMPCommEntry (super.container);
	// This replaces the record whose defaults the new wrapper's constructor had just set, and
	// binds the clone to newSCE.
	newSCE.snmpCommEntry = (SNMPCommEntry)snmpCommEntry.clone(newSCE);
	newSCE.setClientObject (newSCE.snmpCommEntry);
	return newSCE.copy(this);
    }

    /**
     * Returns null, so no device-specific entry is produced for a community.
     */
    public ConfigObject getConfigObject (Device d)
    {	return null;
    }
}
