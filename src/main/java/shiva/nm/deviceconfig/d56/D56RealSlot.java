/*
 * Wraps a RealSlot client object that holds a card type and a slot number. Reading and writing the
 * config file do nothing and always succeed; D56RealSlotList fills in the values from the device's
 * slot table instead.
 */
package shiva.nm.deviceconfig.d56;

import shiva.nm.clientconfig.RealSlot;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConLong;
import shiva.nm.primitives.d56.D56RealSlotCardTypes;

public class D56RealSlot extends CFDeviceObject implements Configurable
{
    public D56RealSlot(Device d) {
        super(d);
        // The slot field initializer runs after super(d) returns and before this body, so slot is
        // already non-null here.
        this.setClientObject(slot);
        setDefault();
    }

    protected RealSlot slot = new RealSlot(this);

    public void setDefault() {
        slot.set("Card", new D56RealSlotCardTypes(null));
        slot.set("Number", new ConLong(null));
    }
    public boolean readFile(ConfigFile cf) {
        return true;
    }
    public boolean writeFile(ConfigFile cf) { return true; }
    public Object copy() {
        D56RealSlot newRealSlot = new D56RealSlot(super.device);
        // The new object's default slot is replaced by a clone owned by the new object, then
        // registered again so that its client object is the clone.
        newRealSlot.slot = (RealSlot)((ConfigObject)slot).clone(newRealSlot);

        newRealSlot.setClientObject(newRealSlot.slot);
        return newRealSlot.slot;
    }

    public ErrorList whatsWrong() { return null; }
}
