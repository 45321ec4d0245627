/*
 * Slot entry for v6p0 with a slot number, a v6p0 card type, an enabled flag that starts true and a
 * clock type. It copies itself through the protected copy constructor.
 */
package shiva.nm.deviceconfig.lras.v6p0;

import shiva.nm.core.CFDeviceObject;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.lras.LRASSlot;
import shiva.nm.primitives.lras.LRASSlotClockTypes;
import shiva.nm.primitives.lras.LRASSlotNumber;
import shiva.nm.primitives.lras.v6p0.LRASSlotCardTypesv6p0;

public class LRAS6p0Slot extends LRASSlot
{
    public LRAS6p0Slot(Device container)
    {
        super(container);
    }

    protected LRAS6p0Slot(Device d, CFDeviceObject s)
    {
        super(d,s);
    }

    public void setDefault()
    {
        // The parent's setDefault is not called, so these four keys are everything this class sets
        // by default.
        slot.set("Number",    new LRASSlotNumber(null));
        slot.set("Card",      new LRASSlotCardTypesv6p0(null));
        slot.set("Enabled",   new shiva.nm.primitives.Bool(true));
        slot.set("Clock",     new LRASSlotClockTypes(null));
    }

    public Object copy()
    {
        // Builds the copy from this slot and returns the copy's client object rather than the
        // wrapper.
        LRAS6p0Slot newSlot = new LRAS6p0Slot(device, this);
        return newSlot.getClientObject();
    }
}
