/*
 * Reads and writes a phone group's WAN entries as a semicolon-separated list whose tokens look
 * like "number" or "number:timeslots". It supplies the separator, per-token parsing (init) and
 * per-entry encoding (encode) to the CharSeperatedList base. readFile loads the device's
 * WANInterfaceList first, which init needs to turn each WAN interface number into a slot and line.
 * encode goes the other way: it refreshes the entry's WAN number from the card in its slot before
 * writing. whatsWrong demands at least one entry, and whatsWrongWithEntry rejects a second entry
 * on the same slot and line.
 */
package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.Card;
import shiva.nm.clientconfig.PhoneGroupWANInterface;
import shiva.nm.clientconfig.PhoneGroupWANInterfaces;
import shiva.nm.clientconfig.Slot;
import shiva.nm.clientconfig.SlotList;
import shiva.nm.clientconfig.WANInterface;
import shiva.nm.clientconfig.WANInterfaceList;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.DuplicateRemoval;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.CharSeperatedList;
import shiva.nm.primitives.CharSepList;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.Primitive;
import shiva.nm.primitives.SemiColonSepList;
import shiva.nm.utilities.Helpers;

public class LRASPhoneGroupWANInterfaces extends CharSeperatedList implements DuplicateRemoval {
	public LRASPhoneGroupWANInterfaces(Device newDevice) {
		super(newDevice);
		setClientObject(phoneGroupWANInterfaces);
	}
	// Variables
	protected PhoneGroupWANInterfaces phoneGroupWANInterfaces = new PhoneGroupWANInterfaces(
			this);
	/**
	 * Assigned only in readFile; init dereferences it, so parsing before readFile throws a
	 * NullPointerException.
	 */
	private WANInterfaceList wanInterfaceList;
	/**
	 * Suffix that keeps the names of unmatched entries distinct; it is incremented for each one
	 * and not reset here.
	 */
	private int counter;

	protected String getEntryName() {
		return "WANInterface";
	}

	protected CharSepList getCharSepList(String str) {
		return new SemiColonSepList(str);
	}

	/**
	 * Example: the token "3:1-23" gives wanINumber "3" and timeslots "1-23", while "3" alone
	 * leaves timeslots empty.
	 */
	protected void init(ConfigObject newEntry, String token) {
		CharSepList colSepList = new CharSepList(token, ":");
		String wanINumber = "";
		String timeslots = "";
		if (colSepList.hasMoreTokens()) {
			wanINumber = colSepList.nextToken();
			boolean wanSectionFound = false;
			for (int i = 0; i < wanInterfaceList.size(); i++) {
				WANInterface thisEntry = (WANInterface) wanInterfaceList
						.elementAt(i);
				// Numbers are matched as strings, and the first matching WAN interface wins.
				if (thisEntry.get("Number").toString().equals(wanINumber)) {
					wanSectionFound = true;
					Primitive slotPrim = (Primitive) thisEntry.get("Slot");
					Primitive linePrim = (Primitive) thisEntry.get("Line");
					((ClientObject) newEntry).set("Slot", slotPrim.copy());
					((ClientObject) newEntry).set("Line", linePrim.copy());
					// Matched entries are named "slot,line", for example "2,1".
					newEntry.setName((new StringBuffer()).append(slotPrim)
							.append(",").append(linePrim).toString());
					break;
				}
			}
			// With no matching WAN interface, the entry keeps its default slot and line and is
			// named "slot,line,counter", so two unmatched entries end in ",0" and ",1".
			if (!wanSectionFound) {
				Primitive slotPrim = (Primitive) ((ClientObject) newEntry).get("Slot");
				Primitive linePrim = (Primitive) ((ClientObject) newEntry).get("Line");
				newEntry.setName((new StringBuffer()).append(slotPrim)
						.append(",").append(linePrim).append(",")
						.append(counter).toString());
				counter++;
			}
		}
		if (colSepList.hasMoreTokens())
			timeslots = colSepList.nextToken();
		((Primitive) ((ClientObject) newEntry).get("WANINumber")).init(wanINumber);
		Primitive timeslotPart = (Primitive) ((ClientObject) newEntry).get("Timeslots");
		if (timeslotPart != null)
			timeslotPart.init(timeslots);
	}

	protected String encode(ConfigObject entry) {
		int slotNum = ((ConInt) ((ClientObject) entry).get("Slot")).getValue();
		int lineNum = ((ConInt) ((ClientObject) entry).get("Line")).getValue();
		Primitive timeslotPart = (Primitive) ((ClientObject) entry).get("Timeslots");
		String timeslots;
		if (timeslotPart != null)
			timeslots = timeslotPart.toString();
		else
			timeslots = "";
		SlotList slotList = (SlotList) device.get("SlotList");
		if (slotList != null) {
			if (!slotList.getStatus())
				slotList.readDevice();
			Slot slot = slotList.findEntry(slotNum);
			if (slot != null) {
				Card card = (Card) slot.get("CardObject");
				if (card != null) {
					WANInterfaceList wanList = (WANInterfaceList) card
							.get("Lines");
					WANInterface wanEntry = wanList.findSlotAndLine(slotNum,
							lineNum);
					// When no card line matches, the entry's existing WANINumber is written
					// unchanged.
					if (wanEntry != null) {
						int lookedUp = ((ConInt) wanEntry.get("Number")).getValue();
						((ConInt) ((ClientObject) entry).get("WANINumber")).setValue(lookedUp);
					}
				}
			}
		}
		String wanINumber = ((ClientObject) entry).get("WANINumber").toString();
		if (timeslots.equals(""))
			return wanINumber;
		else
			return (new StringBuffer()).append(wanINumber).append(":")
					.append(timeslots).toString();
	}

	/**
	 * Same pattern as the single-entry copy: the clone replaces the new wrapper's defaults, and
	 * the clone is returned instead of the wrapper.
	 */
	public Object copy() {
		LRASPhoneGroupWANInterfaces newWANInterfaces = new LRASPhoneGroupWANInterfaces(
				device);
		newWANInterfaces.phoneGroupWANInterfaces = (PhoneGroupWANInterfaces) phoneGroupWANInterfaces
				.clone(newWANInterfaces);
		newWANInterfaces
				.setClientObject(newWANInterfaces.phoneGroupWANInterfaces);
		return newWANInterfaces.phoneGroupWANInterfaces;
	}

	/**
	 * Each new entry comes from a fresh LRASPhoneGroupWANInterface, so it starts with that class's
	 * defaults.
	 */
	public ConfigObject newEntry() {
		return (ConfigObject) (new LRASPhoneGroupWANInterface(device))
				.getClientObject();
	}

	public boolean readFile(ConfigFile cf) {
		wanInterfaceList = (WANInterfaceList) device.get("WANInterfaceList");
		// Loaded before the base parse so that init, which reads wanInterfaceList, finds current
		// data.
		wanInterfaceList.readDevice();
		return super.readFile(cf);
	}

	public void removeDuplicates(ConfigObject obj) {
		phoneGroupWANInterfaces.removeDuplicatesHelper(obj);
	}

	public ErrorList whatsWrong() {
		ErrorList errorList = new ErrorList();
		// An empty list is an error; the group needs at least one timeslot entry.
		if (phoneGroupWANInterfaces.size() == 0)
			Helpers.addError(errorList, device, "IDS_MustHaveATimeslotEntry");
		return errorList.size() == 0 ? null : errorList;
	}

	public ErrorList whatsWrongWithEntry(ConfigObject obj) {
		ErrorList errorList = new ErrorList();
		PhoneGroupWANInterface objPassedIn = (PhoneGroupWANInterface) obj;
		int slot = ((ConInt) objPassedIn.get("Slot")).getValue();
		int line = ((ConInt) objPassedIn.get("Line")).getValue();
		for (int i = 0; i < phoneGroupWANInterfaces.size(); i++) {
			PhoneGroupWANInterface existingObj = (PhoneGroupWANInterface) phoneGroupWANInterfaces
					.elementAt(i);
			int existingSlot = ((ConInt) existingObj.get("Slot")).getValue();
			int existingLine = ((ConInt) existingObj.get("Line")).getValue();
			// Entries whose edit flag is set are skipped, so an entry marked as being edited is
			// not compared with itself. The loop stops at the first clash, so at most one
			// duplicate error is added.
			if (!existingObj.getEditFlag() && slot == existingSlot
					&& line == existingLine) {
				Helpers.addError(errorList, device, "IDS_DuplicateTimeslotEntry");
				break;
			}
		}
		return errorList.size() == 0 ? null : errorList;
	}
}
