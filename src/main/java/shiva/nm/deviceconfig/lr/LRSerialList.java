/*
 * Holds the serial lines of a card as a SerialList client object, whose NewLineType field decides
 * which class newEntry creates for each line. Reading loads every "Serial" section through
 * readList; writing asks each line in turn to write itself and stops at the first failure.
 */
package shiva.nm.deviceconfig.lr;

import com.pelberel.tools.ClassHelpers;

import shiva.nm.clientconfig.Serial;
import shiva.nm.clientconfig.SerialList;
import shiva.nm.clientresource.CardsBundle;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.lr.LRSlotCardTypes;

public class LRSerialList extends CFDeviceObject implements ConfigListable {
    /**
     * Parent constructor.
     */
    public LRSerialList(Device dev) {
	super(dev);
	serialList.setName("SerialLines");
	setDefault();
	setClientObject(serialList);
    }
	
    /**
     * The client copy of the object.
     */
    private SerialList serialList = new SerialList(this);
	
    public void setDefault() {   
	serialList.set("NewLineType", new LRSlotCardTypes(null));
    }

    public boolean readFile(ConfigFile cf) {
	return readList(cf, "Serial");
    }

    public boolean writeFile(ConfigFile cf) {
	// Lines before a failing one have already been written when false is returned.
	for (int serialNum  = 0; serialNum < serialList.size(); serialNum++) {
	    Serial sl = (Serial)serialList.elementAt(serialNum);
	    if (!sl.writeFile(cf))
		return false;
	}
	return true;
    }

    public Object copy() {
	LRSerialList newSerialList = new LRSerialList(device);
	newSerialList .serialList = (SerialList)serialList.clone(newSerialList);
	newSerialList.setClientObject(newSerialList.serialList);
	return(newSerialList.serialList);
    }

    public ErrorList whatsWrong() {
        return null;
    }

    public ErrorList whatsWrongWithEntry(ConfigObject cfo) {
        return null;
    }

    /**
     * Create a serial line of the type named by NewLineType, or a plain
     * LR serial line if no such type is set.
     */
    public ConfigObject newEntry() {
	LRSlotCardTypes typeLine = (LRSlotCardTypes)serialList.get("NewLineType");
	// With no type set or no index for it, a plain LRSerial line is made.
	if (typeLine == null ||  typeLine.equals("unassigned") || typeLine.index() == null)
	    return ((ConfigObject)(new LRSerial(device)).getClientObject()) ;
	CardsBundle bun = (CardsBundle)device.get("CardsBundle");
	String nameAndLines = bun.getLineClassName(typeLine.index());
	// The class name is the part before the last comma
	int numLines = nameAndLines.lastIndexOf(',');
	String className = nameAndLines.substring(0,numLines);
	// The class is made by name through its no-argument constructor, so setDevice must follow to
	// attach the device and build the client; a null result falls back to a plain LRSerial.
	LRSerial s = (LRSerial)(ClassHelpers.createFromName(className));
	if (s != null) {
	    s.setDevice(device);
	    return ((ConfigObject)s.getClientObject()) ;
	}
	return ((ConfigObject)(new LRSerial(device)).getClientObject()) ;
    }

    public int findFree() {
	// Free-row search is left to the client list.
	return(serialList.findFreeHelper());
    }
}
