/*
 * Holds the list of SNMP trap host entries. newEntry creates each element through a new
 * MultiSNMPTrapHostEntry, so the element carries that class's six defaults. copy clones the list
 * into a new wrapper, and MultiSNMPConf stores this list's client object under "SNMPTrapHostList".
 * fetchObjects and getConfigObject return at once.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.SNMPTrapHostList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public class MultiSNMPTrapHostList extends MultiConfigLists
    implements ConfigListable
{
    /**
     * Create an empty list.
     * @see shiva.nm.clientconfig.SNMPTrapHostList
     * @param container container
     */
    public MultiSNMPTrapHostList (MultiDevice container)
    {
	super (container);
	setClientObject (snmpTrapHostList);
    }

    private SNMPTrapHostList snmpTrapHostList = new SNMPTrapHostList (this);
    protected boolean fetchObjects ()
    {	return true;	}

    public Object copy()
    {		
	MultiSNMPTrapHostList newSCL= new MultiSNMPTrapHostList (container);
	// The clone is bound to newSCL; setClientObject then replaces the list that the constructor
	// registered.
	newSCL.snmpTrapHostList = (SNMPTrapHostList)snmpTrapHostList.clone (newSCL);
	newSCL.setClientObject (newSCL.snmpTrapHostList);
	return newSCL.copy(this);
    }

    public ConfigObject getConfigObject (Device d)
    {	return null;	}

    public ConfigObject newEntry ()
    {
	MultiSNMPTrapHostEntry mcdce =
	    new MultiSNMPTrapHostEntry (container);
	return (ConfigObject) mcdce.getClientObject();
    }
}
