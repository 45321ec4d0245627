package shiva.nm.deviceconfig.brirover;

import shiva.nm.clientconfig.PhoneGroupWANInterface;
import shiva.nm.clientconfig.PhoneGroupWANInterfaces;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.lras.LRASPhoneGroupWANInterfaces;
import shiva.nm.primitives.CharSepList;
import shiva.nm.primitives.ConInt;
import shiva.nm.utilities.Helpers;

/** 
 * This class represents the BRI Rover PhoneGroupWanInterfaces object.  
 * Has a LRASPhoneGroupWanInterfaces Object wrapped inside of it.
 */
public class BRIRoverPhoneGroupWANInterfaces extends LRASPhoneGroupWANInterfaces
{
	// constructor
	public BRIRoverPhoneGroupWANInterfaces(Device container)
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
		BRIRoverPhoneGroupWANInterfaces newWANInterfaces = new 
			BRIRoverPhoneGroupWANInterfaces(device);
		newWANInterfaces.phoneGroupWANInterfaces = 
			(PhoneGroupWANInterfaces)((ConfigObject)phoneGroupWANInterfaces).clone(newWANInterfaces);
		((DeviceObject)newWANInterfaces).setClientObject(newWANInterfaces.phoneGroupWANInterfaces);
		return newWANInterfaces.phoneGroupWANInterfaces;
	}


	public ConfigObject newEntry()
	{
		// New entries are BRI Rover WAN interfaces, so they get the Slot bounds 0 and 255 and Line
		// bounds 1 and 65535 from its setDefault.
		return (ConfigObject)((DeviceObject)(new BRIRoverPhoneGroupWANInterface
			(device))).getClientObject();
	}


	public boolean readFile(ConfigFile cf)
	{
		// let the lras class handle most of the work
		return super.readFile(cf);
	}


	public void removeDuplicates(ConfigObject obj)
	{
		// let the lras class handle most of the work
		super.removeDuplicates(obj);
	}


	/**
	 * The only rule checked is that the list holds at least one entry. The parent's whatsWrong is
	 * not called.
	 */
	public ErrorList whatsWrong()
	{
		// the lras whatsWrong is not used here

		ErrorList errorList = new ErrorList();

		// list must contain at least one entry
		if (phoneGroupWANInterfaces.size() == 0)
		{
			Helpers.addError(errorList, device, "IDS_MustHaveATimeslotEntry");
		}

		return (errorList.size() == 0) ? null : errorList;
	}


	/**
	 * Errors if another entry already has the same Slot and Line.
	 */
	public ErrorList whatsWrongWithEntry(ConfigObject obj)
	{
		//the entries cannot be multiply defined
		ErrorList errorList = new ErrorList();
		PhoneGroupWANInterface objPassedIn = (PhoneGroupWANInterface)obj;
		int slot = ((ConInt)((ClientObject)objPassedIn).get("Slot")).getValue();
		int line = ((ConInt)((ClientObject)objPassedIn).get("Line")).getValue();

		//look for any other entries with the same parms
		for (int i=0; i<phoneGroupWANInterfaces.size(); i++)
		{
			// An entry with its edit flag set is skipped, which keeps the entry being edited from
			// matching itself. A new entry not yet in the list is compared against every entry.
			PhoneGroupWANInterface existingObj = 
				(PhoneGroupWANInterface)phoneGroupWANInterfaces.elementAt(i);
			int existingSlot = 
				((ConInt)((ClientObject)existingObj).get("Slot")).getValue();
			int existingLine = 
				((ConInt)((ClientObject)existingObj).get("Line")).getValue();

			//don't grade against ourself
			if (!((ConfigObject)existingObj).getEditFlag())
			{
				if (slot == existingSlot && line == existingLine)
				{
					Helpers.addError(errorList, device, "IDS_DuplicateTimeslotEntry");
					break;
				}
			}
		}

		return (errorList.size() == 0) ? null : errorList;
	}


}
