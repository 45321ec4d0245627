/*
 * Configures a WAN card that owns a list of WAN interface lines. On init it takes an empty copy of
 * the device's WANInterfaceList and creates as many lines as the CardsBundle line entry for this
 * card type states. Each line is numbered from 1 and tagged with the card's slot. Reading pairs
 * each line with the device's existing interface at the same slot and line, or gives it a new
 * interface number. Writing delegates to each line in order.
 */
package shiva.nm.deviceconfig.brirover;

import shiva.nm.clientconfig.Card;
import shiva.nm.clientconfig.WANInterface;
import shiva.nm.clientconfig.WANInterfaceList;
import shiva.nm.clientresource.CardsBundle;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Trace;

/**
 *<b>Filename:</b> BRIRoverWANCard.java<br>
 *<b>Purpose:</b>	Part of Device Configuration for a BRIRover Device
 *<br><br>
 */

public class BRIRoverWANCard extends BRIRoverCard implements Configurable
{
	public BRIRoverWANCard()
	{
		super();
	};

	public BRIRoverWANCard(Device d, String cType)
	{
		super(d, cType);
	}

	/**
	 * Uses device, cType and aCard, so these must be set before it runs.
	 */
	protected void init()
	{
		super.init();

		WANInterfaceList wanList = (WANInterfaceList)device.get("WANInterfaceList");
		// Copying and clearing keeps the device list's setup without any of its interfaces.
		WANInterfaceList wil = (WANInterfaceList)wanList.copy();
    	wil.removeAllElements();
    	aCard.set("Lines", wil);
    	// A WAN card has no CPU line list.
    	aCard.set("CPULines", null);

		// the line type string table must be set up correctly or we
		// get a null line object and the whole card will be trashed:
		ConStringTable lineTypes = (ConStringTable)wil.get("NewLineType");
		lineTypes.setValue(cType);

		addLines();
	}

	public void addLines()
	{
		// Lines are appended to the card's existing list, and the device list supplies their
		// default template.
		WANInterfaceList lineList = (WANInterfaceList)aCard.get("Lines");
		WANInterfaceList mainList = (WANInterfaceList)device.get("WANInterfaceList");

		if(mainList != null)
		{
			// The device list is read from the device only if it has not been read yet.
			if(! mainList.getStatus())
				mainList.readDevice();

			lineList.setDefaultEntry(mainList.getDefaultEntry());
		}

		CardsBundle bun = (CardsBundle)device.get("CardsBundle");
		String nameAndLines = bun.getLineClassName(cType);
		// The line count follows the last comma, so an entry ending in ",2" gives 2 lines. With no
		// comma the whole string is parsed, and a null entry throws a NullPointerException.
		int numLines = Integer.parseInt(nameAndLines.substring(nameAndLines.lastIndexOf(',')+1));

		for(int i = 0; i < numLines; i++)
		{
			WANInterface line = (WANInterface)lineList.newEntry();

			ConInt slotNum = (ConInt)line.get("Slot");
			ConInt lineNum = (ConInt)line.get("Line");

			// Lines lacking Slot or Line fields are skipped and not added, so the list can end up
			// shorter than numLines.
			if((slotNum == null) || (lineNum == null)) continue;

			ConInt num = (ConInt)line.get("Number");

			// Lines are numbered from 1 but named from Entry0.
			lineNum.setValue(i+1);
			slotNum.setValue(((ConInt)aCard.get("SlotNum")).getValue());
			line.setName("Entry"+i);
			lineList.addElement(line);
		}
	}

	public boolean readFile(ConfigFile cf)
	{
		WANInterfaceList wIL = (WANInterfaceList)device.get("WANInterfaceList");

		// With no device list, the read succeeds and the lines are left untouched.
		if(wIL == null)
			return 	true;

		wIL.readDevice();

		int slotNum = ((ConInt)aCard.get("SlotNum")).getValue();

		WANInterfaceList lineList = (WANInterfaceList)aCard.get("Lines");
		WANInterface line;

		for(int lineNum = 0; lineNum < lineList.size(); lineNum++)
		{
			WANInterface tmpWI = wIL.findSlotAndLine(slotNum, lineNum+1);
			if(tmpWI == null)
			{
				// Unmatched lines get consecutive numbers from the first free one. If findFree
				// returns 7, index 2 becomes WANInterface9. These lines read nothing from the
				// file.
				int newIntNum = wIL.findFree() + lineNum;
				line = (WANInterface)lineList.elementAt(lineNum);
				line.setName("WANInterface"+newIntNum);

				// must also set up the slot, line and interface numbers into the wanInt.
				// this will enable it to automatically go into the bank list when the
				// BRim is written.

				ConInt slotN = (ConInt)line.get("Slot");
				ConInt lineN = (ConInt)line.get("Line");
				ConInt numNum = (ConInt)line.get("Number");

				slotN.setValue(slotNum);
				lineN.setValue(lineNum+1);
				numNum.setValue(newIntNum);
			}
			else
			{
				line = (WANInterface)lineList.elementAt(lineNum);
				if( line == null )
				{
					Trace.warning("Line object is null...");
					continue;
				}

				// Taking the existing interface's name lets the line read that interface's
				// section.
				line.setName(tmpWI.getName());

				line.readFile(cf);
			}
		}

		return true;
	}

	public boolean writeFile(ConfigFile cf)
	{
		WANInterfaceList lineList = (WANInterfaceList)aCard.get("Lines");

		WANInterface line;

		for(int lineNum = 0; lineNum < lineList.size(); lineNum++)
		{
			line = (WANInterface)lineList.elementAt(lineNum);
			// Writing stops at the first line that fails, and later lines are not written.
			if(! line.writeFile(cf)) return false;
		}

		return true;
	}

	public Object copy()
	{
		// The new card gets a clone of this card's client object, bound to it, and that clone is
		// what callers receive.
		BRIRoverWANCard newWC = new BRIRoverWANCard(device, cType);
		newWC.aCard = (Card)aCard.clone(newWC);
		newWC.setClientObject(newWC.aCard);

		return newWC.aCard;
	}
}
