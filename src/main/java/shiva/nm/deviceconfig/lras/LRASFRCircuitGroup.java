/*
 * Wraps one frame relay circuit group in an FRCircuitGroup client object that holds two
 * sub-objects: an IP settings object and a list of attached circuit numbers. Its own section
 * stores only Enabled and Name. The circuit list is stored under the same section name, and the IP
 * settings go under that name plus ":IP". whatsWrong looks up the attached circuits in the
 * device's circuit list. It checks that they all share one frame relay interface and that the
 * remote addresses they carry are on the group's IP network.
 */
package shiva.nm.deviceconfig.lras;

import java.util.Vector;

import shiva.nm.clientconfig.FRCGCircEntry;
import shiva.nm.clientconfig.FRCGCircList;
import shiva.nm.clientconfig.FRCGIPRemAddr;
import shiva.nm.clientconfig.FRCGIPRemAddrList;
import shiva.nm.clientconfig.FRCctGroupIP;
import shiva.nm.clientconfig.FRCircuit;
import shiva.nm.clientconfig.FRCircuitGroup;
import shiva.nm.clientconfig.FRCircuitList;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.BoolOn;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.IPAddress;
import shiva.nm.primitives.IPNetMask;
import shiva.nm.primitives.lras.LRASFRCircName;
import shiva.nm.primitives.lras.LRASFRINumber;
import shiva.nm.utilities.Helpers;

// ********************************************************************
// FR Circuit Group Class
// ********************************************************************
/**
* This class is the SML image for a FR Circuit Group
<P>
*  Field Summary:
* <br><br>
*  ClientObject frCircuitGroup
*/

public class LRASFRCircuitGroup extends CFDeviceObject implements Configurable
{
    public LRASFRCircuitGroup( Device container )
    {
        super(container);
        setClientObject(frCircuitGroup);

        // Both sub-objects are attached before setDefault, which sets only Number, Enabled and
        // Name, so the defaults leave them in place.
        frCircuitGroup.set("IP", new LRASFRCctGroupIP(container).getClientObject());
        frCircuitGroup.set("FRCircuits", new LRASFRCGCircList(container).getClientObject());
	setDefault();
    }

     /**
    * The FR Circuit Group
    */
    private FRCircuitGroup frCircuitGroup = new FRCircuitGroup(this);

    public void setDefault()
    {
            frCircuitGroup.set("Number", new LRASFRINumber(null), false);
	    frCircuitGroup.set("Enabled", new BoolOn(null), false);
	    frCircuitGroup.set("Name", new LRASFRCircName(null), false);

    }

   /** Method included in Configurable interface.
    * Used to write to and read from configuration file
    */
    
    static String[] entries = { "Enabled", "Name" };
    
    public boolean readFile (ConfigFile cf)
    {
        // The static entries array limits the read to Enabled and Name, and Number is not among
        // them.
        if (! readNumberedSection(cf, entries) )
            return false;

	//  now get IP and Circuit list
	String groupName = ((ConfigObject)frCircuitGroup).getName();
        // The circuit list is named after the group so it reads from the group's own section.
        FRCGCircList list = (FRCGCircList)frCircuitGroup.get("FRCircuits");
        ((ConfigObject)list).setName(groupName);
        list.readFile(cf);

        // The IP settings have their own section; if that section is missing, the IP object keeps
        // its defaults.
        String ipName = groupName + ":IP";
        ((ConfigObject)frCircuitGroup.get("IP")).setName(ipName);
        if ( cf.hasSection(ipName) ) 
            ((ConfigObject)frCircuitGroup.get("IP")).readFile(cf);

        return true;
    }

    public boolean writeFile(ConfigFile cf)
    {
	ConInt val = (ConInt)frCircuitGroup.get("Number");
	// The section name comes from the group's Number with the "FRCrtGroup" prefix. A null name
	// makes the method return false before anything is written.
	String crtSectName = Helpers.getSectionName( "FRCrtGroup", val );
 	if (crtSectName == null)
	    return false;
	
	( (ConfigObject)frCircuitGroup ).setName(crtSectName);
        // The group section is written first, then the circuit list under the same name, then the
        // IP settings under the ":IP" name.
        writeSection(cf, crtSectName, entries);
	
	( (ConfigObject)frCircuitGroup.get("FRCircuits") ).setName(crtSectName);
	( (ConfigObject)frCircuitGroup.get("FRCircuits") ).writeFile(cf);
	
	String ipSectName = crtSectName + ":IP";
	( (ConfigObject)frCircuitGroup.get("IP") ).setName(ipSectName);
	( (ConfigObject)frCircuitGroup.get("IP") ).writeFile(cf);	
	
        return true;
    }

    public Object copy()
    {
        LRASFRCircuitGroup newFRCG = new LRASFRCircuitGroup(device);
        newFRCG.frCircuitGroup = (FRCircuitGroup)frCircuitGroup.clone(newFRCG);
        newFRCG.setClientObject(newFRCG.frCircuitGroup);
        return newFRCG.frCircuitGroup;
    }

    public ErrorList whatsWrong()
    {
	ErrorList errorList = new ErrorList();
	// With no device circuit list or no attached list, null is returned before any check runs,
	// including the IP checks.
	FRCircuitList circuitList = (FRCircuitList)device.get("FRCircuitList");
	if (circuitList == null)
	    return null;
	FRCGCircList attached = (FRCGCircList)frCircuitGroup.get("FRCircuits");
	if (attached == null)
	    return null;
	Vector attachedCircuits = getAttachedCircuits(circuitList,attached);
	
	// Every later circuit is compared with the first, and the first mismatch adds a single error
	// and ends the loop; for example, interfaces 1, 1, 2 give one error at the third circuit.
	if (attachedCircuits.size() > 1)
	{
	    FRCircuit firstCircuit = (FRCircuit)attachedCircuits.elementAt(0);
	    int num1 = ((ConInt)firstCircuit.get("Number")).getValue();
	    int frInterface1 = ((ConInt)firstCircuit.get("FRInterface")).getValue();

	    for (int i = 1; i < attachedCircuits.size();i++)
	    {
	    	FRCircuit otherCircuit = (FRCircuit)attachedCircuits.elementAt(i);
		int numOther = ((ConInt)otherCircuit.get("Number")).getValue();
		int frInterfaceOther = ((ConInt)otherCircuit.get("FRInterface")).getValue();
		if (frInterface1 != frInterfaceOther)
		{
		    Helpers.addError(errorList, device, "IDS_TheCircuitsInAGroup");
		    break;
		}
	    }
	    
	}
	FRCctGroupIP ipPart = (FRCctGroupIP)frCircuitGroup.get("IP");
	// The IP checks run only when Enabled holds 1.
	if ( ((Bool)ipPart.get("Enabled")).getValue() == 1 )
	{
	    IPAddress groupAddress = (IPAddress)ipPart.get("Address");
	    if ( ! groupAddress.toString().equals("") )
	    {
		long longGroupAddress = IPAddress.inetaddr(groupAddress.toString());
		IPNetMask groupNetmask = (IPNetMask)ipPart.get("Netmask");
		// An empty netmask is replaced by one that IPAddress.netMask derives from the group
		// address.
		if (groupNetmask.toString().equals(""))
		    groupNetmask = IPAddress.netMask(groupAddress);
		long longGroupNetmask = IPAddress.inetaddr(groupNetmask.toString());
		FRCGIPRemAddrList remoteAddressList = (FRCGIPRemAddrList) ipPart.get("RemoteAddress");
		// Because this holds the previous entry's address, a run of equal consecutive addresses is
		// checked once. It is updated even for entries that are skipped.
		String lastRemoteAddress = "";
		for (int i = 0; i < remoteAddressList.size(); i++)
		{
		    FRCGIPRemAddr remoteAddress = (FRCGIPRemAddr)remoteAddressList.elementAt(i);
		    IPAddress addressToCheck = (IPAddress) remoteAddress.get("Address");
		    // Only nonempty addresses whose DLCI belongs to an attached circuit are compared.
		    if (!addressToCheck.toString().equals(lastRemoteAddress) && !addressToCheck.toString().equals("") && circuitWithDlci(attachedCircuits, remoteAddress.get("Dlci").toString() ) )
		    {
		        long longAddressToCheck = IPAddress.inetaddr(addressToCheck.toString());
		    	long groupAddressNetwork = longGroupAddress & longGroupNetmask;
		    	long addressToCheckNetwork = longAddressToCheck & longGroupNetmask;
		    	if (groupAddressNetwork != addressToCheckNetwork)
			    Helpers.addError(errorList, device, "IDS_RemoteAddress%1IsNotOnSameNetwork", addressToCheck.toString(), groupAddress.toString() );
		    }
		    lastRemoteAddress = addressToCheck.toString();
		}
	    }
	    else
		Helpers.addError(errorList, device, "IDS_AGroupMustHaveAnIPAddress");
	}
	
	return (errorList.size() == 0)? null: errorList;
    }

    
    /**
     * Resolves each attached entry's Number through findEntry on the device list and returns the
     * results in attached order, whatever findEntry returns.
     */
    public Vector getAttachedCircuits(FRCircuitList circuits, FRCGCircList attached)
    {
	Vector list = new Vector();
        for (int i = 0; i < attached.size(); i++)
	{
	    FRCGCircEntry current = (FRCGCircEntry)attached.elementAt(i);
	    FRCircuit entryToAdd = (FRCircuit)circuits.findEntry(((ConInt)current.get("Number")).getValue());
	    list.addElement(entryToAdd);
	}
	return list;
    }
    
    /**
     * Scans the circuits in order and stops at the first DLCI match.
     */
    public boolean circuitWithDlci(Vector circuitList, String dlci)
    {
        for (int i = 0; i < circuitList.size(); i++)
	{
	    FRCircuit current = (FRCircuit)circuitList.elementAt(i);
	    ConInt currentDlci = (ConInt)current.get("DLCI");
	    // The dlci string must parse as an int; otherwise Integer.parseInt throws
	    // NumberFormatException.
	    if (currentDlci.getValue() == Integer.parseInt(dlci))
	        return true;
	}
	return false;
    }
    
};
