/*
 * Maps the device's TrustedHostAddrList setting to and from a list of SNMP trusted host entries.
 * The setting is split on semicolons, and each piece is a "type,address" pair. init loads a pair
 * into an entry, and encode rebuilds the pair from an entry. Entries are named by their pair so
 * that whatsWrongWithEntry can spot a repeat, and whatsWrong caps the list at one host.
 */
package shiva.nm.deviceconfig.lras.v4p5p7;

import shiva.nm.clientconfig.SNMPTrustedHostEntry;
import shiva.nm.clientconfig.SNMPTrustedHostList;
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

public class LRASSNMPTrustedHostListv4p5p7 extends CharSeperatedList implements ConfigListable
{
	public LRASSNMPTrustedHostListv4p5p7(Device device)
	{
		super(device);
		// The client list is built by its field initializer before this body runs, so it is
		// already non-null here.
		setClientObject(snmpTrustedHostList);
	}
	
	protected SNMPTrustedHostList snmpTrustedHostList = new SNMPTrustedHostList(this);

	protected String getEntryName()
	{
		return "TrustedHostAddrList";
	}
	
	protected CharSepList getCharSepList(String s)
	{
		return new SemiColonSepList(s);
	}
 
	protected void init(ConfigObject entry, String s)
	{
		CharSepList cl = new CharSepList(s, ",");
		
		// These empty defaults stay when the string has no tokens, so an empty piece loads as an
		// empty type and address.
		String addrType = "";
		String addrAddress = "";
		if (cl.hasMoreTokens())
		{
			addrType = cl.nextToken();
			addrAddress = cl.nextToken();
		}
		
		// Initialize the SNMPTrustedHostEntry object.
		((Primitive)entry.get("AddrType")).init(addrType);
		((Primitive)entry.get("Address")).init(addrAddress);
		
		// Set the name so overlaps can be detected easily.
		entry.setName(addrType + "," + addrAddress);

		// Decode the address now allowing the UI to work properly.
		((SNMPTrustedHostEntry) entry).decodeAddress();
	}

	protected String encode(ConfigObject entry)
	{
		if (entry == null) return null;

		// Encode the address.
		((SNMPTrustedHostEntry)entry).encodeAddress();
		
		String table = ((ConStringTable)entry.get("AddrType")).index();
		String address = entry.get("Address").toString();
		
		return table + "," + address;
	}
	
	public Object copy()
	{
		LRASSNMPTrustedHostListv4p5p7 newObj = new LRASSNMPTrustedHostListv4p5p7(device);
	    // The copy gets its own cloned client list, rebound as its client object, and the value
	    // returned is that list rather than the new device object.
	    newObj.snmpTrustedHostList = (SNMPTrustedHostList)snmpTrustedHostList.clone(newObj);
	    newObj.setClientObject(newObj.snmpTrustedHostList);
	    return newObj.snmpTrustedHostList;
	}

	public ErrorList whatsWrong()
	{
		ErrorList el = new ErrorList();
        
        // Only one trusted host is allowed.
        int numberOfTrustedHosts = 1;
        
        // With a limit of 1, a list of two entries adds one error, while an empty or single-entry
        // list yields null.
        if(snmpTrustedHostList.size() > numberOfTrustedHosts)
        {
            Helpers.addError(el, device, "IDS_TooManyTrustedHosts", numberOfTrustedHosts);
        }
        
		return el.size() == 0 ? null : el;
	}

    public ErrorList whatsWrongWithEntry(ConfigObject objPassedIn)
	{
		ErrorList el = new ErrorList();
    
	    SNMPTrustedHostEntry entryPassedIn = (SNMPTrustedHostEntry)objPassedIn;
	    String namePassedIn = entryPassedIn.getName();	
	
	  	// Unmodified entries are not checked, and entries whose edit flag is set are skipped. The
	  	// first name match ends the scan, so at most one error is added.
	  	if(entryPassedIn.isModified()) 
		{
			for(int i=0; i<snmpTrustedHostList.size(); i++)
			{	
				SNMPTrustedHostEntry e = (SNMPTrustedHostEntry)snmpTrustedHostList.elementAt(i);
				String name = e.getName();

                if(!e.getEditFlag() && namePassedIn.equals(name))
				{
                    Helpers.addError(el, device, "IDS_DuplicateCommunity", namePassedIn);
					break;
				}
			}
    	}
	
		return el.size() == 0 ? null : el;
	}
    
    
    public ConfigObject newEntry()
    {
        return (ConfigObject)new LRASSNMPTrustedHostEntryv4p5p7(device).getClientObject();
    }
    
    public void removeDuplicates(ConfigObject objPassedIn)
    {
		snmpTrustedHostList.removeDuplicatesHelper(objPassedIn);
	}

}
