/*
 * Adds a "PowerSurf" string entry, with an empty default, to the v5p2 licensing settings, and
 * passes reading, writing and validation to the parent unchanged.
 */
package shiva.nm.deviceconfig.lras.v5p4;

import shiva.nm.core.ConfigFile;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.lras.v5p2.LRASLicensingv5p2;
import shiva.nm.primitives.ConString;

public class LRASLicensingv5p4 extends LRASLicensingv5p2
{
    public LRASLicensingv5p4(Device container)
    {
        super(container);
    }

    public void setDefault()
    {
        // Parent defaults go in first, and the PowerSurf key is then set on the same licensing
        // object.
        super.setDefault();

        licensing.set("PowerSurf",    new ConString(null, 0, 31, ""), true);
    }

    public boolean readFile(ConfigFile cf)
    {
        return super.readFile(cf);
    }

    public boolean writeFile(ConfigFile cf)
    {
        return super.writeFile(cf);
    }

    public Object copy()
    {
        LRASLicensingv5p4 newObj = new LRASLicensingv5p4(device);

        // The clone is made against the new wrapper and registered as its client object, which is
        // what copy returns.
        newObj.licensing = (shiva.nm.clientconfig.Licensing)licensing.clone(newObj);
        newObj.setClientObject(newObj.licensing);
        return newObj.licensing;
    }

    public ErrorList whatsWrong()
    {
        return super.whatsWrong();
    }
}
