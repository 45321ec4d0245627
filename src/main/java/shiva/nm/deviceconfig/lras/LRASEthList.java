/*
 * Wraps the device's LAN list, named "LANList", and saves only its first entry. That entry is
 * renamed "Ethernet" before each read or write, so LRASEthLine's protocol sections become
 * "Ethernet:IP", "Ethernet:IPX_8022" and so on. newEntry builds a complete LRASEthLine for each
 * new list entry.
 */
package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.LAN;
import shiva.nm.clientconfig.LANList;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.lras.LRASSlotCardTypes;

public class LRASEthList extends CFDeviceObject implements ConfigListable {

	public LRASEthList(Device devIn)
	{
		super(devIn);
		ethList = new LANList(this);
		ethList.setName("LANList");
		setDefault();
		setClientObject(ethList);
	}

	protected LRASEthList(Device devIn, CFDeviceObject copyIn)
	{
		super(devIn, copyIn);
		ethList = (LANList)getClientObject();
	}

	public void setDefault()
	{
		// Gives the list its default "NewLineType" value, an LRASSlotCardTypes.
		ethList.set("NewLineType", new LRASSlotCardTypes(null));
	}

	public boolean readFile(ConfigFile cfIn)
	{
		// The list must already hold at least one entry, because readFile fills entry 0 and never
		// creates it.
		LAN line = (LAN) ethList.elementAt(0);
		line.setName("Ethernet");
		return line.readFile(cfIn);
	}

	public boolean writeFile(ConfigFile cfIn)
	{
		LAN line = (LAN) ethList.elementAt(0);
		line.setName("Ethernet");
		return line.writeFile(cfIn);
	}

	public Object copy()
	{
		LRASEthList newUL = new LRASEthList(device, this);
		return newUL.getClientObject();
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
		return (ConfigObject) (new LRASEthLine(device)).getClientObject();
	}

	public int findFree()
	{
		return ethList.findFreeHelper();
	}

	private LANList ethList;
}
