/*
 * Holds one XP16 phone group WAN interface entry on top of the LRAS version, setting its
 * WANINumber, Slot and Line fields when constructed. Reading and writing the configuration file
 * are left to the superclass. copy clones the client object onto a fresh instance.
 */
package shiva.nm.deviceconfig.xp16;

import shiva.nm.clientconfig.PhoneGroupWANInterface;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.lras.LRASPhoneGroupWANInterface;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.lras.LRASWANINumber;

public class XP16PhoneGroupWANInterface extends LRASPhoneGroupWANInterface {
  public XP16PhoneGroupWANInterface(Device device_in) {
    super(device_in);
    // Runs after the superclass constructor, so the three fields are set on the
    // phoneGroupWANInterface it supplies.
    setDefault();
  }
  
  public void setDefault() {
    phoneGroupWANInterface.set("WANINumber", new LRASWANINumber(null));
    phoneGroupWANInterface.set("Slot", new ConInt(null, 0, 255));
    phoneGroupWANInterface.set("Line", new ConInt(null, 1, 65535));
  }

  public boolean readFile(ConfigFile cf) {
    return super.readFile(cf);
  }
  
  public boolean writeFile(ConfigFile cf) {
    return super.writeFile(cf);
  }
  
  public Object copy() {
    XP16PhoneGroupWANInterface newWANInterface = new XP16PhoneGroupWANInterface(super.device);
  
    // The clone is bound to the new wrapper and made its client object. The client object, not the
    // wrapper, is returned, matching the other XP16 copy methods.
    newWANInterface.phoneGroupWANInterface = (PhoneGroupWANInterface)phoneGroupWANInterface.clone(newWANInterface);
    newWANInterface.setClientObject(newWANInterface.phoneGroupWANInterface);
    return newWANInterface.phoneGroupWANInterface;
  }
  
  /**
   * Check for well formedness
   * 
   * returns null if no problems were found otherwise an ErrorList
   */
  public ErrorList whatsWrong() {
    // Always null; duplicate Slot and Line pairs are checked by
    // XP16PhoneGroupWANInterfaces.whatsWrongWithEntry instead.
    return null;
  }
}
