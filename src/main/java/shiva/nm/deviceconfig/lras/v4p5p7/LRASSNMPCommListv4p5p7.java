/*
 * Keeps the SNMP community list in step with its config file section. readFile rebuilds the list
 * from every Community line, splitting each at its last comma into name and access and numbering
 * the entries from 1. writeFile writes them back as Community1..n, with the access as its table
 * index, then removes leftover higher-numbered lines. Entries come from the nested Entry class,
 * and whatsWrongWithEntry reports a name that another entry already uses.
 */
package shiva.nm.deviceconfig.lras.v4p5p7;

import java.util.Vector;

import shiva.nm.clientconfig.SNMPCommEntry;
import shiva.nm.clientconfig.SNMPCommList;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigLine;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.ConfigSection;
import shiva.nm.core.Configurable;
import shiva.nm.core.DuplicateRemoval;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.primitives.Primitive;
import shiva.nm.primitives.lras.v4p5p7.LRASSNMPCommAccessv4p5p7;
import shiva.nm.utilities.Helpers;

/*
 * The SNMP communities, held in the list's section as "Community<n>=<name>,<access>".
 */
public class LRASSNMPCommListv4p5p7 extends CFDeviceObject implements ConfigListable, DuplicateRemoval {

    public LRASSNMPCommListv4p5p7(Device container) {
	super(container);
	setClientObject(commList);
    }

    private SNMPCommList commList = new SNMPCommList(this);

    public boolean readFile(ConfigFile cf) {
	String section = commList.getName();
	// Without a section name there is nothing to read; writeFile makes the same check.
	if (section == null)
	    return false;
	commList.removeAllElements();
	ConfigSection cs = cf.getExistingSection(section);
	// A missing section gives an empty list, and readFile still succeeds.
	Vector lines = cs == null ? new Vector() : cs.getSomeEntries("Community");
	for (int i = 0; i < lines.size(); i++) {
	    String value = ((ConfigLine)lines.elementAt(i)).getValue();
	    // The last comma splits, so a name may hold commas: "a,b,2" gives name "a,b" and access
	    // "2"; a line with no comma is skipped.
	    int comma = value.lastIndexOf(',');
	    if (comma < 0)
		continue;
	    ConfigObject entry = newEntry();
	    // Entries are named by position, so skipped lines leave no gaps.
	    entry.setName(String.valueOf(commList.size() + 1));
	    ((Primitive)entry.get("CommunityName")).init(value.substring(0, comma));
	    ((Primitive)entry.get("CommunityAccess")).init(value.substring(comma + 1).trim());
	    commList.addElement(entry);
	}
	return true;
    }

    public boolean writeFile(ConfigFile cf) {
	String section = commList.getName();
	if (section == null)
	    return false;
	ConfigSection cs = cf.getSection(section);
	int n = 0;
	while (n < commList.size()) {
	    ConfigObject entry = commList.elementAt(n++);
	    // n is incremented before use, so the first entry goes to Community1.
	    cs.setLine("Community" + n, entry.get("CommunityName") + ","
		       + ((ConStringTable)entry.get("CommunityAccess")).index());
	}
	// Removes Community lines beyond the list, stopping at the first missing number: with three
	// entries and old lines up to Community5, Community4 and Community5 go.
	while (cs.hasEntry("Community" + ++n))
	    cs.removeLine("Community" + n);
	return true;
    }

    public Object copy() {
	LRASSNMPCommListv4p5p7 newList = new LRASSNMPCommListv4p5p7(device);
	newList.commList = (SNMPCommList)commList.clone(newList);
	newList.setClientObject(newList.commList);
	return newList.commList;
    }

    public ErrorList whatsWrongWithEntry(ConfigObject obj) {
	ErrorList errorList = new ErrorList();
	String name = obj.get("CommunityName").toString();
	for (int i = 0; i < commList.size(); i++) {
	    ConfigObject entry = commList.elementAt(i);
	    // Entries whose edit flag is set are skipped; names compare ignoring case, and one match
	    // is enough.
	    if (!entry.getEditFlag() && name.equalsIgnoreCase(entry.get("CommunityName").toString())) {
		Helpers.addError(errorList, device, "IDS_DuplicateCommunity", name);
		break;
	    }
	}
	return errorList.size() == 0 ? null : errorList;
    }

    public ConfigObject newEntry() {
	return (ConfigObject)new Entry(device).getClientObject();
    }

    public int findFree() {
	return commList.findFreeHelper();
    }

    public void removeDuplicates(ConfigObject obj) {
	commList.removeDuplicatesHelper(obj);
    }

    /* One community: its name and access. */
    static class Entry extends CFDeviceObject implements Configurable {
	private SNMPCommEntry commEntry = new SNMPCommEntry(this);

	Entry(Device container) {
	    super(container);
	    setClientObject(commEntry);
	    commEntry.set("CommunityName", new ConString(null, 1, 256, ""));
	    commEntry.set("CommunityAccess", new LRASSNMPCommAccessv4p5p7(null));
	}

	public Object copy() {
	    Entry e = new Entry(device);
	    e.commEntry = (SNMPCommEntry)commEntry.clone(e);
	    e.setClientObject(e.commEntry);
	    return e.commEntry;
	}
    }
}
