package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.PhoneGroupPhoneNumber;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.DigitsOnlyString;
import shiva.nm.primitives.lras.LRASEndPhoneNumber;
import shiva.nm.primitives.lras.LRASStartPhoneNumber;
import shiva.nm.utilities.Helpers;

public class LRASPhoneGroupPhoneNumber extends CFDeviceObject implements Configurable
{
    public LRASPhoneGroupPhoneNumber(Device container)
    {
        super(container);
        setClientObject(phoneGroupPhoneNumber);
        setDefault();
    }


    /**
     * The client object; currently we are mapping from whatever the config file has to
     * this client object.
     *
     */
    private PhoneGroupPhoneNumber phoneGroupPhoneNumber = new PhoneGroupPhoneNumber(this);


    public void setDefault()
    {
        phoneGroupPhoneNumber.set("StartNumber", new LRASStartPhoneNumber(null));
        phoneGroupPhoneNumber.set("EndNumber", new LRASEndPhoneNumber(null));
    }


    /**
     * Nothing is read from the file here.
     *
     * @param cf <code>ConfigFile</code>.
     * @return boolean always true
     */
    public boolean readFile(ConfigFile cf)
    {
        // This entry has no section of its own. LRASPhoneGroupPhoneNumbers fills and writes
        // StartNumber and EndNumber from one list token.
        return true;
    }


    /**
     * Nothing is written to the file here.
     *
     * @param cf <code>ConfigFile</code>.
     * @return boolean always true
     */
    public boolean writeFile(ConfigFile cf)
    {
        return true;
    }


    public Object copy()
    {
        LRASPhoneGroupPhoneNumber newPhoneNumber = new LRASPhoneGroupPhoneNumber(device);
        newPhoneNumber.phoneGroupPhoneNumber = (PhoneGroupPhoneNumber) phoneGroupPhoneNumber.clone(newPhoneNumber);
        newPhoneNumber.setClientObject(newPhoneNumber.phoneGroupPhoneNumber);
        return newPhoneNumber.phoneGroupPhoneNumber;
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
        String start = ((ConString) phoneGroupPhoneNumber.get("StartNumber")).getValue();
        String end = ((ConString) phoneGroupPhoneNumber.get("EndNumber")).getValue();
        // Both checks always run, so a single range can report two errors.
        if (start.length() != end.length())
        {
            Helpers.addError(errorList, device, "IDS_StartAndEndMustBeSameLength");
        }
        // Equal start and end are allowed and mean a single number. For example, 5552000-5551999
        // fails this check and 5551000-5551999 passes it.
        if (DigitsOnlyString.greaterThan(start, end))
        {
            Helpers.addError(errorList, device, "IDS_EndMustBeBiggerThanStart");
        }
        return errorList.size() == 0 ? null : errorList;
    }
}
