package shiva.nm.deviceconfig.brirover;

import shiva.nm.clientconfig.PhoneGroupPhoneNumber;
import shiva.nm.clientconfig.PhoneGroupPhoneNumbers;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.lras.LRASPhoneGroupPhoneNumbers;
import shiva.nm.primitives.CharSepList;
import shiva.nm.primitives.ConString;
import shiva.nm.utilities.Helpers;

/** 
 * This class represents the BRI Rover PhoneGroupPhoneNumbers object.  
 * Has a LRASPhoneGroupPhoneNumbers Object wrapped inside of it.
 */
public class BRIRoverPhoneGroupPhoneNumbers extends LRASPhoneGroupPhoneNumbers
{
	// contructor
	public BRIRoverPhoneGroupPhoneNumbers(Device container)
	{
		super(container);
	}


	protected String getEntryName()
	{
		// let the lras device class do its work
		return super.getEntryName();
	}


	protected CharSepList getCharSepList(String text)
	{
		// let the lras device class do its work
		return super.getCharSepList(text);
	}


	protected void init(ConfigObject newEntry, String token)
	{
		// let the lras device class do its work
		super.init(newEntry, token);
	}


	protected String encode(ConfigObject entry)
	{
		// let the lras device class do its work
		return super.encode(entry);
	}


	public Object copy()
	{
		BRIRoverPhoneGroupPhoneNumbers newPhoneNumbers = 
			new BRIRoverPhoneGroupPhoneNumbers(device);
		newPhoneNumbers.phoneGroupPhoneNumbers = 
			(PhoneGroupPhoneNumbers)((ConfigObject)phoneGroupPhoneNumbers).clone(newPhoneNumbers);
		((DeviceObject)newPhoneNumbers).setClientObject(newPhoneNumbers.phoneGroupPhoneNumbers);
		return newPhoneNumbers.phoneGroupPhoneNumbers;
	}


	public ConfigObject newEntry()
	{
		return super.newEntry();
	}


	/**
	 * Exactly one phone number is allowed. An empty list and a list of two or more each get their
	 * own error.
	 */
	public ErrorList whatsWrong()
	{
		//we override this method to only allow one phone number per list
		ErrorList errorList = new ErrorList();

		if (phoneGroupPhoneNumbers.size() == 0)
		{
			Helpers.addError(errorList, device, "IDS_MustHaveAPhoneNumber");
		}

		if (phoneGroupPhoneNumbers.size() > 1)
		{
			Helpers.addError(errorList, device, "IDS_CanOnlyHaveOneNumber");
		}

		return (errorList.size() == 0) ? null : errorList;
	}


	// tests to make sure the phone numbers don't overlap or fall within
	// ranges that have already been entered
	public ErrorList whatsWrongWithEntry(ConfigObject obj)
	{
		// need to check for a duplicate/overlapping ranges
		ErrorList errorList = new ErrorList();

		PhoneGroupPhoneNumber objPassedIn = (PhoneGroupPhoneNumber)obj;
		String startString =
			((ConString)((ClientObject)objPassedIn).get("StartNumber")).getValue();
		String endString =
			((ConString)((ClientObject)objPassedIn).get("EndNumber")).getValue();

		// trap on ranges
		if (!startString.equals(endString))
		{
			// A range gets an error, but the checks below still run on it.
			Helpers.addError(errorList, device, "IDS_CantHaveNumberRange");
		}

		// new Integer throws NumberFormatException for an empty, non-numeric or out-of-int-range
		// string, so such values raise an exception here instead of adding an error.
		int startNum = new Integer(startString).intValue();
		int endNum = new Integer(endString).intValue();

		// test to see if this number/range has already been entered  
		for (int i=0; i<phoneGroupPhoneNumbers.size(); i++)
		{
			PhoneGroupPhoneNumber existingObj = 
				(PhoneGroupPhoneNumber)phoneGroupPhoneNumbers.elementAt(i);

			String existingStartString =
				((ConString)((ClientObject)existingObj).get("StartNumber")).getValue();
			String existingEndString =
				((ConString)((ClientObject)existingObj).get("EndNumber")).getValue();

			int existingStartNum = new Integer(existingStartString).intValue();
			int existingEndNum = new Integer(existingEndString).intValue();

			// check for duplicates
			if (startNum == existingStartNum && endNum == existingEndNum)
			{
				// An exact match is reported only as a duplicate. The break skips the overlap test
				// and the remaining entries.
				Helpers.addError(errorList, device, "IDS_DuplicateNumberRange");
				break;
			}

			// check for overlap
			if ((startNum >= existingStartNum && startNum <= existingEndNum)
			|| (endNum >= existingStartNum && endNum <= existingEndNum)
			|| (existingStartNum >= startNum && existingStartNum <= endNum)
			|| (existingEndNum >= startNum && existingEndNum <= endNum))
			{
				// True when either range has an end inside the other. For example, a new 150–150
				// against an existing 100–200 matches the first clause. Stops at the first overlap
				// found.
				Helpers.addError(errorList, device, "IDS_OverlappingPhoneNumber");
				break;
			}

		} // for

		return (errorList.size() == 0) ? null : errorList;
	}


	public void removeDuplicates(ConfigObject obj)
	{
		phoneGroupPhoneNumbers.removeDuplicatesHelper(obj);
	}


}
