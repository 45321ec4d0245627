/*
 * Assembles an SNMP configuration. The constructor binds an SNMPConf to this wrapper and attaches,
 * under fixed keys, the client objects of three new list wrappers for communities, trap hosts and
 * trusted hosts, all sharing the same container. copy builds a new wrapper and then swaps its
 * SNMPConf for a clone of this one.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.SNMPCommList;
import shiva.nm.clientconfig.SNMPConf;
import shiva.nm.clientconfig.SNMPTrapHostList;
import shiva.nm.clientconfig.SNMPTrustedHostList;
import shiva.nm.core.Configurable;
import shiva.nm.device.MultiDevice;

/** A class to keep track of an SNMPConf object and its community,
 *  trap host and trusted host lists.
 */

public class MultiSNMPConf extends MultiConfigObjects
    implements Configurable
{
    private SNMPConf snmpConf =
	new SNMPConf(this);
    /** A new instance of MultiSNMPConf.
     * @see shiva.nm.clientconfig.SNMPConf
     * @param container container
     */
    public MultiSNMPConf (MultiDevice container)
    {
	super(container);
	setClientObject (snmpConf);
	// Only the list's client object is stored in snmpConf; the list wrapper itself is held just by
	// this local.
	MultiSNMPCommList mscl = new MultiSNMPCommList (container);
	SNMPCommList scl = 
	    (SNMPCommList)mscl.getClientObject();
	snmpConf.set ("SNMPCommList", scl);
	MultiSNMPTrapHostList msthl = new MultiSNMPTrapHostList (container);
	SNMPTrapHostList sthl = 
	    (SNMPTrapHostList)msthl.getClientObject();
	snmpConf.set ("SNMPTrapHostList", sthl);	
	MultiSNMPTrustedHostList msthl2 = new MultiSNMPTrustedHostList (container);
	SNMPTrustedHostList sthl2 = 
	    (SNMPTrustedHostList)msthl2.getClientObject();
	snmpConf.set ("SNMPTrustedHostList", sthl2);	
    }
    public Object copy()
    {
	MultiSNMPConf newSNMPConf = new MultiSNMPConf(super.container);
	// The SNMPConf holding the three lists the constructor just built is replaced by this clone,
	// so newSNMPConf's record no longer references those lists.
	newSNMPConf.snmpConf = (SNMPConf)snmpConf.clone(newSNMPConf);
	newSNMPConf.setClientObject(newSNMPConf.snmpConf);
	return newSNMPConf.copy(this);
    }
    protected String cType;
}
