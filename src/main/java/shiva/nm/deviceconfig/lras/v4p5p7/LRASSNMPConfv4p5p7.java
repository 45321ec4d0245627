/*
 * Maps the device's "SNMP" configuration section onto an SNMPConf client object that holds the
 * system text settings, a community list, a trap host list and a trusted host list. The
 * constructor builds the three list adapters and stores their client objects in snmpConf under
 * fixed keys, which readFile and writeFile later fetch and cast. On read, the single-valued
 * TrapHostAddr and TrustedHostAddr settings are folded into their lists as entry 0. On write,
 * entry 0 is moved back out into those settings, and a finally block puts it back so the in-memory
 * lists end up unchanged.
 */
package shiva.nm.deviceconfig.lras.v4p5p7;

import shiva.nm.clientconfig.SNMPCommList;
import shiva.nm.clientconfig.SNMPConf;
import shiva.nm.clientconfig.SNMPTrapHostEntry;
import shiva.nm.clientconfig.SNMPTrapHostList;
import shiva.nm.clientconfig.SNMPTrustedHostEntry;
import shiva.nm.clientconfig.SNMPTrustedHostList;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.primitives.IPAddress;
import shiva.nm.primitives.lras.LRASSNMPTrapHostTypes;
import shiva.nm.primitives.lras.LRASSNMPTrustedHostTypes;

/*
* SNMP 
*/
public class LRASSNMPConfv4p5p7 extends CFDeviceObject implements Configurable {
    /**
     * Holds every SNMP setting; the other methods read and update it by string key.
     */
    protected SNMPConf snmpConf;
									
    
    public LRASSNMPConfv4p5p7(Device container) {
	super(container);
	snmpConf = new SNMPConf(this);

	// Registers snmpConf as this adapter's client object before any lists or defaults are added to
	// it.
	setClientObject( snmpConf );
	
	LRASSNMPCommListv4p5p7 commList = new LRASSNMPCommListv4p5p7(container);
	LRASSNMPTrapHostListv4p5p7 trapHostList = new LRASSNMPTrapHostListv4p5p7(container);
	LRASSNMPTrustedHostListv4p5p7 trustedHostList = new LRASSNMPTrustedHostListv4p5p7(container);
	// These keys must match the ones readFile and writeFile cast back to SNMPCommList,
	// SNMPTrapHostList and SNMPTrustedHostList.
	snmpConf.set("SNMPCommList", commList.getClientObject());        
	snmpConf.set("SNMPTrapHostList", trapHostList.getClientObject());
	snmpConf.set("SNMPTrustedHostList", trustedHostList.getClientObject());
	
	setDefault();
    }

    
    /**
     * Leaves snmpConf null and sets no defaults, so a subclass using this constructor must assign
     * snmpConf before any other method runs.
     */
    protected LRASSNMPConfv4p5p7(Device container, boolean override) {
	super(container);
    }
    

    public void setDefault() {
	snmpConf.set("sysName", new ConString(null, 0, 256,""), true);
	snmpConf.set("sysLocation", new ConString(null, 0, 256,""), true);
	snmpConf.set("sysContact", new ConString(null, 0, 256,""), true);	
	// The two host settings hold one host each; readFile turns that host into entry 0 of its list.
	snmpConf.set("TrustedHostAddrType", new LRASSNMPTrustedHostTypes(null), false);		
	snmpConf.set("TrustedHostAddr", new IPAddress(null), false);
	snmpConf.set("TrapHostAddrType", new LRASSNMPTrapHostTypes(null), false);
	snmpConf.set("TrapHostAddr", new ConString(null, 1, 32,""), false);


    }
    
    
    public boolean readFile(ConfigFile cf) {
	// Returns false without touching the lists if the section cannot be read.
	if (!readSection(cf, "SNMP"))
	    return false;
	
	String section = "SNMP";
	
	SNMPCommList comms = (SNMPCommList)snmpConf.get("SNMPCommList");
	SNMPTrapHostList trapHosts = (SNMPTrapHostList)snmpConf.get("SNMPTrapHostList");
	SNMPTrustedHostList trustedHosts = (SNMPTrustedHostList)snmpConf.get("SNMPTrustedHostList");	    
	
	// Each list reads its own entry from the same "SNMP" section, so it is named after that
	// section before readFile.
	comms.setName(section);
	comms.readFile(cf);	
	
	trapHosts.setName(section);
	trapHosts.readFile(cf);
	
	trustedHosts.setName(section);
	trustedHosts.readFile(cf);

	LRASSNMPTrapHostTypes initialType = (LRASSNMPTrapHostTypes)snmpConf.get("TrapHostAddrType"); 
	ConString initialAddr = (ConString)snmpConf.get("TrapHostAddr");
	
	// A host is added only when a real type is selected. If the type index is "none" or empty,
	// nothing is inserted and the list keeps only what it read.
	if (initialType != null &&
	    !initialType.index().equals("none") &&
	    !initialType.index().equals("") &&
	    initialAddr != null &&
	    trapHosts != null) {
	    
	    SNMPTrapHostEntry newHost = (SNMPTrapHostEntry)trapHosts.newEntry();
	    ((LRASSNMPTrapHostTypes)newHost.get("AddrType")).select(initialType.index());
	    ((ConString)newHost.get("Address")).setValue(initialAddr.getValue());			
	    // Uses the same "type,address" name form as the list's init, so duplicate checks by name
	    // treat both kinds of entry alike.
	    newHost.setName(new StringBuffer(String.valueOf(initialType.index())).append(",").append(initialAddr.getValue()).toString());
	    newHost.decodeAddress();
	    // Clears the modified flags on the entry and on the list, so that folding in the stored
	    // host does not show as a user change.
	    newHost.setModified(false);	    	    
	    // Index 0 is the position where writeFile expects to find this host.
	    trapHosts.insertElementAt(newHost, 0);
	    trapHosts.setModified(false);	    
	    
	}

	LRASSNMPTrustedHostTypes initialTrustedType = (LRASSNMPTrustedHostTypes)snmpConf.get("TrustedHostAddrType"); 
	ConString initialTrustedAddr = (ConString)snmpConf.get("TrustedHostAddr");	

	if (initialTrustedType != null &&
	    !initialTrustedType.index().equals("none") &&
	    !initialTrustedType.index().equals("") &&
	    initialTrustedAddr != null &&
	    trustedHosts != null) {
	    
	    SNMPTrustedHostEntry newHost = (SNMPTrustedHostEntry)trustedHosts.newEntry();
	    ((LRASSNMPTrustedHostTypes)newHost.get("AddrType")).select(initialTrustedType.index());
	    ((ConString)newHost.get("Address")).setValue(initialTrustedAddr.getValue());			
	    newHost.setName(new StringBuffer(String.valueOf(initialTrustedType.index())).append(",").append(initialTrustedAddr.getValue()).toString());
	    newHost.decodeAddress();
	    newHost.setModified(false);	    
	    trustedHosts.insertElementAt(newHost, 0);
	    trustedHosts.setModified(false);	    
	    
	}
	
	return true;
    }
    
    public boolean writeFile(ConfigFile cf) {
	
	// Holds the entries taken out of the lists, so that the finally block can put them back.
	SNMPTrapHostEntry removedTrapHost = null;
	SNMPTrustedHostEntry removedTrustedHost = null;
	SNMPTrapHostList hostList = ((SNMPTrapHostList)snmpConf.get("SNMPTrapHostList"));
	if (hostList != null) {
	    LRASSNMPTrapHostTypes initialType = (LRASSNMPTrapHostTypes)snmpConf.get("TrapHostAddrType"); 
	    ConString initialAddr = (ConString)snmpConf.get("TrapHostAddr");	
	    
	    // An empty list clears the single setting to type "none" and an empty address.
	    if (hostList.size() == 0) {
		if (!initialType.index().equals("none"))
		    initialType.select("none");
		if (!initialAddr.getValue().equals(""))
		    initialAddr.setValue("");
	    } else {
		SNMPTrapHostEntry firstHost = (SNMPTrapHostEntry)hostList.elementAt(0);
		// Encodes first so that Address reflects the entry's current fields before it is read.
		firstHost.encodeAddress();
		String firstType = ((ConStringTable)firstHost.get("AddrType")).getValue();
		String firstAddr = ((ConString)firstHost.get("Address")).getValue();
		
		String initType = null;
		String initAddr = null;
		
		if (initialType != null)
		    initType = initialType.getValue();
		if (initialAddr != null)
		    initAddr = initialAddr.getValue();
		
		if (!firstType.equals(initType))
		    initialType.select(firstType);
		if (!firstAddr.equals(initAddr))
		    initialAddr.setValue(firstAddr);
		
		removedTrapHost = firstHost;
		// Removed so that the list writes only the remaining entries. For example, with three trap
		// hosts the first goes into TrapHostAddr and two are written as the list.
		hostList.removeElementAt(0);
	    }
	}

	SNMPTrustedHostList trustedHostList = ((SNMPTrustedHostList)snmpConf.get("SNMPTrustedHostList"));
	if (trustedHostList != null) {
	    LRASSNMPTrustedHostTypes initialType = (LRASSNMPTrustedHostTypes)snmpConf.get("TrustedHostAddrType"); 
	    ConString initialAddr = (ConString)snmpConf.get("TrustedHostAddr");	
	    
	    if (trustedHostList.size() == 0) {
		if (!initialType.index().equals("none"))
		    initialType.select("none");
		if (!initialAddr.getValue().equals(""))
		    initialAddr.setValue("");
	    } else {
		SNMPTrustedHostEntry firstHost = (SNMPTrustedHostEntry)trustedHostList.elementAt(0);
		firstHost.encodeAddress();
		String firstType = ((ConStringTable)firstHost.get("AddrType")).getValue();
		String firstAddr = ((ConString)firstHost.get("Address")).getValue();
		
		String initType = null;
		String initAddr = null;
		
		if (initialType != null)
		    initType = initialType.getValue();
		if (initialAddr != null)
		    initAddr = initialAddr.getValue();
		
		if (!firstType.equals(initType))
		    initialType.select(firstType);
		if (!firstAddr.equals(initAddr))
		    initialAddr.setValue(firstAddr);
		
		removedTrustedHost = firstHost;
		trustedHostList.removeElementAt(0);
	    }
	}


	// The finally block restores the removed entries even when writeSection returns false or a
	// write throws.
	try {
	if (!writeSection(cf, "SNMP"))
	    return false;
	
	((ConfigObject)snmpConf.get("SNMPCommList")).writeFile(cf);
	((ConfigObject)snmpConf.get("SNMPTrapHostList")).writeFile(cf);
	((ConfigObject)snmpConf.get("SNMPTrustedHostList")).writeFile(cf);

	return true;
	} finally {
	    // Put back at index 0, which restores the layout readFile produced.
	    if (removedTrapHost != null)
		hostList.insertElementAt(removedTrapHost, 0);
	    if (removedTrustedHost != null)
		trustedHostList.insertElementAt(removedTrustedHost, 0);
	}
    }
    
    /**
     * The public constructor builds fresh lists and defaults, which are then replaced by a clone
     * of snmpConf owned by the new adapter. The method returns the client object, not the adapter.
     */
    public Object copy() {
	LRASSNMPConfv4p5p7 newSNMPConf = new LRASSNMPConfv4p5p7(super.device);
	newSNMPConf.snmpConf = (SNMPConf) snmpConf.clone(newSNMPConf);
	newSNMPConf.setClientObject( newSNMPConf.snmpConf );	
	return newSNMPConf.snmpConf;
    }
    
    /**
     * No checks at this level; null means there is nothing to report.
     */
    public ErrorList whatsWrong(){
	
	return null;
    }
}
