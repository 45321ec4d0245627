package shiva.nm.deviceconfig.xp16;

import shiva.nm.clientconfig.RealSlot;
import shiva.nm.clientconfig.RealSlotList;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.ErrorList;
import shiva.nm.core.SNMPEntry;
import shiva.nm.core.SNMPTable;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConLong;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Trace;

/**
 * This class defines a list of RealSlots within XP16 specific
 * devices, read from the device's internal slot table.
 * 
 */
public class XP16RealSlotList extends CFDeviceObject implements ConfigListable {

  public XP16RealSlotList(Device device_in) {
    super(device_in);
    setClientObject(slotList);
  }

 /**
  * A slotList is created for the set of RealSlots defined 
  * for an XP device type.
  */
  private RealSlotList slotList = new RealSlotList(this); 


 /**
  * Read the SNMP table contents.
  * 
  * @param cf source
  * @see shiva.nm.core.ConfigFile
  */
  public boolean readFile(ConfigFile cf) {
    /* set parent name */ 
    slotList.setName("RealSlotList");
    /* Get SNMP table from this device */
    SNMPTable dtable = (SNMPTable) device.get("InternalSlotTable");

    // The table is refreshed from the device before its size is checked.
    if (dtable != null)
      dtable.readDevice();

    /* Make sure we got back a valid entry */
    if ((dtable == null)||(dtable.size() == 0) )
        return false;

     
    /* Parse through each element of the slot table */ 
    for(int n = 0; n < dtable.size(); n++) {
      SNMPEntry htble = (SNMPEntry)dtable.elementAt(n);
      // newEntry gives an XP16RealSlot client object, so the Card and Number casts below hold.
      RealSlot slot = (RealSlot)newEntry();

      ConStringTable cardType = (ConStringTable)slot.get("Card");
      ConLong num = (ConLong)slot.get("Number");

      // The slot name is lower-cased before it is stored as the card type.
      cardType.setValue(((ConString)htble.get("internalSlotName")).getValue().toLowerCase());
      num.setValue(((ConLong)htble.get("internalSlotIndex")).getValue());
      
      // Names follow table position, not internalSlotIndex: the third row becomes "Entry2"
      // whatever its index.
      slot.setName("Entry".concat(String.valueOf(n)));
      slotList.addElement(slot);
    }
    return true;
  }
  
 /**
  * Nothing to do.
  */
  public boolean writeFile(ConfigFile cf) {
    return true;
  }

 /**
  * Copy this ConfigListable into a different object.
  * 
  * @param other The ConfigObject to copy into.
  * 
  * @return The copied slot list.
  */
  public ConfigObject copy(ConfigObject other) {
    if (other instanceof RealSlotList) {
      // Any other type is only traced, and the current list is returned unchanged.
      slotList = (RealSlotList)other.clone();
    }
    else {
      Trace.error(this, "Can't copy.");
    }
    return slotList;
  }
   
 /**
  * Make a copy of this list.
  * 
  * @return copy
  */
  public Object copy() {
    XP16RealSlotList newSL = new XP16RealSlotList(super.device);
  
    newSL.slotList = (RealSlotList)slotList.clone(newSL);
    newSL.setClientObject(newSL.slotList);
    return newSL.slotList;
  }
    
     
  public int findFree() {
    // Always -1; this list never offers a free position.
    return -1;
  }
  public ErrorList whatsWrong() {
    return null;
  }
  public ErrorList whatsWrongWithEntry(ConfigObject newEntry) {
    return null;
  }
  public ConfigObject newEntry() {
    // Each entry is a fresh XP16RealSlot with Card and Number already set.
    return (ConfigObject) (new XP16RealSlot(super.device)).getClientObject();
  }
}
