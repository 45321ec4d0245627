package shiva.nm.deviceconfig.xp16;

import shiva.nm.clientconfig.PhoneGroupWANInterface;
import shiva.nm.clientconfig.PhoneGroupWANInterfaces;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.lras.LRASPhoneGroupWANInterfaces;
import shiva.nm.primitives.CharSepList;
import shiva.nm.primitives.ConInt;
import shiva.nm.utilities.Helpers;

/**
 * XP16 Phone Group WAN Interfaces.
 * 
 * 
 * @see PhoneGroupWANInterfaces
 */
public class XP16PhoneGroupWANInterfaces extends LRASPhoneGroupWANInterfaces {
	
  public XP16PhoneGroupWANInterfaces(Device device_in) {
  	super(device_in);
  }

  protected String getEntryName() {
    return super.getEntryName();
  }
  
  protected CharSepList getCharSepList(String pathSpec) {
    return super.getCharSepList(pathSpec);
  }
  
  protected void init(ConfigObject newEntry, String dirLine) {
    super.init(newEntry, dirLine);
  }
  
  protected String encode(ConfigObject entry) {
    return super.encode(entry);
  }
  
 /**
  * Make copy.
  * 
  * @return A (deep) copy of this object.
  */
  public Object copy() {
    XP16PhoneGroupWANInterfaces newWANInterfaces = new XP16PhoneGroupWANInterfaces(super.device);
    
    newWANInterfaces.phoneGroupWANInterfaces = (PhoneGroupWANInterfaces)phoneGroupWANInterfaces.clone(newWANInterfaces);
    newWANInterfaces.setClientObject(newWANInterfaces.phoneGroupWANInterfaces);
    return newWANInterfaces.phoneGroupWANInterfaces;
  }
  
 /**
  * New object entry.
  * <p>
  * Creates a new local object.  This method needs to get called to instantiate
  * new objects by the table classes.
  * 
  * @return A local object.
  */
  public ConfigObject newEntry() {
    // The entry is built by XP16PhoneGroupWANInterface, so it carries the WANINumber, Slot and
    // Line primitives that whatsWrongWithEntry casts.
    return (ConfigObject) (new XP16PhoneGroupWANInterface(super.device)).getClientObject();
  }

  public boolean readFile(ConfigFile cf) {
    return super.readFile(cf);
  }
  
  public void removeDuplicates(ConfigObject entryToTest) {
    super.removeDuplicates(entryToTest);
  }

 /**
  * Check for well formedness
  * 
  * @see shiva.nm.core.ConfigObject
  * @return null if no problems were found otherwise an ErrorList
  */
  public ErrorList whatsWrong() {
    ErrorList errorList = new ErrorList();

    /** Make sure we have exactly one timeslot line */
    if (phoneGroupWANInterfaces.size() == 0)
      Helpers.addError(errorList, super.device, "IDS_MustHaveATimeslotEntry");
    // The two size checks cannot both fire, so at most one error comes back.
    if (phoneGroupWANInterfaces.size() > 1)
      Helpers.addError(errorList, super.device, "IDS_MustOnlyHaveOneTimeslotEntry");

    return (errorList.size()==0) ? null : errorList;
  }

 /**
  * Check for well formedness of new object.
  * 
  * @param objPassedIn Object to check
  * @see shiva.nm.core.ConfigObject
  * @return ErrorList if problems were found, null if the object is fine.
  */
  public ErrorList whatsWrongWithEntry(ConfigObject objPassedIn) {
    ErrorList errorList = new ErrorList();
    PhoneGroupWANInterface objPassedInWAN= (PhoneGroupWANInterface)objPassedIn;
    
    /** Make sure we don't try to save duplicate wan to timeslot lines */
    int slotToAdd = ((ConInt)objPassedInWAN.get("Slot")).getValue();
    int lineToAdd = ((ConInt)objPassedInWAN.get("Line")).getValue();

    for (int i=0; i<phoneGroupWANInterfaces.size(); i++) {
      PhoneGroupWANInterface existingObj = (PhoneGroupWANInterface)phoneGroupWANInterfaces.elementAt(i); 
      int existingSlot = ((ConInt)existingObj.get("Slot")).getValue();
      int existingLine = ((ConInt)existingObj.get("Line")).getValue();
      
      // Entries with their edit flag set are left out of the comparison, so an entry carrying the
      // flag is never reported as clashing.
      if (!existingObj.getEditFlag() && slotToAdd==existingSlot && lineToAdd == existingLine) {
        Helpers.addError(errorList, super.device, "IDS_DuplicateTimeslotEntry");
        // Only the first clash is reported.
        break;
      }

    }

    return (errorList.size()==0) ? null : errorList;
  }
}
