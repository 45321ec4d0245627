package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.PhoneGroupPool;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.lras.LRASPhoneGroupPoolName;

public class LRASPhoneGroupPool extends CFDeviceObject implements Configurable
{
    public LRASPhoneGroupPool(Device container)
    {
        super(container);
        setClientObject(phoneGroupPool);
        setDefault();
    }


    private PhoneGroupPool phoneGroupPool = new PhoneGroupPool(this);


    public void setDefault()
    {
        // Name is the only field a pool entry has.
        phoneGroupPool.set("Name", new LRASPhoneGroupPoolName(null));
    }


    public boolean readFile(ConfigFile cf)
    {
        // A pool has no section of its own. LRASPhoneGroupPools fills Name from a list token and
        // writes it back.
        return true;
    }

    
    public boolean writeFile(ConfigFile cf)
    {
        return true;
    }


    public Object copy()
    {
        LRASPhoneGroupPool newPool = new LRASPhoneGroupPool(device);
        newPool.phoneGroupPool = (PhoneGroupPool) phoneGroupPool.clone(newPool);
        newPool.setClientObject(newPool.phoneGroupPool);
        return newPool.phoneGroupPool;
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
        // Nothing is ever added, so this always returns null.
        return errorList.size() == 0 ? null : errorList;
    }
}
