/*
 * Extends the base accelerator settings with three PowerSurf entries, an enable flag and two
 * numeric refresh settings, and passes reading, writing and validation unchanged to
 * LRASAccelerators.
 */
package shiva.nm.deviceconfig.lras.v5p4;

import shiva.nm.core.ConfigFile;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.lras.LRASAccelerators;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.ConInt;

public class LRASAcceleratorsv5p4 extends LRASAccelerators
{
    public LRASAcceleratorsv5p4(Device container)
    {
        super(container);
    }

    public void setDefault()
    {
        // The inherited defaults are set first, and the three PowerSurf keys are then set on the
        // same accelerators object.
        super.setDefault();

        accelerators.set("PowerSurf_Enabled",           new Bool(null), true);
        accelerators.set("PowerSurf_Refresh_Count",     new ConInt(null, 0,200,50), true);
        accelerators.set("PowerSurf_Refresh_Interval",  new ConInt(null, 0,10000,240), true);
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
        LRASAcceleratorsv5p4 newObj = new LRASAcceleratorsv5p4(device);

        // The copy gets a clone of the accelerators made against the new wrapper, and
        // setClientObject makes that clone the copy's client object before it is returned.
        newObj.accelerators = (shiva.nm.clientconfig.Accelerators)accelerators.clone(newObj);
        newObj.setClientObject(newObj.accelerators);
        return newObj.accelerators;
    }

    public ErrorList whatsWrong()
    {
        return super.whatsWrong();
    }
}
