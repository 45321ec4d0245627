/*
 * Holds two boolean flags, FirmwareSupported and RebootFlag, in a RebootFlag client object, and
 * setDefault sets both false. readDevice and refresh return true without contacting the device, so
 * the values change only through other code.
 */
package shiva.nm.devicestats.lras;

import com.pelberel.nm.core.data.DataSource;

import shiva.nm.clientstats.RebootFlag;
import shiva.nm.core.ClientObject;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.StatsDeviceObject;
import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;
import shiva.nm.device.Device;
import shiva.nm.primitives.Bool;

public class ShivOsRebootFlag extends StatsDeviceObject implements Statsable
{

    public ShivOsRebootFlag(Device container)
    {
        // Field initializers run after this super call, so rebootFlag already exists when it is
        // registered next.
        super(container);
        ((DeviceObject)this).setClientObject(rebootFlag);
        setDefault();
    }

    public void setDefault()
    {
        ((ClientObject)rebootFlag).set("FirmwareSupported", new Bool(false));
        ((ClientObject)rebootFlag).set("RebootFlag", new Bool(false));
    }

    public boolean refresh(DataSource source)
    {
        return readDevice();
    }

    public boolean readDevice()
    {
        return true;
    }

    public Object copy()
    {
        // Returns the cloned RebootFlag, bound to the new instance, rather than the instance
        // itself.
        ShivOsRebootFlag newE = new ShivOsRebootFlag(super.device);
        newE.rebootFlag = (RebootFlag)((StatsObject)rebootFlag).clone(newE);
        ((DeviceObject)newE).setClientObject(newE.rebootFlag);
        return newE.rebootFlag;
    }

    private RebootFlag rebootFlag = new RebootFlag(this);
}
