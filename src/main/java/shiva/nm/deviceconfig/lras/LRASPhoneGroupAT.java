/*
 * Holds a phone group's AT settings, namely its number and its dial-in, dial-out and LAN-to-LAN
 * switches, in a client object. It reads and writes them as one config section whose name the
 * parent phone group sets before each call.
 */
package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.PhoneGroupAT;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.BoolOn;
import shiva.nm.primitives.lras.PhoneGroupNumber;

public class LRASPhoneGroupAT extends CFDeviceObject implements Configurable
{
    public LRASPhoneGroupAT(Device d)
    {
        super(d);
        // phoneGroupAT is initialized right after super(d), so it already exists here.
        setClientObject(phoneGroupAT);
        setDefault();
    }

    private PhoneGroupAT phoneGroupAT = new PhoneGroupAT(this);

    public void setDefault()
    {
        phoneGroupAT.set("Number", new PhoneGroupNumber(null));
        phoneGroupAT.set("DialIn", new BoolOn(null));
        phoneGroupAT.set("DialOut", new BoolOn(null));
        phoneGroupAT.set("LanToLan", new BoolOn(null));
    }

    public boolean readFile(ConfigFile cf)
    {
	// The numbered-section read's result is returned unchanged.
	return readNumberedSection(cf);
    }

    public boolean writeFile(ConfigFile cf)
    {
	// The name set by the parent, for example its section name plus ":AT".
	String sectionName = phoneGroupAT.getName();
       	writeSection(cf, sectionName);
        return true;
    }

    public Object copy()
    {
        LRASPhoneGroupAT newItem = new LRASPhoneGroupAT(super.device);
        // The clone is bound to the new wrapper and returned in place of the wrapper.
        newItem.phoneGroupAT = (PhoneGroupAT) phoneGroupAT.clone(newItem);
        newItem.setClientObject(newItem.phoneGroupAT);
        return newItem.phoneGroupAT;
    }

    public ErrorList whatsWrong()
    {
        ErrorList el = new ErrorList();

        if(el.size() == 0)
            return null;

        return el;
    }
}
