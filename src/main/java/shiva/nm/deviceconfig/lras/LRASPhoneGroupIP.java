/*
 * Holds a phone group's IP settings, namely its number and its dial-in, dial-out and LAN-to-LAN
 * switches, together with a child IP filter list. It reads and writes them as one config section
 * named by the parent phone group. The filter list always gets the same section name as the IP
 * settings, and it is read only after that section has been read.
 */
package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.PhoneGroupIP;
import shiva.nm.clientconfig.PhoneGroupIPFilters;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.BoolOn;
import shiva.nm.primitives.lras.PhoneGroupNumber;

public class LRASPhoneGroupIP extends CFDeviceObject implements Configurable
{
    public LRASPhoneGroupIP(Device d)
    {
        super(d);
        setClientObject(phoneGroupIP);
        // The filter child's client object is stored under "IPFilter", the key that readFile and
        // writeFile look up.
        LRASPhoneGroupIPFilters filters = new LRASPhoneGroupIPFilters(d);
        phoneGroupIP.set("IPFilter", filters.getClientObject());
        setDefault();
    }

    private PhoneGroupIP phoneGroupIP = new PhoneGroupIP(this);

    public void setDefault()
    {
        phoneGroupIP.set("Number", new PhoneGroupNumber(null));
        phoneGroupIP.set("DialIn", new BoolOn(null));
        phoneGroupIP.set("DialOut", new BoolOn(null));
        phoneGroupIP.set("LanToLan", new BoolOn(null));
    }

    public boolean readFile(ConfigFile cf)
    {
	boolean status = false;
	// The filters are read only when the IP section itself was read; otherwise false is returned
	// and the filters are left unread.
	if(readNumberedSection(cf))
	{
	    String sectionName = phoneGroupIP.getName();
	    PhoneGroupIPFilters filters = 
		(PhoneGroupIPFilters)phoneGroupIP.get("IPFilter");
	    filters.setName(sectionName);
	    filters.readFile(cf);
	    status = true;
	}
	return status;
    }

    public boolean writeFile(ConfigFile cf)
    {
	String sectionName = phoneGroupIP.getName();
	PhoneGroupIPFilters filters = 
	    (PhoneGroupIPFilters)phoneGroupIP.get("IPFilter");
	// The IP section is written before the filters, which are then given the same section name.
	writeSection(cf, sectionName);
	//  IP filters are written per phone group.
	filters.setName(sectionName);
	filters.writeFile(cf);
	return true;
    }

    public Object copy()
    {
        LRASPhoneGroupIP newItem = new LRASPhoneGroupIP(super.device);
        // The clone is bound to the new wrapper and returned in place of the wrapper.
        newItem.phoneGroupIP = (PhoneGroupIP) phoneGroupIP.clone(newItem);
        newItem.setClientObject(newItem.phoneGroupIP);
        return newItem.phoneGroupIP;
    }

    public ErrorList whatsWrong()
    {
        ErrorList el = new ErrorList();

        if(el.size() == 0)
            return null;

        return el;
    }
}
