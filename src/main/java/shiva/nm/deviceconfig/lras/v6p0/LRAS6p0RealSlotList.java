/*
 * Real slot list for v6p0. New entries are LRAS6p0RealSlot objects, and copy clones the client
 * list onto a new wrapper and returns the clone.
 */
package shiva.nm.deviceconfig.lras.v6p0;

import shiva.nm.clientconfig.RealSlotList;
import shiva.nm.core.ConfigObject;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.lras.LRASRealSlotList;

public class LRAS6p0RealSlotList extends LRASRealSlotList
{
    public LRAS6p0RealSlotList(Device container)
    {
        super(container);
    }

    public Object copy()
    {
        LRAS6p0RealSlotList newSL= new LRAS6p0RealSlotList(device);

        newSL.slotList = (RealSlotList)slotList.clone(newSL);
        newSL.setClientObject(newSL.slotList);
        return newSL.slotList;
    }

    public ConfigObject newEntry()
    {
        // Each entry is created on this list's device and returned as its client object, not as
        // the wrapper.
        LRAS6p0RealSlot slot= new LRAS6p0RealSlot(device);
        return (ConfigObject) slot.getClientObject();
    }
}
