/*
 * Physical slot entry for v6p0 that holds a card type from the v6p0 real-slot card table and a
 * slot number, and copies itself by cloning its slot record.
 */
package shiva.nm.deviceconfig.lras.v6p0;

import shiva.nm.clientconfig.RealSlot;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.lras.LRASRealSlot;
import shiva.nm.primitives.ConLong;
import shiva.nm.primitives.lras.v6p0.LRASRealSlotCardTypesv6p0;

public class LRAS6p0RealSlot extends LRASRealSlot
{
    public LRAS6p0RealSlot(Device container)
    {
        super(container);
    }

    public void setDefault()
    {
        // super.setDefault is not called, so these two keys are the only ones set here.
        slot.set("Card",   new LRASRealSlotCardTypesv6p0(null));
        slot.set("Number", new ConLong(null));
    }

    public Object copy()
    {
        LRAS6p0RealSlot newRealSlot = new LRAS6p0RealSlot(device);
        // Clones the slot record against the new wrapper and registers the clone as its client
        // object.
        newRealSlot.slot = (RealSlot)slot.clone(newRealSlot);
        newRealSlot.setClientObject(newRealSlot.slot);
        return newRealSlot.slot;
    }
}
