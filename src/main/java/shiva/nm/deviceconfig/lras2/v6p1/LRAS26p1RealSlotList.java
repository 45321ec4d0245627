/*
 * Copies a real slot list by cloning it into a new v6p1 wrapper, and builds each new entry from a
 * fresh v6p1 real slot.
 */
package shiva.nm.deviceconfig.lras2.v6p1;

import shiva.nm.clientconfig.RealSlotList;
import shiva.nm.core.ConfigObject;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.lras2.LRAS2RealSlotList;

public class LRAS26p1RealSlotList extends LRAS2RealSlotList {

    public LRAS26p1RealSlotList(Device container) {
        super(container);
    }

    public Object copy() {
        LRAS26p1RealSlotList newSL = new LRAS26p1RealSlotList(device);
        // As with a single real slot, the clone becomes the new wrapper's client object and is
        // what callers get back.
        newSL.slotList = (RealSlotList)slotList.clone(newSL);
        newSL.setClientObject(newSL.slotList);
        return newSL.slotList;
    }

    public ConfigObject newEntry() {
        return (ConfigObject) (new LRAS26p1RealSlot(device)).getClientObject();
    }

}
