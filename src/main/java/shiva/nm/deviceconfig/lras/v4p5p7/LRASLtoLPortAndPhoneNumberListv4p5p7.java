/*
 * Keeps LtoL port pool and phone number pairs from one configuration section in a list sorted by
 * port number. readFile pairs each non-empty PortPoolN line with every PhoneNumberN line of the
 * same number, then inserts the pair in order. writeFile blanks all existing PortPool and
 * PhoneNumber lines and writes the list back, numbered from 1. The section name comes from the
 * client list, so both methods return false while it has no name. whatsWrongWithEntry rejects a
 * pair whose pool and number both match an existing one.
 */
package shiva.nm.deviceconfig.lras.v4p5p7;

import java.util.Vector;

import shiva.nm.clientconfig.LtoLPortAndPhoneNumber;
import shiva.nm.clientconfig.LtoLPortAndPhoneNumberList;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigLine;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.ConfigSection;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.Primitive;
import shiva.nm.utilities.Helpers;

public class LRASLtoLPortAndPhoneNumberListv4p5p7 extends CFDeviceObject implements ConfigListable {

    public LRASLtoLPortAndPhoneNumberListv4p5p7(Device container) {
	super(container);
	setClientObject(ltoLPortAndPhoneNumberList);
    }

    private LtoLPortAndPhoneNumberList ltoLPortAndPhoneNumberList = new LtoLPortAndPhoneNumberList(this);

    public boolean readFile(ConfigFile cf) {
        String section = ltoLPortAndPhoneNumberList.getName();

        if (section == null)
            return false;

        ConfigSection  cs  = cf.getSection( section );
        if( cs == null )
            return false;

        Vector portPools = cs.getSomeEntries("PortPool");
        Vector phoneNumbers = cs.getSomeEntries("PhoneNumber");
	
	for (int i=0; i<portPools.size(); i++) {
	    ConfigLine portLine = (ConfigLine)portPools.elementAt(i);
	    String portEntry = portLine.getEntry();
	    // The suffix returned by Helpers.getSectionNumber is the key that matches port lines to
	    // phone lines and orders the list.
	    String portNo = Helpers.getSectionNumber(portEntry);
	    String portValue = portLine.getValue();	    

	    // An empty port pool value also drops its phone number, so a blank PortPool3 means
	    // PhoneNumber3 is not read.
	    if (!portValue.equals("")) {
		for (int j=0; j<phoneNumbers.size(); j++) {
		    ConfigLine numberLine = (ConfigLine)phoneNumbers.elementAt(j);
		    String numberEntry = numberLine.getEntry();
		    String numberNo = Helpers.getSectionNumber(numberEntry);
		    String numberValue = numberLine.getValue();
		    
		    if (numberNo.equals(portNo)) {
			LtoLPortAndPhoneNumber entryToAdd = (LtoLPortAndPhoneNumber)newEntry();
			// The element's name is the port number string, which is later parsed back to an int
			// for ordering.
			entryToAdd.setName(portNo);
			
			((Primitive)entryToAdd.get("PortPool")).init(portValue);
			((Primitive)entryToAdd.get("PhoneNumber")).init(numberValue);

			boolean entryAdded = false;
			// Keep the list sorted by port number.
			
			if (ltoLPortAndPhoneNumberList.size() != 0) {
			    for (int k=0; k<ltoLPortAndPhoneNumberList.size(); k++) {
				LtoLPortAndPhoneNumber existingEntry = (LtoLPortAndPhoneNumber) (ltoLPortAndPhoneNumberList.elementAt(k));
				
				// Integer parsing means a non-numeric suffix throws NumberFormatException here.
				int nameToAdd = (new Integer(portNo)).intValue();    
				int existingName = (new Integer(existingEntry.getName())).intValue();
				
				// If the intended addition already exists in the list,
				// will not add it, but then break out of loop anyway.
				
				if (nameToAdd == existingName) {
				    entryAdded = true;
				    break;
				}
				
				// If this is the case, then we will add the record in
				// and break out of loop
				
				else if (nameToAdd < existingName) {
				    ltoLPortAndPhoneNumberList.insertElementAt(entryToAdd, k);
				    entryAdded = true;
				    break;
				}
			    } // for
			} // if (ltoLPortAndPhoneNumberList.size() != 0)
			
			else {
			    ltoLPortAndPhoneNumberList.addElement(entryToAdd);
			    entryAdded = true;
			}

			if (!entryAdded)
			    ltoLPortAndPhoneNumberList.addElement(entryToAdd);
			
			
		    } // if (numberNo.equals(portNo)
		    
		} // for (j...
	    } // if (!portValue.equals(""))
	} // for (i...
	
	return true;
    }

    public boolean writeFile(ConfigFile cf) {

	String section = ltoLPortAndPhoneNumberList.getName();

        if (section == null)
            return false;

        ConfigSection  cs  = cf.getSection( section );

	// 1. Get the portPools and Numbers in the config file.
	// 2. Set each of them to "".
	
	
	Vector portPools = cs.getSomeEntries("PortPool");
	Vector phoneNumbers = cs.getSomeEntries("PhoneNumber");
	
	// Blanking first clears lines beyond the list's size. With PortPool1 to PortPool3 in the file
	// and two entries in the list, PortPool3 and PhoneNumber3 are left as empty values.
	for (int i = 0; i < portPools.size(); i++) {
	    ConfigLine portLine = (ConfigLine)portPools.elementAt(i);
	    String portEntry = portLine.getEntry();
	    cs.setLine(portEntry, "");
	}
	
	for (int i = 0; i < phoneNumbers.size(); i++) {
	    ConfigLine phoneLine = (ConfigLine)phoneNumbers.elementAt(i);
	    String phoneEntry = phoneLine.getEntry();
	    cs.setLine(phoneEntry, "");
	}

	
	// Now loop through the PortAndPhoneNumberList to get all 
	// elements of the record and set them in the corresponding
	// lines. 

	for (int i = 0; i < ltoLPortAndPhoneNumberList.size(); i++) {
	    LtoLPortAndPhoneNumber portAndPhone = (LtoLPortAndPhoneNumber)ltoLPortAndPhoneNumberList.elementAt(i);
	    String portPoolName = portAndPhone.get("PortPool").toString();
	    String phoneNumber = portAndPhone.get("PhoneNumber").toString();
	    
	    String portLine = new StringBuffer("PortPool").append(i+1).toString();
	    String numberLine = new StringBuffer("PhoneNumber").append(i+1).toString();
	    
	    cs.setLine(portLine, portPoolName);
	    cs.setLine(numberLine, phoneNumber);
	}
	
	return true;
    }

    public Object copy() {
	LRASLtoLPortAndPhoneNumberListv4p5p7 newList = new LRASLtoLPortAndPhoneNumberListv4p5p7(device);
        newList.ltoLPortAndPhoneNumberList = (LtoLPortAndPhoneNumberList)ltoLPortAndPhoneNumberList.clone(newList);
	newList.setClientObject(newList.ltoLPortAndPhoneNumberList);
	return newList.ltoLPortAndPhoneNumberList;
    }

    public ErrorList whatsWrong()
    {
        ErrorList errorList = new ErrorList();

	// An empty list is reported as an error, so at least one pair is needed.
	if (ltoLPortAndPhoneNumberList.size() == 0)
	    Helpers.addError(errorList, device, "IDS_NoPhoneNumberEntries");

	return errorList.size() == 0 ? null : errorList;

    }

    public ErrorList whatsWrongWithEntry(ConfigObject obj)
    {
        ErrorList errorList = new ErrorList();
        
	LtoLPortAndPhoneNumber objectPassedIn = (LtoLPortAndPhoneNumber) obj;
        String portPoolPassedIn = ((ConString)objectPassedIn.get("PortPool")).getValue();
	String phonePassedIn = ((ConString)objectPassedIn.get("PhoneNumber")).getValue();

        for (int i = 0; i < ltoLPortAndPhoneNumberList.size(); i++) {
            LtoLPortAndPhoneNumber existingObject = (LtoLPortAndPhoneNumber)ltoLPortAndPhoneNumberList.elementAt(i);
            String existingPortPool = ((ConString)existingObject.get("PortPool")).getValue();
	    String existingPhone = ((ConString)existingObject.get("PhoneNumber")).getValue();
            
	    // A pair counts as a duplicate only when both pool and phone match, so the same pool with
	    // another number passes. No edit flag is checked here.
	    if ((portPoolPassedIn.equals(existingPortPool)) && (phonePassedIn.equals(existingPhone))) {
                Helpers.addError(errorList, device, "IDS_DuplicatePortAndPhone", portPoolPassedIn, phonePassedIn);
                break;
            }
        }
	
        return errorList.size() == 0 ? null : errorList;
    }

    public ConfigObject newEntry() {
        return (ConfigObject) (new LRASLtoLPortAndPhoneNumberv4p5p7(super.device)).getClientObject();
    }

    public int findFree() {
        // Free index lookup is left to the client list.
        return ltoLPortAndPhoneNumberList.findFreeHelper();
    }
    
}
