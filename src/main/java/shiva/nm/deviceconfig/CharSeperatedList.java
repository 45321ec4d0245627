package shiva.nm.deviceconfig;

import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.ConfigSection;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.CharSepList;

/**
 * CharSeperatedList uses CharSepList (primitive) to read/write in the
 * encoded String. It decodes the configuration file on the fly and store
 * into a temporay entry.
 */
public abstract class CharSeperatedList extends CFDeviceObject 
	implements ConfigListable {

    /**
     * Position of the entry being decoded or encoded, so subclasses can read it through getIndex()
     * from init() and encode().
     */
    private int index;

    protected final int getIndex() { return index; }
    protected final void setIndex(int index) { this.index = index; }

    public CharSeperatedList(Device container) {
	super(container);
    }

    /**
     * Makes a call to the parent's to initialize the members of this object.
     * @param container Object the device object
     * @param entry Object the user object
     */
    protected CharSeperatedList(Device container, CharSeperatedList entry) {
	super(container, entry);
    } 

    protected abstract String getEntryName();
    protected abstract CharSepList getCharSepList(String encodedEntry);
    protected abstract void init(ConfigObject temp, String encodedEntry);
    protected abstract String encode(ConfigObject temp);

    /**
     * read the encoded string from the config file and break it up into
     * individual entres.
     */
    public boolean readFile(ConfigFile cf) {
	ConfigList clientList = (ConfigList)getClientObject();
	String section = clientList.getName();
	if (section == null) {
	    return false;
	}
	ConfigSection cs = cf.getSection(section);
	if (cs == null) {
	    return false;
	}
	String str = cs.getValue(getEntryName());
	CharSepList list = getCharSepList(str);
	// Existing entries are cleared only after the section is found, so a missing section leaves
	// the list as it was.
	clientList.removeAllElements();
	// After the loop, index equals the number of entries read.
	setIndex(0);
	while (list.hasMoreTokens() == true) {
	    ConfigObject temp = newEntry();
	    String encodedEntry = list.nextToken();
	    // The raw encoded token also becomes the entry's name.
	    temp.setName(encodedEntry);
    	    init(temp, encodedEntry);
	    clientList.addElement(temp);
	    setIndex(getIndex() + 1);
	}
	return true;
    }

    /**
     * write the encoded string in the configuration file
     */
    public boolean writeFile(ConfigFile cf) {
	ConfigList clientList = (ConfigList)getClientObject();
	String section = clientList.getName();
	if (section == null) {
	    return false;
	}
	ConfigSection cs = cf.getSection(section);
	// Output is rebuilt from an empty list, so the stored line holds only the current entries.
	CharSepList list = getCharSepList("");
	// Reset so encode() sees each entry's position, as in readFile().
	index = 0;
	while (index < clientList.size()) {
	    ConfigObject temp = (ConfigObject)clientList.elementAt(index);
	    String encodedEntry = encode(temp);
	    // An entry whose encode() returns null is left out of the written line.
	    if (encodedEntry != null) {
		list.addEntry(encodedEntry);
	    }
	    index++;
	}
	cs.setLine(getEntryName(), list.toString());
	return true;
    }

    /**
     * Always return null.
     */
    public ErrorList whatsWrong() {
	return null;
    }

    /**
     * Always return null.
     */
    public ErrorList whatsWrongWithEntry(ConfigObject entry) {
	return null;
    }

    /**
     * There is no actual list in CharSeperatedList
     */
    public int findFree() {
	// -1 means no free slot.
	return -1;
    }

    public abstract ConfigObject newEntry();
}
