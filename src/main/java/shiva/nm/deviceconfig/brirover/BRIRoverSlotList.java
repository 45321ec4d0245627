/*
 * Manages the device's list of chassis slots. Reading loads every Slot section and then adds
 * unmodified Empty entries for any slot number in the allowed range that the file lacks. Writing
 * first removes UART, Ethernet and Token_Ring sections when no slot holds the matching card type,
 * and then writes each slot. New entries take their card from the NewCardType selection. Entry
 * checks enforce where the CPU card and the LAN cards may sit.
 */
package shiva.nm.deviceconfig.brirover;

import java.util.Vector;

import shiva.nm.clientconfig.Card;
import shiva.nm.clientconfig.Slot;
import shiva.nm.clientconfig.SlotList;
import shiva.nm.clientconfig.WANInterfaceList;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.lras.LRASEthList;
import shiva.nm.deviceconfig.lras.LRASTkrList;
import shiva.nm.deviceconfig.lras.LRASUARTList;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.primitives.IntLimits;
import shiva.nm.primitives.brirover.BRIRoverSlotCardTypes;
import shiva.nm.utilities.Helpers;
import shiva.nm.utilities.Trace;

/**
 *<b>Filename:</b> BRIRoverSlotList.java<br>
 *<b>Purpose:</b>	Part of Device Configuration for a BRIRover Device
 *<br><br>
 */

public class BRIRoverSlotList extends CFDeviceObject implements ConfigListable
{
	public BRIRoverSlotList(Device d)
	{
		super(d);
		// Defaults go onto the already-initialized slotList before it is registered as the client
		// object.
		setDefault();
		setClientObject(slotList);
	}

	private SlotList slotList = new SlotList(this);

	public void setDefault()
	{
		slotList.set("NewCardType",	new BRIRoverSlotCardTypes(null));
		slotList.set("Adjuster",new ConInt(0));
	}

	public boolean readFile(ConfigFile cf)
	{
		// A failed read skips the gap filling and returns false.
		if(!readList(cf, "Slot"))
			return false;

		// fill in missing empty slots in between:
		fillInBlanks(slotList);

		return true;
	}

	public boolean writeFile(ConfigFile cf)
	{
		// Card type codes decide the cleanup: no type 2 drops UART sections, no type 3 drops
		// Ethernet sections, and no type 5 drops Token_Ring sections. This happens before the slot
		// list is written.
		if (!hasCard(slotList,2))
			zapSection("UART",cf);

		if (!hasCard(slotList,3))
			zapSection("Ethernet",cf);

		if (!hasCard(slotList,5))
			zapSection("Token_Ring",cf);

		return writeList(cf, "Slot");
	}

	/**
	 * Removes every section returned for the name, except those whose name contains an asterisk.
	 */
	private void zapSection(String secName, ConfigFile cf)
	{
		Vector v = cf.getSomeSections(secName);
		for (int i=0;i<v.size();i++)
			if (((String)v.elementAt(i)).indexOf("*") == -1)
				cf.removeSection((String)v.elementAt(i));
	}

	/**
	 * Scans the given list in order and returns true at the first slot with a matching type. An
	 * empty list gives false.
	 */
	private boolean hasCard(SlotList slotList, int cType)
	{
		for (int i=0;i<slotList.size();i++)
		{
			Slot sl = (Slot)slotList.elementAt(i);

			if (sl.getCardType()==cType)
				return true;
		}

		return false;
	}

	public ConfigObject copy(ConfigObject co)
	{
		// Replaces the held list with a clone of co. Any other object type is logged, and the
		// existing list is returned.
		if(co instanceof SlotList)
			this.slotList = (SlotList)co.clone();
		else
			Trace.error(this, "Can't copy.");

		return slotList;
	}

	public Object copy()
	{
		// The clone is tied to the new wrapper and registered as its client object. The list, not
		// the wrapper, is returned.
		BRIRoverSlotList newSL = new BRIRoverSlotList(device);
		newSL.slotList = (SlotList)slotList.clone(newSL);
		newSL.setClientObject(newSL.slotList);

		return newSL.slotList;
	}

	public ErrorList whatsWrong()
	{
		return null;
	}

	/**
	 * Reports at most one error, from the first rule that fails, in the order checked. It returns
	 * null when the entry passes or is not a Slot. An Ethernet card in slot 1 is not a CPU card
	 * and sits in slot 1, so it gets IDS_OnlyCPUToSlot1 before the slot 2 rules are reached.
	 */
	public ErrorList whatsWrongWithEntry(ConfigObject co)
	{
		ErrorList errorList = new ErrorList();

		// --- CPU Card must be in slot 1
		// --- LAN Cards must be in slot 2

		if(co instanceof Slot)
		{
			Slot sl = (Slot)co;

			String cName = ((ConStringTable)sl.get("Card")).index();
			int slotNum = ((ConInt)sl.get("Number")).getValue();

			if( sl.isCpuCard() && slotNum != 1 )
			{
				Helpers.addError(errorList, device, "IDS_CPUCardMustBeInSlot1");
				return errorList;
			}
			if( !sl.isCpuCard() && slotNum == 1 )
			{
				Helpers.addError(errorList, device, "IDS_OnlyCPUToSlot1");
				return errorList;
			}
			if( (sl.isEthernetCard() || sl.isTokenRingCard()) && slotNum != 2 )
			{
				Helpers.addError(errorList, device, "IDS_EtherCardMustBeInSlot2");
				return errorList;
			}
			if( !sl.isEthernetCard() && !sl.isTokenRingCard() && slotNum == 2 )
			{
				Helpers.addError(errorList, device, "IDS_OnlyEtherToSlot2");
				return errorList;
			}
		}

		return null;
	}

	public ConfigObject newEntry()
	{
		// New entries take their card type from the list's NewCardType selection.
		BRIRoverSlotCardTypes nct =	(BRIRoverSlotCardTypes)slotList.get("NewCardType");
		BRIRoverSlot slot = new BRIRoverSlot(device);
		Slot clientSlot = (Slot)(slot).getClientObject();

		if(nct == null || nct.equals("unassigned"))
		{
			// This branch fits a generic card whose line lists are all present but empty.
			BRIRoverCard card = new BRIRoverCard(device);
			clientSlot.set("CardObject", card.getClientObject());

			Card clientCard = (Card)card.getClientObject();
			WANInterfaceList wanList = (WANInterfaceList)device.get("WANInterfaceList");
			// Copying and then clearing keeps the device list's settings but none of its
			// interfaces.
			WANInterfaceList wil = (WANInterfaceList)wanList.copy();
			wil.removeAllElements();
			clientCard.set("Lines", wil);
			clientCard.set("CPULines", (new LRASUARTList(null)).getClientObject());
			clientCard.set("EthLines", (new LRASEthList(null)).getClientObject());
			clientCard.set("TkrLines", (new LRASTkrList(null)).getClientObject());
		}
		else
		{
			BRIRoverSlotCardTypes clientCards = (BRIRoverSlotCardTypes)clientSlot.get("Card");
			// The chosen type is copied into the new slot, and addCard builds the card from it. On
			// failure the error is logged and the slot is still returned, with no card.
			clientCards.setValue(((ConStringTable)nct).index());

			if( ! slot.addCard() )
				Trace.error("Add card failed when creating new slot object");
		}

		return clientSlot;
	}

	/**
	 * There is no free-slot search, so -1 is returned.
	 */
	public int findFree()
	{
		return -1;
	}

	/**
	 * A first probe entry is used only to read the slot number limits and is never added. Each
	 * missing number from low to high inclusive gets an Empty slot named Slot plus the number.
	 * With limits 1..4 and slots 1 and 3 present, Slot2 and Slot4 are added.
	 */
	private void fillInBlanks(SlotList slotList)
	{
		Slot newSlot = (Slot)slotList.newEntry();

		// check for unasigned
		if(newSlot == null)
			return;

		ConInt num = (ConInt)newSlot.get("Number");
		IntLimits lim = num.getLimits();

		// the slot range comes from the limits of the slot number
		int maxSlotNum = lim.high;
		int minSlotNum = lim.low;

		for(int slotnum = minSlotNum; slotnum <= maxSlotNum; slotnum++)
		{
			Slot slot = slotList.findEntry(slotnum);

			if(slot == null)
			{
				newSlot = (Slot)slotList.newEntry();

				ConStringTable cst = (ConStringTable)newSlot.get("Card");
				cst.setValue("Empty");

				// Fill-in values and entries are marked unmodified, so they do not count as user
				// changes.
				cst.setModified(false);	// avoid no cf support

				num = (ConInt)newSlot.get("Number");
				num.setValue(slotnum);

				num.setModified(false); // avoid no cf support

				newSlot.setName("Slot"+slotnum);
				newSlot.setModified(false);	// avoid no cf support
				slotList.addElement(newSlot);
			}
		}
	}
}
