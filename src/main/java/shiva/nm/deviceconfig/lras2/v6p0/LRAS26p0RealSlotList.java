/*
 * Copies a real slot list by cloning it into a new v6p0 wrapper, and builds each new entry from a
 * fresh v6p0 real slot.
 */
package shiva.nm.deviceconfig.lras2.v6p0;

import shiva.nm.clientconfig.RealSlotList;
import shiva.nm.core.ConfigObject;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.lras2.LRAS2RealSlotList;

public class LRAS26p0RealSlotList extends LRAS2RealSlotList {

    public LRAS26p0RealSlotList(Device container) {
        super(container);
    }

    public Object copy() {
        LRAS26p0RealSlotList newSL = new LRAS26p0RealSlotList(device);
        // As with a single real slot, the clone becomes the new wrapper's client object and is
        // what callers get back.
        newSL.slotList = (RealSlotList)slotList.clone(newSL);
        newSL.setClientObject(newSL.slotList);
        return newSL.slotList;
    }

    public ConfigObject newEntry() {
        return (ConfigObject) (new LRAS26p0RealSlot(device)).getClientObject();
    }

}
