/*
 * Gives a real slot its v6p1 defaults, an unset v6p1 card-type table and an unset number, and
 * copies it by cloning the slot into a new wrapper.
 */
package shiva.nm.deviceconfig.lras2.v6p1;

import shiva.nm.clientconfig.RealSlot;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.lras2.LRAS2RealSlot;
import shiva.nm.primitives.ConLong;
import shiva.nm.primitives.lras2.v6p1.LRAS2RealSlotCardTypesv6p1;

public class LRAS26p1RealSlot extends LRAS2RealSlot {

    public LRAS26p1RealSlot(Device container) {
        super(container);
    }

    public void setDefault() {
        slot.set("Card", new LRAS2RealSlotCardTypesv6p1(null));
        slot.set("Number", new ConLong(null));
    }

    public Object copy() {
        LRAS26p1RealSlot newRealSlot = new LRAS26p1RealSlot(device);
        // The clone is made against the new wrapper and then set as its client object, and copy
        // returns that clone rather than the wrapper.
        newRealSlot.slot = (RealSlot)slot.clone(newRealSlot);
        newRealSlot.setClientObject(newRealSlot.slot);
        return newRealSlot.slot;
    }

}
