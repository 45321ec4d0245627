/*
 * Reads and writes the trap host list as one semicolon-separated setting named "TrapHostAddrList",
 * where each item is "type,address". The getEntryName, getCharSepList, init and encode hooks give
 * the setting name, the separator, and the conversion between an item and an entry. Validation
 * allows at most one host and flags entries whose names repeat.
 */
package shiva.nm.deviceconfig.lras.v4p5p7;

import java.util.NoSuchElementException;

import shiva.nm.clientconfig.SNMPTrapHostEntry;
import shiva.nm.clientconfig.SNMPTrapHostList;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.CharSeperatedList;
import shiva.nm.primitives.CharSepList;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.primitives.Primitive;
import shiva.nm.primitives.SemiColonSepList;
import shiva.nm.utilities.Helpers;

/*
* LRASSNMPTrapHostListv4p5p7 
*/
public class LRASSNMPTrapHostListv4p5p7 extends CharSeperatedList implements ConfigListable {
    
    public LRASSNMPTrapHostListv4p5p7(Device container) {
	super(container);

	setClientObject(snmpTrapHostList);
    }
    
    /**
     * Initialized before the constructor body, so setClientObject receives a non-null list.
     */
    protected SNMPTrapHostList snmpTrapHostList = new SNMPTrapHostList(this);
    
    protected String getEntryName() {
	return "TrapHostAddrList";
    }
    
    protected CharSepList getCharSepList( String text ) {
	return new SemiColonSepList ( text );
    }
    
    protected void init( ConfigObject newEntry, String token) {

	// For example, "t,a" gives type "t" and address "a". An item with no comma leaves the address
	// empty because the NoSuchElementException is caught. An empty item leaves both values empty.
	CharSepList commaSepList = new CharSepList(token, ",");

	String type = "";
	String address = "";
	
	if ( commaSepList.hasMoreTokens() ) {
	    try {
		type    = commaSepList.nextToken();
		address = commaSepList.nextToken();
	    } catch ( NoSuchElementException e ) {}
	}
	
	((Primitive)((ClientObject)newEntry).get("AddrType")).init(type);
	((Primitive)((ClientObject)newEntry).get("Address")).init(address);
	// The "type,address" name is what whatsWrongWithEntry compares to find duplicates.
	newEntry.setName(new StringBuffer(String.valueOf(type)).append(",").append(address).toString());
	((SNMPTrapHostEntry)newEntry).decodeAddress();
    }
    
    /**
     * Encodes first so that Address is current. It writes the type's index(), which is the form
     * init reads back.
     */
    protected String encode( ConfigObject entry ) {
	((SNMPTrapHostEntry)entry).encodeAddress();
	String type = ((ConStringTable)((ClientObject)entry).get("AddrType")).index();
	String address = ((ClientObject)entry).get("Address").toString();
	return new StringBuffer(String.valueOf(type)).append(",").append(address).toString();
    }
    
    public Object copy() {
	LRASSNMPTrapHostListv4p5p7 newList = new LRASSNMPTrapHostListv4p5p7(super.device);
	newList.snmpTrapHostList = (SNMPTrapHostList)snmpTrapHostList.clone(newList);
	newList.setClientObject( newList.snmpTrapHostList );
	return newList.snmpTrapHostList;
    }
    
    /**
     * Reports an error once the list holds more than one host.
     */
    public ErrorList whatsWrong(){
	ErrorList errorList = new ErrorList();
	//It can't handle more than 1.
	if (snmpTrapHostList.size() > 1) {
	    Helpers.addError(errorList, super.device, "IDS_TooManyTrapHosts");
	}
	
	return (errorList.size()==0 ? null : errorList);
    }
    
    /**
     * Only modified entries are checked. The entry's name is compared with each list entry whose
     * edit flag is clear, and the first match adds one error and stops the loop.
     */
    public ErrorList whatsWrongWithEntry( ConfigObject entry ) {
	ErrorList errorList = new ErrorList();
	
	SNMPTrapHostEntry objectPassedIn = (SNMPTrapHostEntry)entry;
	
	String namePassedIn = objectPassedIn.getName();
	
	if ( objectPassedIn.isModified() ) {
	    // Check for duplicates.
	    SNMPTrapHostEntry existingObject;
	    String existingName;
	    for ( int i=0; i< snmpTrapHostList.size(); i++) {
		existingObject = (SNMPTrapHostEntry)snmpTrapHostList.elementAt(i);
		existingName = existingObject.getName();
		if ( !existingObject.getEditFlag() ) {
		    if ( namePassedIn.equals(existingName) ) {
			Helpers.addError(errorList, super.device, "IDS_DuplicateCommunity", namePassedIn);
			break;
		    }
		}
	    }
	}	
	return ( errorList.size()==0 ? null : errorList );
    }
    
    /**
     * Returns the client object of a new adapter with its defaults already set.
     */
    public ConfigObject newEntry() {
	return (ConfigObject) (new LRASSNMPTrapHostEntryv4p5p7(super.device)).getClientObject();
    }
    
    public void removeDuplicates( ConfigObject objPassedIn ) {
	snmpTrapHostList.removeDuplicatesHelper(objPassedIn);
    }
    
}
