/*
 * Wraps the IP settings of one frame relay circuit group in an FRCctGroupIP client object, with a
 * nested remote address list kept under its "RemoteAddress" key. The constructor attaches that
 * list and then fills in the defaults. readFile and writeFile first handle this object's own
 * section, then give the same section name to the nested list so both are stored together.
 * whatsWrong flags RIP host-route options that are switched on while the chosen RIP version is one
 * of those the checks reject.
 */
package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.FRCGIPRemAddrList;
import shiva.nm.clientconfig.FRCctGroupIP;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.BoolOn;
import shiva.nm.primitives.IPAddress;
import shiva.nm.primitives.IPBroadcastAddress;
import shiva.nm.primitives.IPNetMask;
import shiva.nm.primitives.lras.LRASFRINumber;
import shiva.nm.primitives.lras.LRASFRRetryCount;
import shiva.nm.primitives.lras.LRASPassword;
import shiva.nm.primitives.lras.LRASRIPTypes;
import shiva.nm.utilities.Helpers;

// ********************************************************************
// FR Circuit Group IP Class
// ********************************************************************
/**
* This class is the SML image for the IP settings of a FR Circuit Group
<P>
*  Field Summary:
* <br><br>
*  ClientObject frCctGroupIP
*/

public class LRASFRCctGroupIP extends CFDeviceObject implements Configurable
{
    public LRASFRCctGroupIP( Device container )
    {
        super(container);
        // Java runs the field initializer for frCctGroupIP after super returns and before this
        // line, so the field is already set here even though it is declared below the constructor.
        setClientObject(frCctGroupIP);
        // The remote address list is attached before setDefault runs. setDefault never touches the
        // "RemoteAddress" key, so the defaults leave this list in place.
        frCctGroupIP.set("RemoteAddress",  new LRASFRCGIPRemAddrList(container).getClientObject());
	setDefault();
    }

     /**
    * The IP settings of the FR Circuit Group
    */
    private FRCctGroupIP frCctGroupIP = new FRCctGroupIP(this);

    public void setDefault()
    {
            frCctGroupIP.set("Number", new LRASFRINumber(null), false);
	    frCctGroupIP.set("Enabled", new BoolOn(null), false);
	    frCctGroupIP.set("BroadcastEmulation", new BoolOn(null), false);
            frCctGroupIP.set("Address", new IPAddress(null), false);
            frCctGroupIP.set("Netmask", new IPNetMask(null), false);
            frCctGroupIP.set("Broadcast", new IPBroadcastAddress(null), false);
            frCctGroupIP.set("RIPOutput", new LRASRIPTypes(null), false);
            frCctGroupIP.set("RIPInput", new LRASRIPTypes(null), false);
            frCctGroupIP.set("RIPPassword", new LRASPassword(null), false);
            frCctGroupIP.set("RIPIgnoreDefault", new Bool(null), false);
            frCctGroupIP.set("RIPIgnoreNetRoutes", new Bool(null), false );
	    frCctGroupIP.set("RIPIgnoreHostRoutes", new Bool(null), false);
            frCctGroupIP.set("RIPOutputNoSplit", new BoolOn(null), false);
            frCctGroupIP.set("RIPOutputPoison", new Bool(null), false);
            frCctGroupIP.set("RIPOutputHostRoutes", new Bool(null), false);
            frCctGroupIP.set("RIPOutputNoDefault", new Bool(null), false);
            frCctGroupIP.set("RIPAuthentication", new Bool(null), false);
            frCctGroupIP.set("RetryCount", new LRASFRRetryCount(null), false);
    }

   /** Method included in Configurable interface.
    * Used to write to and read from configuration file
    */
    public boolean readFile (ConfigFile cf)
    {
        // If the section read fails, the method returns before the remote address list is read.
        if (! readNumberedSection(cf) )
            return false;
	FRCGIPRemAddrList remoteAddresses = (FRCGIPRemAddrList)frCctGroupIP.get("RemoteAddress");
	// The name is taken after the section read, and the list is renamed to it so the list reads
	// from the same section as this object.
	String sectionName = ((ConfigObject)frCctGroupIP).getName();
	((ConfigObject)remoteAddresses).setName(sectionName);
	((ConfigObject)remoteAddresses).readFile(cf);
	
	// Returns true whatever the nested list's readFile reports.
	return true;
	
    }

    public boolean writeFile(ConfigFile cf)
    {
        // Uses the name this object already holds, so it must be set before the call;
        // LRASFRCircuitGroup.writeFile sets it to the group's section name plus ":IP".
        String sectionName = ((ConfigObject)frCctGroupIP).getName();
        writeSection(cf, sectionName);

	FRCGIPRemAddrList remoteAddresses = (FRCGIPRemAddrList)frCctGroupIP.get("RemoteAddress");
	((ConfigObject)remoteAddresses).setName(sectionName);
	((ConfigObject)remoteAddresses).writeFile(cf);
	
        return true;
    }

    public Object copy()
    {
        // The new wrapper first builds its own defaults and remote address list. Its client object
        // is then replaced by a clone bound to the new wrapper, and that clone is what gets
        // returned.
        LRASFRCctGroupIP newFRCGIP = new LRASFRCctGroupIP(device);
        newFRCGIP.frCctGroupIP = (FRCctGroupIP)frCctGroupIP.clone(newFRCGIP);
        newFRCGIP.setClientObject(newFRCGIP.frCctGroupIP);
        return newFRCGIP.frCctGroupIP;
    }

    
    public ErrorList whatsWrong()
    {	
	ErrorList errorList = new ErrorList();
        String inputProtocolName = frCctGroupIP.get("RIPInput").toString();
        // For example, RIPInput "V2C" with RIPIgnoreHostRoutes true adds
        // IDS_RipIgnoreHostRoutesSet, while any input value outside "none", "V2" and "V2C" passes
        // this check.
        if ((inputProtocolName.equals("none") || inputProtocolName.equals("V2") || inputProtocolName.equals("V2C")) && ((Bool)frCctGroupIP.get("RIPIgnoreHostRoutes")).isTrue() )
        {
            Helpers.addError(errorList,device,"IDS_RipIgnoreHostRoutesSet");
        }
        String outputProtocolName = frCctGroupIP.get("RIPOutput").toString();
        // The output check tests a different set: "V2C" is not in it, so RIPOutput "V2C" with
        // RIPOutputHostRoutes true adds no error.
        if ((outputProtocolName.equals("none") || outputProtocolName.equals("V2")) && ((Bool)frCctGroupIP.get("RIPOutputHostRoutes")).isTrue())
        {
            Helpers.addError(errorList,device,"IDS_RipOutputHostRoutesSet");
        }
        
		// An empty list is reported as null, which callers read as no problems.
		return errorList.size()==0?null:errorList;
	}
    
    
}
