/*
 * Represents one trap host entry as an SNMPTrapHostEntry holding an address type, the address
 * text, and IP and IPX fields. The list's newEntry creates these entries, and its init and encode
 * fill and read them. readFile and writeFile succeed without doing any file work.
 */
package shiva.nm.deviceconfig.lras.v4p5p7;

import shiva.nm.clientconfig.SNMPTrapHostEntry;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.Hex8DigitAddressWithPrefix;
import shiva.nm.primitives.HexAddress;
import shiva.nm.primitives.IPAddress;
import shiva.nm.primitives.lras.LRASSNMPTrapHostTypes;

/*
* LRASSNMPTrapHostEntryv4p5p7 
*/
public class LRASSNMPTrapHostEntryv4p5p7 extends CFDeviceObject implements Configurable {
    
    public LRASSNMPTrapHostEntryv4p5p7(Device container) {
	super(container);

	// The field initializer below runs before this constructor body, so snmpTrapHostEntry already
	// exists when it is registered here.
	setClientObject( snmpTrapHostEntry );
		
	setDefault(); 
    }

    private SNMPTrapHostEntry snmpTrapHostEntry = new SNMPTrapHostEntry(this);
    
    /**
     * The list pairs the Address text with decodeAddress and encodeAddress, which work alongside
     * the IP and IPX fields set here.
     */
    public void setDefault() {
	snmpTrapHostEntry.set("AddrType", new LRASSNMPTrapHostTypes(null), false);
	snmpTrapHostEntry.set("Address", new ConString(null, 1, 32,""), false);
	snmpTrapHostEntry.set("IPAddress", new IPAddress(null), false);
	snmpTrapHostEntry.set("IPXNetwork", new Hex8DigitAddressWithPrefix(null), false);
	snmpTrapHostEntry.set("IPXNode", new HexAddress(null, 14, "0x000000000000"), false);
	snmpTrapHostEntry.set("IPXSocket", new HexAddress(null, 6, "0x9010"), false);
    }
    
    
    public boolean readFile(ConfigFile cf) {
	return true;
    }
    
    public boolean writeFile(ConfigFile cf) {
	return true;
    }
    
    /**
     * Follows the same pattern as the other adapters: it clones the entry onto a fresh owner and
     * returns the cloned client object.
     */
    public Object copy() {
	LRASSNMPTrapHostEntryv4p5p7 newPAndPN = new LRASSNMPTrapHostEntryv4p5p7(super.device);
	newPAndPN.snmpTrapHostEntry = (SNMPTrapHostEntry) snmpTrapHostEntry.clone(newPAndPN);
	newPAndPN.setClientObject( newPAndPN.snmpTrapHostEntry );
	return newPAndPN.snmpTrapHostEntry;
    }
    
    public ErrorList whatsWrong(){
	
	return null;
    }
}
