/*
 * Wraps a PhoneGroupIPX client object for one device: the constructor links it, then fills default
 * Number, DialIn, DialOut and LanToLan entries. readFile reads a numbered section, and writeFile
 * writes a section named after the client object. copy builds a new wrapper whose clone replaces
 * the default client object.
 */
package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.PhoneGroupIPX;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.BoolOn;
import shiva.nm.primitives.lras.PhoneGroupNumber;

public class LRASPhoneGroupIPX extends CFDeviceObject implements Configurable
{
    public LRASPhoneGroupIPX(Device container)
    {
        super(container);
        // The field initializer has already run when the body starts, so the client object exists
        // here; it must be linked before setDefault fills it.
        setClientObject(phoneGroupIPX);
        setDefault();
    }


    private PhoneGroupIPX phoneGroupIPX = new PhoneGroupIPX(this);


    public void setDefault()
    {
        // Each primitive is built with a null argument; every new wrapper, including one made by
        // copy, gets these four entries.
        phoneGroupIPX.set("Number", new PhoneGroupNumber(null));
        phoneGroupIPX.set("DialIn", new BoolOn(null));
        phoneGroupIPX.set("DialOut", new BoolOn(null));
        phoneGroupIPX.set("LanToLan", new BoolOn(null));
    }


    public boolean readFile(ConfigFile cf)
    {
        return readNumberedSection(cf);
    }


    public boolean writeFile(ConfigFile cf)
    {
        String section = phoneGroupIPX.getName();
        // writeSection's result is not checked, so writeFile returns true on every call.
        writeSection(cf, section);
        return true;
    }


    public Object copy()
    {
        LRASPhoneGroupIPX newGroup = new LRASPhoneGroupIPX(device);
        newGroup.phoneGroupIPX = (PhoneGroupIPX) phoneGroupIPX.clone(newGroup);
        // The constructor linked the default object, so the clone must be linked again or the copy
        // would still expose the defaults.
        newGroup.setClientObject(newGroup.phoneGroupIPX);
        return newGroup.phoneGroupIPX;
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
        // No check adds an error, so the list stays empty and null is always returned.
        ErrorList errorList = new ErrorList();
        return errorList.size() == 0 ? null : errorList;
    }
}
