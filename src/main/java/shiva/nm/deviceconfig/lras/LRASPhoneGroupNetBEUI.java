/*
 * Wraps a PhoneGroupNetBEUI client object for one device, with default Number and DialIn entries
 * set in the constructor after the object is linked. It is read from a numbered section and
 * written to a section named after the client object. copy returns a cloned client object tied to
 * a new wrapper.
 */
package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.PhoneGroupNetBEUI;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.BoolOn;
import shiva.nm.primitives.lras.PhoneGroupNumber;

public class LRASPhoneGroupNetBEUI extends CFDeviceObject implements Configurable
{
    public LRASPhoneGroupNetBEUI(Device container)
    {
        super(container);
        setClientObject(phoneGroupNetBEUI);
        // setDefault needs the client object linked first, which is why it follows
        // setClientObject.
        setDefault();
    }


    private PhoneGroupNetBEUI phoneGroupNetBEUI = new PhoneGroupNetBEUI(this);


    public void setDefault()
    {
        phoneGroupNetBEUI.set("Number", new PhoneGroupNumber(null));
        phoneGroupNetBEUI.set("DialIn", new BoolOn(null));
    }


    public boolean readFile(ConfigFile cf)
    {
        return readNumberedSection(cf);
    }


    public boolean writeFile(ConfigFile cf)
    {
        String section = phoneGroupNetBEUI.getName();
        // writeFile returns true whatever writeSection does.
        writeSection(cf, section);
        return true;
    }


    public Object copy()
    {
        LRASPhoneGroupNetBEUI newGroup = new LRASPhoneGroupNetBEUI(device);
        newGroup.phoneGroupNetBEUI = (PhoneGroupNetBEUI) phoneGroupNetBEUI.clone(newGroup);
        // Links the clone in place of the default object the constructor set up.
        newGroup.setClientObject(newGroup.phoneGroupNetBEUI);
        return newGroup.phoneGroupNetBEUI;
    }


    /**
     * Check this object to see if anything is wrong with it; don't put any error up
     * to the user; just return something.  If the object is OK return null.
     *
     *
     * @return ErrorList
     */
    public ErrorList whatsWrong()
    {
        ErrorList errorList = new ErrorList();
        // Nothing is added, so the result is always null.
        return errorList.size() == 0 ? null : errorList;
    }
}
