/*
 * Holds a RealSlot client object with a card type and a number for one physical slot. File I/O is
 * a no-op that reports success, and validation always passes. copy returns a cloned client object
 * bound to a new wrapper, not the wrapper itself.
 */
package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.RealSlot;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConLong;
import shiva.nm.primitives.lras.LRASRealSlotCardTypes;

public class LRASRealSlot extends CFDeviceObject implements Configurable {
  public LRASRealSlot(Device newDevice) {
    super(newDevice);
    setClientObject(slot);
    setDefault();
  }

  // Variables
  protected RealSlot slot = new RealSlot(this);

  public void setDefault(){
  	slot.set("Card",new LRASRealSlotCardTypes(null));
  	slot.set("Number",new ConLong(null));
  }
  public boolean readFile(ConfigFile cf) {
    return true;
  }

  public boolean writeFile(ConfigFile cf) {
    return true;
  }

  /**
   * The new wrapper's own defaults are replaced by the clone, which is then registered as its
   * client object.
   */
  public Object copy(){
    LRASRealSlot newRealSlot = new LRASRealSlot(device);
    newRealSlot.slot = (RealSlot)slot.clone(newRealSlot);
    newRealSlot.setClientObject(newRealSlot.slot);
    return newRealSlot.slot;
  }
  
  public ErrorList whatsWrong(){
  	// Null means no errors found.
  	return null;
  }
}
