/*
 * Reads and writes the circuits attached to a frame relay circuit group as the comma-separated
 * "FRCircuit" value in the section named after the list. Reading adds one entry per token, built
 * by newEntry. Writing puts the numbers back in list order.
 */
package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.FRCGCircEntry;
import shiva.nm.clientconfig.FRCGCircList;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.ConfigSection;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.CommaSepList;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.Primitive;

public class LRASFRCGCircList extends CFDeviceObject implements ConfigListable {

	public LRASFRCGCircList(Device devIn)
	{
		super(devIn);
		setClientObject(frCGCircList);
	}

	public boolean readFile(ConfigFile cfIn)
	{
		String section = frCGCircList.getName();
		// Without a name the section can't be found, so reading and writing both return false.
		if (section == null)
			return false;
		
		ConfigSection cs = cfIn.getSection(section);
		if (cs == null)
			return false;

		String str = cs.getValue("FRCircuit");
		// Entries are appended to whatever the list already holds; nothing here clears it first.
		CommaSepList list = new CommaSepList(str);
		while (list.hasMoreTokens())
		{
			FRCGCircEntry entry
					= (FRCGCircEntry) newEntry();
			// For "16,17", two entries are added, numbered 16 and 17 and named "16" and "17".
			String token = list.nextToken();
			((Primitive)entry.get("Number")).init(token);
			entry.setName(token);
			frCGCircList.addElement(entry);
		}

		return true;
	}

	public boolean writeFile(ConfigFile cfIn)
	{
		String section = frCGCircList.getName();
		if (section == null)
			return false;

		// The section must already exist in cfIn, because setLine is called on it directly.
		ConfigSection cs = cfIn.getSection(section);
		CommaSepList list = new CommaSepList("");
		for (int i = 0; i < frCGCircList.size(); i++)
		{
			FRCGCircEntry frCG
					= (FRCGCircEntry)frCGCircList.elementAt(i);
			ConInt number = (ConInt)frCG.get("Number");
			// An entry is written only if findEntry on its number gives back this same object, so
			// it is skipped when another entry answers for that number.
			if (frCGCircList.findEntry(number.getValue()) == frCG)
			{
				list.addEntry(number.toString());
			}
		}
		cs.setLine("FRCircuit", list.toString());
		return true;
	}

	public Object copy()
	{
		LRASFRCGCircList newfrCGL = new LRASFRCGCircList(device);
		newfrCGL.frCGCircList = (FRCGCircList) 
				frCGCircList.clone(newfrCGL);
		newfrCGL.setClientObject(newfrCGL.frCGCircList);
		return newfrCGL.frCGCircList;
	}

	public ErrorList whatsWrong()
	{
		return null;
	}

	public ErrorList whatsWrongWithEntry(ConfigObject obj)
	{
		return null;
	}

	public ConfigObject newEntry()
	{
		return (ConfigObject)
				(new LRASFRCGCircEntry(device)).getClientObject();
	}

	public int findFree()
	{
		return -1;
	}

	private FRCGCircList frCGCircList = new FRCGCircList(this);
}
