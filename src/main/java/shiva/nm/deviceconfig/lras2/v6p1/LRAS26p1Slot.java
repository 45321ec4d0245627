/*
 * Sets up a v6p1 slot with an unset number, an unset v6p1 card-type table, Enabled set to true and
 * an unset clock type. copy builds a new slot from this one through the protected copy constructor
 * and returns its client object.
 */
package shiva.nm.deviceconfig.lras2.v6p1;

import shiva.nm.core.CFDeviceObject;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.lras2.LRAS2Slot;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.lras.LRASSlotClockTypes;
import shiva.nm.primitives.lras.LRASSlotNumber;
import shiva.nm.primitives.lras2.v6p1.LRAS2SlotCardTypesv6p1;

public class LRAS26p1Slot extends LRAS2Slot {

    public LRAS26p1Slot(Device container) {
        super(container);
    }

    protected LRAS26p1Slot(Device container, CFDeviceObject other) {
        super(container, other);
    }

    public void setDefault() {
        slot.set("Number", new LRASSlotNumber(null));
        slot.set("Card", new LRAS2SlotCardTypesv6p1(null));
        slot.set("Enabled", new Bool(true));
        slot.set("Clock", new LRASSlotClockTypes(null));
    }

    public Object copy() {
        // The new slot takes the same device as this one.
        LRAS26p1Slot newSlot = new LRAS26p1Slot(device, this);
        return newSlot.getClientObject();
    }

}
