package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.Card;
import shiva.nm.clientconfig.UART;
import shiva.nm.clientconfig.UARTList;
import shiva.nm.clientresource.CardsBundle;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConStringTable;

/** 
 *	Class LRASCPUCard.
 */
public class LRASCPUCard extends LRASCard implements Configurable {
	
	/** public LRASCPUCard dummy constructor.
	 */ 
	public LRASCPUCard() {
		super();
	}
	
	
	/**
	 * Constructor.
	 * 
	 * @param d the device.
	 */
	public LRASCPUCard(Device d) { super(d); }
	
	public LRASCPUCard(Device d, String cardType) {
		super(d, cardType);
	}
	
	
	/** protected LRASCPUCard(Device container, CFDeviceObject other)
	 *  This is copying constructor, and is not available from the outside.
	 */
	protected LRASCPUCard(Device container, CFDeviceObject other) {
		super(container, other);
		// Copies skip init. aCard is taken from the copied client object so readFile and writeFile
		// can find "CPULines".
		aCard = (Card) getClientObject();
	}
	
	
	/** public void init()
	 *  This is the method which does the work of setting up this object's
	 *  data structures for normal use.
	 */
	public void init() {
		// super.init() creates aCard. "CPULines" must be in place before addLines, which reads it
		// back. This runs from the LRASCard constructor, before this class's constructor body.
		super.init();
		LRASUARTList l = new LRASUARTList(device);
		UARTList u = (UARTList) l.getClientObject();
		aCard.set("CPULines", u);
		ConStringTable lineTypes = (ConStringTable)u.get("NewLineType");
		// The new-line type follows the card type, so cType must be set before init.
		lineTypes.setValue(cType);
		addLines();
	}
	
	
	/** public void addLines()
	 *  The CardsBundle is searched for the line entry of the card type.
	 *  The number of lines follows its last comma; that many UART lines
	 *  are added to the card.
	 */
	public void addLines() {
		UARTList lineList = (UARTList) aCard.get("CPULines");
		CardsBundle bun = (CardsBundle)device.get("CardsBundle");
		//the entry ends with ",{number of lines}"
		String nameAndLines = bun.getLineClassName( cType );
		// For example, an entry "SomeName,8" gives 8 lines named UART1 to UART8 with Number 1 to
		// 8. If the entry has no comma, the whole string is parsed. A non-numeric tail throws
		// NumberFormatException, and a count of 0 adds no lines.
		int numLines = Integer.parseInt(nameAndLines.substring(nameAndLines.lastIndexOf(',')+1));
		//add the lines to the UARTList
		for (int ind = 1; ind <= numLines; ind++) {
			UART line = (UART)lineList.newEntry();
			line.setName(new StringBuffer("UART").append(ind).toString());
            UART l = line;
			ConInt num = (ConInt) l.get("Number");
			num.setValue(ind);
			lineList.addElement(line);
		}
	}

	/** public boolean readFile
	 */
	public boolean readFile(ConfigFile cf) {
        UARTList ul = (UARTList) aCard.get("CPULines");

        // Entries are looked up by number from 1 to size()+1. Numbers with no entry are skipped,
        // and the first failing UART stops the loop.
        for (int i = 1; i <= ul.size() + 1; i++) {
            UART uart = (UART)ul.findEntry(i);
            if (uart != null)
                if (!uart.readFile(cf))
                return false;
        } return true;
    }
	
	
	
	/** public boolean writeFile
	 *
	 */
	public boolean writeFile(ConfigFile cf) {
        UARTList ul = (UARTList) aCard.get("CPULines");

        // Same lookup as readFile. Writing stops at the first UART that fails.
        for (int i = 1; i <= ul.size() + 1; i++) {
            UART uart = (UART) ul.findEntry(i);
            if (uart != null)
                if (!uart.writeFile(cf))
                    return false;
        } return true;
    }
	
	
	/** public Object copy()
	 */
	public Object copy() {
		LRASCPUCard newWC = new LRASCPUCard(device, this);
		return newWC.getClientObject();
	}	
	
}
