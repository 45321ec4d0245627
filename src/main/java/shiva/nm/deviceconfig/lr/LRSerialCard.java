/*
 * Models a serial-line card. init builds an LRSerialList as the card's SerialLines, sets the card
 * type it should create lines of, and fills it with as many lines as the CardsBundle entry for
 * that type names. Config file reading and writing go line by line through that list, and
 * whatsWrong checks that the lines of a BRI card share one switch type.
 */
package shiva.nm.deviceconfig.lr;

import shiva.nm.clientconfig.Card;
import shiva.nm.clientconfig.Serial;
import shiva.nm.clientconfig.SerialList;
import shiva.nm.clientresource.CardsBundle;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class LRSerialCard extends LRCard implements Configurable {
    
    public LRSerialCard() {
    }

    public LRSerialCard(Device dev) {
	super(dev);
    }

    public LRSerialCard(Device dev, String cardType) {
	super(dev, cardType);
    }

    public void init() {
	// super.init must run first, because the steps below use aCard and cType.
	super.init();
	LRSerialList lrsl = new LRSerialList(device);
	SerialList sl = (SerialList)lrsl.getClientObject();
	aCard.set("SerialLines", sl);
	// Tell the serial list what kind of serial lines to create
	ConStringTable lineTypes = (ConStringTable)sl.get("NewLineType");
	// LRSerialList.newEntry reads NewLineType to pick each line's class, so it must be set before
	// addLines.
	lineTypes.setValue(cType);
	addLines();
    }

    /**
     * Add lines.
     */
    public void addLines() {
	SerialList sl = (SerialList)aCard.get("SerialLines");
	SerialList lrsl = (SerialList)device.get("SerialList");
	if(lrsl != null)
	    {
		// The device-wide SerialList is read from the device only if not yet loaded, and its
		// default entry is shared with this card's list.
		if(! lrsl.getStatus())
		    lrsl.readDevice();
		sl.setDefaultEntry(lrsl.getDefaultEntry());
	    }
	CardsBundle bun = (CardsBundle)device.get("CardsBundle");
	String nameAndLines = bun.getLineClassName(cType);
	// Now get that to a number
	int numLines = Integer.parseInt(nameAndLines.substring(nameAndLines.lastIndexOf(',')+1));
	for (int lineNum = 0; lineNum < numLines; lineNum++)
	    {
		Serial line = (Serial)sl.newEntry();
		// Disable number
		ConInt num = (ConInt)line.get("Number");
		// Each new line's Number field gets setInStar(false) before the line is added.
		num.setInStar(false);
		sl.addElement(line);
	    }
    }

    /**
     * @see Configurable::readFile
     */
    public boolean readFile(ConfigFile cf) {
	SerialList sl = (SerialList)aCard.get("SerialLines");
	for (int lineNum = 0; lineNum < sl.size(); lineNum++)
	    {
		Serial serLine = (Serial)sl.elementAt(lineNum);
		// Only lines that read successfully are renamed Entry<n>; failures are skipped and the
		// method still returns true.
		if (serLine.readFile(cf))
		    serLine.setName(new StringBuffer("Entry").append(lineNum).toString());
	    }	
	return true;
    }

    /**
     * @see Configurable::writeFile
     */
    public boolean writeFile(ConfigFile cf) {
	SerialList sl = (SerialList)aCard.get("SerialLines");
	return sl.writeFile(cf);
    }

    public Object copy() {
	LRSerialCard newCard = new LRSerialCard(device, cType);
	newCard.aCard = (Card)aCard.clone(newCard);
	newCard.setClientObject(newCard.aCard);
	return(newCard.aCard);
    }

    public ErrorList whatsWrong() {
        // Only card types whose name contains "BRI" are checked; others, and cards with at most
        // one line, return null.
        if(getCardType().indexOf("BRI") == -1)
	    return(null);
        SerialList sl = (SerialList)aCard.get("SerialLines");
        if(sl.size() > 1) {
	    ErrorList er = new ErrorList();
	    String sp = null;
	    for(int i = 0; i < sl.size(); i++) {
		Serial s = (Serial)sl.elementAt(i);
		ConStringTable c = (ConStringTable)s.get("SwitchType");
		if(sp == null) {
		    sp = c.lookup();
		} else {
		    // Each line's SwitchType is compared to the first line's; the first mismatch returns
		    // one error at once.
		    if(!sp.equals(c.lookup())) {
			Helpers.addError(er, device, "IDS_OnlyOneSwitchTypeForISDN");
			return(er);
		    }
			
		}
	    }
	}
        return(null);
    }
}
