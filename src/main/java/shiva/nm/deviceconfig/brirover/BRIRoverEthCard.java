/*
 * Builds a BRI Rover Ethernet card whose LAN lines sit in an LAN list stored under the card's
 * EthLines value. The superclass constructor sets cType before calling the overridden init here,
 * which creates the list, clears CPULines, sets the list's NewLineType and adds one LAN entry per
 * line counted in the CardsBundle entry for the type. readFile renames the card, the list and
 * every line before each line reads, and writeFile hands the whole list to its own writeFile.
 */
package shiva.nm.deviceconfig.brirover;

import shiva.nm.clientconfig.Card;
import shiva.nm.clientconfig.LAN;
import shiva.nm.clientconfig.LANList;
import shiva.nm.clientresource.CardsBundle;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.lras.LRASEthList;
import shiva.nm.primitives.ConStringTable;

public class BRIRoverEthCard extends BRIRoverCard
 			     implements Configurable {

    public BRIRoverEthCard() {
    }

    /**
     * @param cardType has to be of the form, type, lines:
     * 		ETHERNET_ONLY_ET1, 1
     *		FRM_REL_ET1, 2
     */
    public BRIRoverEthCard(Device container, String cardType) {
	super(container, cardType);
    }

    protected void init() {
	// The superclass init must run first so that aCard exists.
	super.init();

	// has to be LRASEthList, since we have to set the cardType
	LRASEthList l = new LRASEthList(device);
	LANList ll = (LANList)l.getClientObject();
	aCard.set("EthLines", ll);
	aCard.set("CPULines", null);
	ConStringTable lineTypes =
		(ConStringTable)ll.get("NewLineType");
	lineTypes.setValue(cType);
	addLines();
    }

    public void addLines() {
	LANList lineList = (LANList)aCard.get("EthLines");
	lineList.setName("EthLines");
	CardsBundle bun = 
		(CardsBundle)device.get("CardsBundle");
	String nameAndLines =
		bun.getLineClassName(cType);
	// The count is the integer after the last comma of the bundle entry; for example "Name,1"
	// creates a single entry named Entry0.
	int numLines = Integer.parseInt(
		nameAndLines.substring(
			nameAndLines.lastIndexOf(',')+1));
	for (int i = 0; i < numLines; i++) {
	    LAN line = (LAN)lineList.newEntry();
	    line.setName("Entry"+i);
	    lineList.addElement(line);
	}
    }
	
    public boolean readFile(ConfigFile cf) {
	aCard.setName("EthCard");
        LANList lineList = (LANList)aCard.get("EthLines");
	lineList.setName("LANList");
	// Each line is renamed before it reads, and a line's read result is ignored, so this always
	// returns true.
	for (int i = 0; i < lineList.size(); i++) {
	    LAN line = (LAN)lineList.elementAt(i);
	    line.setName("Ethernet");
	    line.readFile(cf);
	}
        return true;
    }
	
    public boolean writeFile(ConfigFile cf) {
        LANList lineList = (LANList)aCard.get("EthLines");
	// The list is written under whatever name it has at this point: "EthLines" from addLines, or
	// "LANList" if readFile has run.
	return lineList.writeFile(cf);
    }

    public Object copy() {
	BRIRoverEthCard eth = new BRIRoverEthCard(device, cType);
	// The fresh card built by the constructor is replaced by a clone of this card tied to the new
	// owner.
	eth.aCard = (Card)aCard.clone(eth);
	eth.setClientObject(eth.aCard);
	return eth.aCard;
    }
}
