package shiva.nm.deviceconfig.xp16;

import shiva.nm.clientconfig.RealSlot;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConLong;
import shiva.nm.primitives.xp16.XP16RealSlotCardTypes;

/**
 * Class defines RealSlot for XP-16 devices.
 * 
 */
public class XP16RealSlot extends CFDeviceObject implements Configurable  {

  public XP16RealSlot(Device device_in) {
    super(device_in);
    // The slot field is initialised before the constructor body runs, so it is set here even
    // though it is declared below.
    setClientObject(slot);
    setDefault();
  }
 /**
  * This is a client layer for the slot.
  */
  private RealSlot slot = new RealSlot(this); 
  
 /**
  * Assign all primitives and or objects in slot to work with the configuration file.
  */
  public void setDefault() {
    slot.set("Card", new XP16RealSlotCardTypes(null));
    slot.set("Number", new ConLong(null));
  }
  
 /**
  * Read the configuration file.
  * 
  * @param cf The configuration file to read from.
  * @see shiva.nm.core.ConfigFile
  * @return true
  */

  public boolean readFile(ConfigFile cf) {
    // Nothing is read from the file; XP16RealSlotList fills Card and Number from the device's slot
    // table.
    return true;
  }


 /**
  * Write the configuration to the configuration file.
  * 
  * @param cf The configuration file to write to.
  * @see shiva.nm.core.ConfigFile
  * @return true
  */
  public boolean writeFile(ConfigFile cf) {
    // Real slots come from the device, so nothing is written back.
    return true;
  }

 /**
  * Make a copy of self.
  * 
  * @return copy of the ConfigObject
  */
  public Object copy() {
    XP16RealSlot newRealSlot = new XP16RealSlot(super.device);
  
    newRealSlot.slot = (RealSlot)slot.clone(newRealSlot);
    newRealSlot.setClientObject(newRealSlot.slot);
   
    // The caller gets the cloned client RealSlot, not the new XP16RealSlot wrapper.
    return newRealSlot.slot;
  }
    
 /**
  * Check for well formedness
  * 
  * @return null if no problems were found otherwise an ErrorList
  */
  public ErrorList whatsWrong() {
    return null;
  }
}
