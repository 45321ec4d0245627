/*
 * Holds one remote IP address mapping for a circuit group, as an FRCGIPRemAddr with an "Address"
 * field and a "Dlci" field. readFile and writeFile do nothing and return true, because
 * LRASFRCGIPRemAddrList parses and writes both fields from the group's "RemoteAddress" value.
 */
package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.FRCGIPRemAddr;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.IPAddress;
import shiva.nm.primitives.lras.LRASFRDLCINumber;

public class LRASFRCGIPRemAddr extends CFDeviceObject implements Configurable {

	public LRASFRCGIPRemAddr(Device devIn)
	{
		super(devIn);
		this.setClientObject(frCGIPRemAddr);
		setDefault();
	}

	public void setDefault()
	{
		frCGIPRemAddr.set("Address", new IPAddress(null), false);
		frCGIPRemAddr.set("Dlci",new LRASFRDLCINumber(null),false);
	}

	public boolean readFile(ConfigFile cfIn)
	{
		return true;
	}

	public boolean writeFile(ConfigFile cfIn)
	{
		return true;
	}

	public Object copy()
	{
		// Builds a new wrapper, then replaces its default entry with a clone of this one bound to
		// the new wrapper.
		LRASFRCGIPRemAddr newFRCG = new LRASFRCGIPRemAddr(device);
		newFRCG.frCGIPRemAddr = (FRCGIPRemAddr)
				frCGIPRemAddr.clone( newFRCG);
		newFRCG.setClientObject(newFRCG.frCGIPRemAddr);
		return newFRCG.frCGIPRemAddr;
	}

	public ErrorList whatsWrong()
	{
		return null;
	}

	/**
	 * This is set before the constructor body runs, so the constructor can register it and fill
	 * its defaults.
	 */
	private FRCGIPRemAddr frCGIPRemAddr = new FRCGIPRemAddr(this);
}
