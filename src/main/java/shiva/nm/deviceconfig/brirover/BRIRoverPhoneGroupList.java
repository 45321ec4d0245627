package shiva.nm.deviceconfig.brirover;

import shiva.nm.clientconfig.PhoneGroup;
import shiva.nm.clientconfig.PhoneGroupList;
import shiva.nm.clientconfig.PhoneGroupWANInterface;
import shiva.nm.clientconfig.PhoneGroupWANInterfaces;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.lras.LRASPhoneGroupList;
import shiva.nm.primitives.ConInt;
import shiva.nm.utilities.Helpers;

/** 
 * This class represents the BRI Rover PhoneGroupList object.  
 * Has a LRASPhoneGroupList Object wrapped inside of it.
 */
public class BRIRoverPhoneGroupList extends LRASPhoneGroupList
{

	// constructor
	public BRIRoverPhoneGroupList(Device container)
	{
		super(container);
	}


	public boolean readFile(ConfigFile cf)
	{

		// let the lras device class do its work
		return super.readFile(cf);

	}


	public boolean writeFile(ConfigFile cf)
	{
		// let the lras phonegroup class do its work
		return super.writeFile(cf);

	}


	public Object copy()
	{
		BRIRoverPhoneGroupList newfrCGL = new BRIRoverPhoneGroupList(device);
		newfrCGL.phoneGroupList = (PhoneGroupList)((ConfigObject)phoneGroupList).clone(newfrCGL);
		((DeviceObject)newfrCGL).setClientObject(newfrCGL.phoneGroupList);
		return newfrCGL.phoneGroupList;
	}


	public ErrorList whatsWrong()
	{
		// A null from the parent means no errors. It is turned into an empty list so this method
		// always has something to add to.
		ErrorList errorList = super.whatsWrong(); // get the LRAS errorList

		if (errorList == null)
		{
			errorList = new ErrorList();
		}

		// Returns null when there are no errors, the same convention the other whatsWrong methods
		// here use.
		return (errorList.size() == 0) ? null : errorList;
	}


	/**
	 * Duplicate slot/line check against the other groups, run only when the passed-in group has
	 * exactly one WAN interface. With zero or several, only the LRAS result is returned.
	 */
	public ErrorList whatsWrongWithEntry(ConfigObject obj)
	{
		// get the LRAS errorList for this entry
		ErrorList errorList = super.whatsWrongWithEntry(obj);

		if (errorList == null)
		{
			errorList = new ErrorList();
		}

		// need to check for a duplicate entry
		PhoneGroup objPassedIn = (PhoneGroup)obj;
		PhoneGroupWANInterfaces slotLinesPassedIn = 
			(PhoneGroupWANInterfaces)((ClientObject)objPassedIn).get("WANInterface");
		PhoneGroupWANInterface slotLinePassedIn = null;

		// only a single slot/line entry is checked
		if (slotLinesPassedIn.size() == 1)
		{
			slotLinePassedIn = 
				(PhoneGroupWANInterface)slotLinesPassedIn.elementAt(0);
		}
		else
		{
			return (errorList.size() == 0) ? null : errorList;
		}

		PhoneGroup phoneGrp;
		for (int i=0; i<phoneGroupList.size(); i++)
		{
			// A group with the same Number as the one passed in is treated as itself and skipped.
			phoneGrp = (PhoneGroup)phoneGroupList.elementAt(i);
			// make sure we don't grade against ourselves
			if (((ConInt)((ClientObject)phoneGrp).get("Number")).getValue() == 
				((ConInt)((ClientObject)objPassedIn).get("Number")).getValue())
				continue;

			PhoneGroupWANInterfaces slotLines =
				(PhoneGroupWANInterfaces)((ClientObject)phoneGrp).get("WANInterface");

			String slotStr="", lineStr="", entryStr="", numberStr="";
			numberStr = ((ClientObject)phoneGrp).get("Number").toString();
			if(slotLines.size() > 0)
			{	
				for (int j=0; j<slotLines.size(); j++)
				{

					PhoneGroupWANInterface slotLine = 
						(PhoneGroupWANInterface)slotLines.elementAt(j);

					// make a string from the key that contains slot and line info
					slotStr = "Slot " + ((ClientObject)slotLine).get("Slot").toString();
					lineStr = "/Line " + ((ClientObject)slotLine).get("Line").toString();
					entryStr = slotStr + lineStr;

					//an entry already exists with this key
					if(((ConfigObject)slotLine).getName().equals(((ConfigObject)slotLinePassedIn).getName()))
					{
						// Entries are matched by their config name, not by comparing the Slot and
						// Line values. The first match adds one error and returns right away.
						Helpers.addError(errorList, device, "IDS_SlotLineEntriesMustBeUnique", 
								numberStr, entryStr);

						return errorList;
					}

				} // for j
			}
		} // for i

		return (errorList.size() == 0) ? null : errorList;
	}


	public ConfigObject newEntry()
	{
		// New list entries are BRI Rover phone groups, so they carry this class's defaults and
		// child objects.
		return (ConfigObject)((DeviceObject)(new BRIRoverPhoneGroup(device))).getClientObject();
	}


	public int findFree()
	{
		return super.findFree();
	}


}
