/*
 * Holds the list of SNMP community entries. newEntry builds each element through a new
 * MultiSNMPCommEntry, so the element starts with that class's defaults. copy clones the list into
 * a new wrapper, and MultiSNMPConf stores this list's client object under "SNMPCommList".
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.SNMPCommList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public class MultiSNMPCommList extends MultiConfigLists
    implements ConfigListable
{
    /**
     * Create an empty list.
     * @see shiva.nm.clientconfig.SNMPCommList
     * @param container container
     */
    public MultiSNMPCommList (MultiDevice container)
    {
	super (container);
	setClientObject (snmpCommList);
    }

    private SNMPCommList snmpCommList = new SNMPCommList (this);
    protected boolean fetchObjects ()
    {	return true;	}

    public Object copy()
    {		
	MultiSNMPCommList newSCL= new MultiSNMPCommList (container);
	// The clone is owned by newSCL. setClientObject must then run again, because the constructor
	// registered the list it built itself.
	newSCL.snmpCommList = (SNMPCommList)snmpCommList.clone (newSCL);
	newSCL.setClientObject (newSCL.snmpCommList);
	return newSCL.copy(this);
    }

    public ConfigObject getConfigObject (Device d)
    {	return null;	}

    public ConfigObject newEntry ()
    {
	MultiSNMPCommEntry mcdce =
	    new MultiSNMPCommEntry (container);
	return (ConfigObject) mcdce.getClientObject();
    }
}
