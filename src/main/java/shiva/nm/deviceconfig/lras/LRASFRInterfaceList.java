/*
 * Wraps the client list of frame relay interfaces, stored as repeated "FRInterface" entries.
 * whatsWrong rejects two interfaces bound to the same WAN interface. whatsWrongWithEntry requires
 * a candidate's Slot and Line to be set and not already used by another interface. newEntry builds
 * a full interface wrapper, so each new entry starts with that wrapper's defaults.
 */
package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.FRInterface;
import shiva.nm.clientconfig.FRInterfaceList;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConInt;
import shiva.nm.utilities.Helpers;

public class LRASFRInterfaceList
	extends CFDeviceObject
	implements ConfigListable
{
	public LRASFRInterfaceList(Device p)
	{
		super(p);
		// The field initializer has already run by this point, so the registered list is never
		// null.
		setClientObject (m_FRInterfaceList);
	}

//	use the one in ClientConfig
	private FRInterfaceList 	m_FRInterfaceList = new FRInterfaceList (this);

	// read the FRInterfaces from the config file
	public boolean readFile (ConfigFile cf) {	return readList (cf, "FRInterface");    }

	// write the FRInterfaces to the config file
	public boolean writeFile (ConfigFile cf) {   return writeList (cf, "FRInterface");  }

	public Object copy()
	{
		LRASFRInterfaceList newFIL = new LRASFRInterfaceList(device);
		newFIL.m_FRInterfaceList = (FRInterfaceList)(((ConfigObject)m_FRInterfaceList).clone(newFIL));
		newFIL.setClientObject (newFIL.m_FRInterfaceList);
		return newFIL.m_FRInterfaceList;
	}

	/**
	 * Every ordered pair is compared. Pairs with equal Number are skipped, which also skips an
	 * entry paired with itself.
	 */
	public ErrorList whatsWrong ()
    {
		boolean gotOne = false;
		ErrorList errorList = new ErrorList();
		int getNumber;
		int getWanInterface;

		int listSize = m_FRInterfaceList.size();
		for (int i=0; i<listSize; i++)
		{
			getNumber = ((ConInt) ((FRInterface)m_FRInterfaceList.elementAt(i)).get("Number")).getValue();
			getWanInterface = ((ConInt) ((FRInterface)m_FRInterfaceList.elementAt(i)).get("WANInterface")).getValue();
			for (int j=0; j<listSize; j++)
			{
				int getErNumber = ((ConInt) ((FRInterface)m_FRInterfaceList.elementAt(j)).get("Number")).getValue();
				int getErWANInterface = ((ConInt) ((FRInterface)m_FRInterfaceList.elementAt(j)).get("WANInterface")).getValue();
				// For example, interfaces 1 and 2 both on WAN interface 3 give one
				// IDS_MoreThanOneFrameRelayInterface error.
				if (getNumber != getErNumber && getWanInterface ==  getErWANInterface)
				{
					gotOne = true;
					Helpers.addError (errorList, device, "IDS_MoreThanOneFrameRelayInterface");
					break;
				}
			}
			// gotOne carries the inner break outward, so at most one error is ever reported.
			if (gotOne)		// break for the outer loop as well
				break;
		}
		return (errorList.size() == 0 ? null : errorList);
	}

	/**
	 * Slot and Line values are read before their assigned flags are checked, but they are only
	 * compared once both are known to be set.
	 */
	public ErrorList whatsWrongWithEntry (ConfigObject entry)	
	{
		ErrorList errorList = new ErrorList();

		FRInterface obj = (FRInterface) entry;

		int getNumber = ((ConInt) obj.get("Number")).getValue();

		int getSlot = ((ConInt) obj.get("Slot")).getValue();
		int getLine = ((ConInt) obj.get("Line")).getValue();

		ConInt slotInt = (ConInt)obj.get("Slot");
		boolean slotAssigned = slotInt.isAssigned();

		ConInt lineInt = (ConInt)obj.get("Line");
		boolean lineAssigned = lineInt.isAssigned();

		// Either one unset returns just IDS_SlotLineIsNotSet, with no clash check.
		if (slotAssigned == false || lineAssigned == false)
		{
			Helpers.addError (errorList, device,  "IDS_SlotLineIsNotSet");
			return errorList;
		}

		// Unlike the other checks, this loop does not stop at the first clash, so each other
		// interface on the same slot and line adds its own error.
		for (int i=0; i<m_FRInterfaceList.size();i++)
		{
			FRInterface frI = (FRInterface)m_FRInterfaceList.elementAt(i);
			int frINumber = ((ConInt)frI.get("Number")).getValue();
			int frISlot = ((ConInt)frI.get("Slot")).getValue();
			ConInt frINumberInt = (ConInt)frI.get("Number");
			int frILine = ((ConInt)frI.get("Line")).getValue();
			if (getNumber != frINumber)
			{
				if (getSlot == frISlot && getLine == frILine)
				{
					Helpers.addError (errorList, device, "IDS_SlotLineIsAlreadyAttached", frINumberInt.toString());
				}
			}
		}
		return (errorList.size() == 0 ? null : errorList);
	}

	public ConfigObject newEntry() { return (ConfigObject) ((DeviceObject) new LRASFRInterface(device)).getClientObject(); }
	/**
	 * Picking a free number is left to the client list's helper.
	 */
	public int findFree() { return m_FRInterfaceList.findFreeHelper();}
}
