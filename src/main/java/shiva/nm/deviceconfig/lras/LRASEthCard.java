/*
 * Configures an Ethernet card. init attaches an Ethernet LAN line list as "EthLines", clears
 * "CPULines" and sets the list's new line type to the card type. It then creates as many lines as
 * the CardsBundle entry for that type specifies. readFile reads each existing line under the name
 * "Ethernet", and writeFile writes the whole list in one call.
 */
package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.Card;
import shiva.nm.clientconfig.LAN;
import shiva.nm.clientconfig.LANList;
import shiva.nm.clientresource.CardsBundle;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConStringTable;

// Subclass to deal with the Ethernet Line types
public class LRASEthCard extends LRASCard implements Configurable
{

     public LRASEthCard()
     {
     }

     public LRASEthCard(Device d)
     {
	super(d);
     }

     public LRASEthCard(Device d,String cardType)
     {
	super(d,cardType);
     }

     // Constructor used by copy.
     protected LRASEthCard(Device d,CFDeviceObject source)
     {
	super(d,source);
	super.aCard = (Card) super.getClientObject();
     }

     public void init()
     {
	super.init();

	// Set the lantype to Ethernet
	LRASEthList ethList = new LRASEthList(super.device);
	LANList lines = (LANList)ethList.getClientObject();
	aCard.set("EthLines",lines);
	aCard.set("CPULines",null);

	ConStringTable lineTypes = (ConStringTable)lines.get("NewLineType");
	// New lines in this list default to this card's type.
	lineTypes.setValue(cType);
	addLines();
     }

     public void addLines()
     {

	LANList lineList = (LANList)aCard.get("EthLines");
	lineList.setName("EthLines");

	// Get the CardsBundle

	CardsBundle cardsBundle = (CardsBundle)device.get("CardsBundle");
	// The line count is the text after the last comma, e.g. "...,2" gives two lines. Text with no
	// comma gives lastIndexOf -1 + 1 = 0, so the whole string is parsed, and parseInt throws
	// unless it is numeric.
	String nameAndLines = cardsBundle.getLineClassName(cType);

	// The number of lines follows the last comma in nameAndLines.

	int numLines = Integer.parseInt(nameAndLines.substring(nameAndLines.
				lastIndexOf(',')+1));

	for (int i=0;i<numLines;i++)
	{
	   LAN line = (LAN)lineList.newEntry();
	   // Each line is named "Ethernet" while readDevice runs, then renamed Entry0, Entry1, ...
	   // before it is added.
	   line.setName("Ethernet");
	   line.readDevice();
	   line.setName("Entry"+i);
	   lineList.addElement(line);
	}
     }

     // Read the Cards information
     public boolean readFile(ConfigFile cf)
     {
	// Per-line read results are ignored, so this always returns true.
	aCard.setName("EthCard");
	LANList lineList = (LANList)aCard.get("EthLines");
	lineList.setName("LANList");

	for (int i=0;i<lineList.size();i++)
	{
	   LAN line = (LAN)lineList.elementAt(i);
	   line.setName("Ethernet");
	   line.readFile(cf);
	}
	return(true);
     }

     // Write the Cards information
     public boolean writeFile(ConfigFile cf)
     {
	// The list is written under whatever name it last received: EthLines from addLines, or LANList
	// after readFile.
	LANList lineList = (LANList)aCard.get("EthLines");
	return(lineList.writeFile(cf));
     }

     public Object copy()
     {
	// The copy constructor recovers aCard from the copied client object.
	LRASEthCard eth = new LRASEthCard(device,this);
	return eth.getClientObject();
     }
}
