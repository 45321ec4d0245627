package shiva.nm.deviceconfig.xp16;

import shiva.nm.clientconfig.PhoneGroupPhoneNumber;
import shiva.nm.clientconfig.PhoneGroupPhoneNumbers;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.lras.LRASPhoneGroupPhoneNumbers;
import shiva.nm.primitives.CharSepList;
import shiva.nm.primitives.ConString;
import shiva.nm.utilities.Helpers;

/**
 * XP16 Phone Group Phone Numbers.
 * 
 * 
 * @see PhoneGroupPhoneNumbers
 */
public class XP16PhoneGroupPhoneNumbers extends LRASPhoneGroupPhoneNumbers {
	
  /**
   * The Device is kept as super.device and passed on to every copy.
   */
  public XP16PhoneGroupPhoneNumbers(Device device_in) {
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
   * returns A (deep) copy of this object.
   */
  public Object copy() {
    // The copy returns the cloned client list, not the new XP16 wrapper; the clone is bound to the
    // new wrapper as its owner.
    XP16PhoneGroupPhoneNumbers newPhoneNumbers = new XP16PhoneGroupPhoneNumbers(super.device);
    
    newPhoneNumbers.phoneGroupPhoneNumbers = (PhoneGroupPhoneNumbers)phoneGroupPhoneNumbers.clone(newPhoneNumbers);
    newPhoneNumbers.setClientObject(newPhoneNumbers.phoneGroupPhoneNumbers);
    return newPhoneNumbers.phoneGroupPhoneNumbers;
  }
  
  /**
   * New object entry.
   * 
   * Creates a new local object.  This method needs to get called to instantiate
   * new objects by the table classes.
   * 
   * returns A local object.
   */
  public ConfigObject newEntry() {
    return super.newEntry();
  }

  /**
   * Check for well formedness
   * 
   * returns null if no problems were found otherwise an ErrorList
   */
  public ErrorList whatsWrong() {
  	ErrorList errorList = new ErrorList();
    
    // Exactly one entry is valid; zero and more than one give different messages, never both.
    if (phoneGroupPhoneNumbers.size()==0)
      Helpers.addError(errorList, super.device, "IDS_MustHaveAPhoneNumber");
    else if (phoneGroupPhoneNumbers.size()>1) 
      Helpers.addError(errorList, super.device, "IDS_CanOnlyHaveOneNumber");
    
    return (errorList.size()==0) ? null : errorList;
  }
  
  /**
   * Check for well formedness of new object
   * 
   * @param obj Object to check
   * 
   * @return ErrorList if problems were found, null if the object is fine.
   */
  public ErrorList whatsWrongWithEntry(ConfigObject obj) {
    ErrorList errorList = new ErrorList();
    PhoneGroupPhoneNumber objPassedIn = (PhoneGroupPhoneNumber)obj;
    
    /* make sure the object being called has valid start/end phoneNumbers */
    String startString = ((ConString)objPassedIn.get("StartNumber")).getValue();
    String endString   = ((ConString)objPassedIn.get("EndNumber")).getValue();

    // A range is still reported while the checks go on, so one call can return both this and a
    // duplicate or overlap error.
    if (!startString.equals(endString))
      Helpers.addError(errorList, super.device, "IDS_CantHaveNumberRange");
      
    long startNum, endNum;
    try {
      // Numbers compare as longs, so leading zeros drop out: "0123" and "123" both become 123 and
      // count as the same number.
      startNum = Long.parseLong(startString);
      endNum   = Long.parseLong(endString);
    } catch (NumberFormatException e) {
      // An empty or non-numeric start or end returns at once, without scanning the existing
      // entries.
      Helpers.addError(errorList, super.device, "IDS_MustHaveAPhoneNumber");
      return errorList;
    }

    for (int i=0; i<phoneGroupPhoneNumbers.size(); i++) {
      PhoneGroupPhoneNumber existingObj = (PhoneGroupPhoneNumber)phoneGroupPhoneNumbers.elementAt(i); 

	    String existingStartString = ((ConString)existingObj.get("StartNumber")).getValue(); 
	    String existingEndString   = ((ConString)existingObj.get("EndNumber")).getValue();

      long existingStartNum, existingEndNum;
      try {
        existingStartNum = Long.parseLong(existingStartString);
        existingEndNum   = Long.parseLong(existingEndString);
      } catch (NumberFormatException e) {
        // Existing entries that do not parse are skipped, not reported.
        continue;
      }
	
	 	// An exact match is reported as a duplicate rather than an overlap; break keeps it to one
	 	// conflict per call.
	 	if (startNum==existingStartNum && endNum==existingEndNum) {
        Helpers.addError(errorList, super.device, "IDS_DuplicateNumberRange");
        break;
      } else if ((startNum>=existingStartNum && startNum<=existingEndNum) ||
                 (endNum>=existingStartNum && endNum<=existingEndNum) ||
                 (existingStartNum>=startNum && existingStartNum<=endNum) ||
                 (existingEndNum>=startNum && existingEndNum<=endNum)) {
        Helpers.addError(errorList, super.device, "IDS_OverlappingPhoneNumber");
        break;
	 }
   }

    return (errorList.size()==0) ? null : errorList;
  }
  
  public void removeDuplicates(ConfigObject entryToTest) {
    phoneGroupPhoneNumbers.removeDuplicatesHelper(entryToTest);
  }
}
