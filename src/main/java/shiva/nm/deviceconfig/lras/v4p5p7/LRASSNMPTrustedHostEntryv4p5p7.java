/*
 * Represents one trusted host entry as an SNMPTrustedHostEntry holding an address type, the
 * address text and an IP address, with no IPX fields. readFile and writeFile succeed without
 * reading or writing anything, so file handling is left to whatever holds the entry.
 */
package shiva.nm.deviceconfig.lras.v4p5p7;

import shiva.nm.clientconfig.SNMPTrustedHostEntry;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.IPAddress;
import shiva.nm.primitives.lras.LRASSNMPTrustedHostTypes;

/*
* LRASSNMPTrustedHostEntryv4p5p7
*/
public class LRASSNMPTrustedHostEntryv4p5p7 extends CFDeviceObject implements Configurable {
    
    public LRASSNMPTrustedHostEntryv4p5p7(Device container) {
	super(container);

	// The field initializer runs before this body, so the entry exists when it is registered.
	setClientObject( snmpTrustedHostEntry );
	
	setDefault(); 
    }
    
    private SNMPTrustedHostEntry snmpTrustedHostEntry = new SNMPTrustedHostEntry(this);


    public void setDefault() {
	snmpTrustedHostEntry.set("AddrType", new LRASSNMPTrustedHostTypes(null), false);
	snmpTrustedHostEntry.set("Address", new ConString(null, 1, 32,""), false);
	snmpTrustedHostEntry.set("IPAddress", new IPAddress(null), false);

    }
    
    
    public boolean readFile(ConfigFile cf) {
	return true;
    }
    
    public boolean writeFile(ConfigFile cf) {
	return true;
    }
    
    /**
     * Clones the entry onto a fresh owner and returns the clone, not the adapter.
     */
    public Object copy() {
	LRASSNMPTrustedHostEntryv4p5p7 newPAndPN = new LRASSNMPTrustedHostEntryv4p5p7(super.device);
	newPAndPN.snmpTrustedHostEntry = (SNMPTrustedHostEntry) snmpTrustedHostEntry.clone(newPAndPN);
	newPAndPN.setClientObject(newPAndPN.snmpTrustedHostEntry);
	return newPAndPN.snmpTrustedHostEntry;
    }
    
    /**
     * Null means there are no errors to report.
     */
    public ErrorList whatsWrong(){
	
	return null;
    }
}
