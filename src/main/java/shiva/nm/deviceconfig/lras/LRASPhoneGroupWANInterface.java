/*
 * Wraps one phone-group WAN entry as a PhoneGroupWANInterface client object holding a WAN
 * interface number, a slot, a line and a timeslot range. readFile and writeFile do nothing and
 * report success, because LRASPhoneGroupWANInterfaces parses and encodes these entries. whatsWrong
 * checks the timeslot range against the card in the chosen slot. It finds that card through the
 * device's SlotList, reading the slot list from the device first when getStatus() returns false.
 */
package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.PhoneGroupWANInterface;
import shiva.nm.clientconfig.Slot;
import shiva.nm.clientconfig.SlotList;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.primitives.NumberRangeString;
import shiva.nm.primitives.lras.LRASWANINumber;
import shiva.nm.utilities.Helpers;

public class LRASPhoneGroupWANInterface extends CFDeviceObject implements Configurable {
	public LRASPhoneGroupWANInterface(Device newDevice) {
		super(newDevice);
		// The field initializer has already run once super returns, so a non-null client object is
		// registered here before setDefault fills it.
		setClientObject(phoneGroupWANInterface);
		setDefault();
	}
	// Variables
	protected PhoneGroupWANInterface phoneGroupWANInterface = new PhoneGroupWANInterface(
			this);

	public void setDefault() {
		// The ConInt bounds keep slot within 0 to 255 and line within 1 to 65535.
		phoneGroupWANInterface.set("WANINumber", new LRASWANINumber(null));
		phoneGroupWANInterface.set("Slot", new ConInt(null, 0, 255));
		phoneGroupWANInterface.set("Line", new ConInt(null, 1, 65535));
		phoneGroupWANInterface.set("Timeslots", new NumberRangeString(null));
	}

	public boolean readFile(ConfigFile cf) {
		return true;
	}

	public boolean writeFile(ConfigFile cf) {
		return true;
	}

	/**
	 * The new wrapper's constructor builds its own defaults, which are then replaced by a clone of
	 * this entry bound to the new wrapper. The clone is re-registered as its client object, and
	 * the clone, not the wrapper, is returned.
	 */
	public Object copy() {
		LRASPhoneGroupWANInterface newWANInterface = new LRASPhoneGroupWANInterface(
				device);
		newWANInterface.phoneGroupWANInterface = (PhoneGroupWANInterface) phoneGroupWANInterface
				.clone(newWANInterface);
		newWANInterface.setClientObject(newWANInterface.phoneGroupWANInterface);
		return newWANInterface.phoneGroupWANInterface;
	}

	public ErrorList whatsWrong() {
		ErrorList errorList = new ErrorList();
		SlotList slotList = (SlotList) device.get("SlotList");
		// A device without a SlotList gets no timeslot check at all.
		if (slotList != null) {
			if (!slotList.getStatus())
				slotList.readDevice();
			int slotNum = ((ConInt) phoneGroupWANInterface.get("Slot"))
					.getValue();
			Slot slot = slotList.findEntry(slotNum);
			// min only feeds the error message; the upper limits are 23 for T1, 31 for E1 or PRI
			// and 1 for BRI.
			int min = 0;
			int t1Max = 23;
			int e1Max = 31;
			int briMax = 1;
			// An empty slot yields an empty card type, which matches no branch below, so no error
			// is reported.
			String cardType = slot == null ? ""
					: ((ConStringTable) slot.get("Card")).index();
			NumberRangeString timeSlotStr = (NumberRangeString) phoneGroupWANInterface
					.get("Timeslots");
			if (!timeSlotStr.getValue().equals("")) {
				// Branch order matters: a card type naming both T1 and PRI is checked against the
				// T1 limit of 23, not 31.
				if (cardType.indexOf("T1") != -1) {
					if (timeSlotStr.containsLargerThan(t1Max))
						Helpers.addError(errorList, device,
								"IDS_TimeslotTooBigForT1", String.valueOf(t1Max),
								String.valueOf(min));
				} else if (cardType.indexOf("E1") != -1
						|| cardType.indexOf("PRI") != -1) {
					if (timeSlotStr.containsLargerThan(e1Max))
						Helpers.addError(errorList, device,
								"IDS_TimeslotTooBigForE1", String.valueOf(e1Max),
								String.valueOf(min));
				} else if (cardType.indexOf("BRI") != -1) {
					if (timeSlotStr.containsLargerThan(briMax))
						Helpers.addError(errorList, device,
								"IDS_TimeslotTooBigForBRI", String.valueOf(briMax),
								String.valueOf(min));
				}
			}
		}
		// Callers get null rather than an empty list when nothing is wrong.
		return errorList.size() == 0 ? null : errorList;
	}
}
