/*
 * Holds the list of SNMP trusted host entries. newEntry makes each element through a fresh
 * MultiSNMPTrustedHostEntry with its three defaults. copy clones the list into a new wrapper, and
 * MultiSNMPConf stores this list's client object under "SNMPTrustedHostList". fetchObjects and
 * getConfigObject return at once.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.SNMPTrustedHostList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public class MultiSNMPTrustedHostList extends MultiConfigLists
    implements ConfigListable
{
    /**
     * Create an empty list.
     * @see shiva.nm.clientconfig.SNMPTrustedHostList
     * @param container container
     */
    public MultiSNMPTrustedHostList (MultiDevice container)
    {
	super (container);
	setClientObject (snmpTrustedHostList);
    }

    private SNMPTrustedHostList snmpTrustedHostList = new SNMPTrustedHostList (this);
    protected boolean fetchObjects ()
    {	return true;	}

    public Object copy()
    {		
	MultiSNMPTrustedHostList newSCL= new MultiSNMPTrustedHostList (container);
	newSCL.snmpTrustedHostList = (SNMPTrustedHostList)snmpTrustedHostList.clone(newSCL);
	newSCL.setClientObject (newSCL.snmpTrustedHostList);
	return newSCL.copy(this);
    }

    public ConfigObject getConfigObject (Device d)
    {	return null;	}

    /**
     * Each call builds a separate wrapper and returns only its record; this method adds nothing to
     * the list.
     */
    public ConfigObject newEntry ()
    {
	MultiSNMPTrustedHostEntry mcdce =
	    new MultiSNMPTrustedHostEntry (container);
	return (ConfigObject) mcdce.getClientObject();
    }
}
