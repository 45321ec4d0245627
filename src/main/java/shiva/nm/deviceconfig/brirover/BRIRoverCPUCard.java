/*
 * Builds a BRI Rover CPU card whose lines are UARTs listed under the card's CPULines value. The
 * superclass constructor stores the card type and then calls the overridden init here, so cType is
 * already set when the UART list is created, its NewLineType is set and addLines fills it. The
 * number of UARTs comes from the CardsBundle entry for the card type. readFile and writeFile pass
 * the config file to each UART in turn and stop at the first failure.
 */
package shiva.nm.deviceconfig.brirover;

import shiva.nm.clientconfig.Card;
import shiva.nm.clientconfig.UART;
import shiva.nm.clientconfig.UARTList;
import shiva.nm.clientresource.CardsBundle;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.lras.LRASUARTList;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConStringTable;

public class BRIRoverCPUCard extends BRIRoverCard
                             implements Configurable {

    public BRIRoverCPUCard() {
    }

    /**
     * @param cardType has to be the form of type, lines:
     * 		BRI_ET1, 8
     *		FRM_REL_ET1, 2
     */
    public BRIRoverCPUCard(Device container, String cardType) {
	super(container, cardType);
    }

    protected void init() {
	// The superclass init must run first so that aCard exists before CPULines is stored in it.
	super.init();

	// has to be LRASUARTList, since we have to set the cardType
	LRASUARTList l = 
		new LRASUARTList(device);
	UARTList ul = (UARTList)l.getClientObject();
	aCard.set("CPULines", ul);

	ConStringTable lineTypes =
		(ConStringTable)ul.get("NewLineType");
	// The line type is set from cType before addLines, which also looks up its count from cType.
	lineTypes.setValue(cType);
	addLines();
    }

    public void addLines() {
	UARTList lineList = (UARTList)aCard.get("CPULines");
	CardsBundle bun = 
		(CardsBundle)device.get("CardsBundle");
	String nameAndLines =
		bun.getLineClassName(cType);
	// The text after the last comma of the bundle entry must parse as an integer, or parseInt
	// throws; for example "Name,8" gives 8 and creates UART1 to UART8 with Number values 1 to 8.
	int numLines = Integer.parseInt(
		nameAndLines.substring(
			nameAndLines.lastIndexOf(',')+1));
	for (int ind = 1; ind <= numLines; ind++) {
	    UART line = (UART)lineList.newEntry();
	    line.setName("UART"+ind);
	    ConInt num = (ConInt)line.get("Number");
	    num.setValue(ind);
	    lineList.addElement(line);
	}
    }

    public boolean readFile(ConfigFile cf) {
	UARTList ul = (UARTList)aCard.get("CPULines");
	// UARTs are looked up by values 1 through size+1; any that findEntry returns null for are
	// skipped, and the first failed read returns false.
	for (int i = 1; i <= ul.size() + 1; i++) {
	    UART uart = ul.findEntry(i);
	    if (uart != null) {
	        if (!uart.readFile(cf)) {
		    return false;
	        }
	    }
	}
        return true;
    }

    public boolean writeFile(ConfigFile cf) {
	UARTList ul = (UARTList)aCard.get("CPULines");
	// Same lookup as readFile; a failed write returns false at once, leaving later UARTs
	// unwritten.
	for (int i = 1; i <= ul.size() + 1; i++) {
	    UART uart = ul.findEntry(i);
	    if (uart != null) {
	        if (!uart.writeFile(cf)) {
		    return false;
	        }
	    }
	}
        return true;
    }

    public Object copy() {
	// The constructor builds a fresh card with default lines, which is then replaced by a clone of
	// this card tied to the new owner.
	BRIRoverCPUCard newWC = new BRIRoverCPUCard(device, cType);
	newWC.aCard = (Card)aCard.clone(newWC);
	newWC.setClientObject(newWC.aCard);
	return newWC.aCard;
    }
}
