/*
 * Holds a single IP filter reference, its Name, in a client object. readFile and writeFile do
 * nothing, so this class neither loads nor saves that value from the config file; only defaults
 * and copying act on it.
 */
package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.PhoneGroupIPFilter;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.lras.LRASPGIPFilterName;

public class LRASPhoneGroupIPFilter extends CFDeviceObject implements Configurable
{
    public LRASPhoneGroupIPFilter(Device d)
    {
        super(d);
        setClientObject(phoneGroupIPFilter);
        setDefault();
    }

    /**
     * Initialized right after super(d), so the constructor can use it.
     */
    private PhoneGroupIPFilter phoneGroupIPFilter = new PhoneGroupIPFilter(this);

    public void setDefault()
    {
        phoneGroupIPFilter.set("Name", new LRASPGIPFilterName(null));
    }

    public boolean readFile(ConfigFile cf)
    {
	//  Nothing to read here.
        return true;
    }

    public boolean writeFile(ConfigFile cf)
    {
	//  Nothing to write here.
        return true;
    }

    public Object copy()
    {
        LRASPhoneGroupIPFilter newItem = new LRASPhoneGroupIPFilter(super.device);
        // The clone is bound to the new wrapper and returned in place of the wrapper.
        newItem.phoneGroupIPFilter = (PhoneGroupIPFilter) phoneGroupIPFilter.clone(newItem);
        newItem.setClientObject(newItem.phoneGroupIPFilter);
        return newItem.phoneGroupIPFilter;
    }

    public ErrorList whatsWrong()
    {
        // Reports no errors.
        return null;
    }
}
