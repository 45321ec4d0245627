/*
 * Builds a VPAC card config that holds an Ethernet line list and a CPU UART list, both created in
 * init from the LRAS list classes and tagged with a line type made from the card type. addLines
 * sizes each list from counts read from the device's cards bundle. readFile renames the card and
 * its Ethernet lines, reads each one, and then reads the UARTs looked up by number. writeFile
 * writes the LAN list in one call and then each UART, stopping at the first UART that fails.
 */
package shiva.nm.deviceconfig.vpac;

import shiva.nm.clientconfig.Card;
import shiva.nm.clientconfig.LAN;
import shiva.nm.clientconfig.LANList;
import shiva.nm.clientconfig.UART;
import shiva.nm.clientconfig.UARTList;
import shiva.nm.clientresource.CardsBundle;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.lras.LRASEthList;
import shiva.nm.deviceconfig.lras.LRASUARTList;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConStringTable;

/**
* This class represents a vpac card with ethernet lines and CPU UART lines.
*/

public class VPACCPUEthCard extends VPACCard implements Configurable {

	public VPACCPUEthCard() {
		 super();
	}

	public VPACCPUEthCard(Device d) {
		super(d);
	}

	public VPACCPUEthCard(Device d, String cardType) {
		super(d, cardType);
	}

	/**
	 * The base-class constructors and setParams call this override, so it can run inside super
	 * construction; super.init must come first because it creates aCard, which the set calls below
	 * fill.
	 */
	public void init() {
		super.init();
		LRASEthList l = new LRASEthList(device);
		LANList ll = (LANList)l.getClientObject();
		aCard.set("EthLines", ll);
		
		LRASUARTList lul = new LRASUARTList(device);
		UARTList ul = (UARTList)lul.getClientObject();
		aCard.set("CPULines", ul);

		// Each list's NewLineType gets the card type plus a suffix, e.g. card type "x" gives
		// "x_Eth" and "x_CPU".
		ConStringTable lineTypes;
		lineTypes = (ConStringTable)ll.get("NewLineType");
		lineTypes.setValue(cType + "_Eth");
		lineTypes = (ConStringTable)ul.get("NewLineType");
		lineTypes.setValue(cType + "_CPU");

		// This must follow the two set calls, because addLines fetches both lists back out of
		// aCard.
		addLines();
	}

	public void addLines() {
		LANList lineList = (LANList)aCard.get("EthLines");
		lineList.setName("EthLines");

		CardsBundle bun;
		bun  = (CardsBundle)device.get("CardsBundle");
		// the bundle entry ends with the line count after the last comma
		String nameAndLines = bun.getString(cType+"_Eth_Line"); 
        // For an entry "name,2", numLines is 2; with no comma, lastIndexOf gives -1 and the whole
        // entry is parsed; a non-numeric tail throws NumberFormatException.
        int numLines = Integer.parseInt(nameAndLines.substring(nameAndLines.lastIndexOf(',') + 1));
		
		int i;
		// Ethernet lines are zero-based (Entry0, Entry1, ...), unlike the UARTs below.
		for(i=0;i<numLines;i++) {
			LAN line = (LAN)lineList.newEntry();
			line.setName("Entry"+i);
			lineList.addElement(line);
		}
		
		UARTList cpuLineList = (UARTList)aCard.get("CPULines");
		String cpuNameAndLines = bun.getString(cType+"_CPU_Line"); 
        int cpuNumLines = Integer.parseInt(cpuNameAndLines.substring(cpuNameAndLines.lastIndexOf(',') + 1));
		// UARTs are 1-based: UART1 gets Number 1, and readFile and writeFile pass these same
		// indexes to findEntry.
		for(i=1;i<=cpuNumLines;i++) {
			UART cpuLine = (UART)cpuLineList.newEntry();
			cpuLine.setName("UART"+i);
			ConInt num = (ConInt)cpuLine.get("Number");
			num.setValue(i);
			cpuLineList.addElement(cpuLine);
		}
		
	}
	
	/**
	 * Every LAN is renamed "Ethernet" before reading, and its read result is ignored; only a UART
	 * read failure makes this return false.
	 */
	public boolean readFile(ConfigFile cf) {
		aCard.setName("EthCard");
		LANList lineList = (LANList)aCard.get("EthLines");
		lineList.setName("LANList");
		int i;
		for(i=0;i<lineList.size();i++) {
			LAN line = (LAN)lineList.elementAt(i);
			line.setName("Ethernet");
			line.readFile(cf);
		}

		UARTList ul = (UARTList)aCard.get("CPULines");
		// Indexes run from 1 to size+1, and any index with no UART (findEntry gives null) is
		// skipped.
		for(i=1;i<=ul.size()+1;i++) {
			UART uart = (UART)ul.findEntry(i);
			if(uart != null)
				if(uart.readFile(cf) == false) return false;
		}

		return true;
	}

	public boolean writeFile(ConfigFile cf) {
		LANList lineList = (LANList)aCard.get("EthLines");
		lineList.writeFile(cf);

		UARTList ul = (UARTList)aCard.get("CPULines");
		for(int i=1;i<=ul.size()+1;i++) {
			UART uart = (UART)ul.findEntry(i);
			if(uart != null)
				if(uart.writeFile(cf) == false) return false;
		}
		return true;
	}

	/**
	 * Returns the cloned client Card, not the wrapper; the clone is bound to the new wrapper and
	 * replaces the Card its constructor built.
	 */
	public Object copy() {
		VPACCPUEthCard eth = new VPACCPUEthCard(device, cType);
		eth.aCard = (Card)aCard.clone(eth);
		eth.setClientObject(eth.aCard);
		return eth.aCard;
	}

	public ErrorList whatsWrong() {
		return null;
	}
}
