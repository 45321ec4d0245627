/*
 * Holds one circuit number attached to a frame relay circuit group, as an FRCGCircEntry with a
 * single "Number" field. It reads and writes nothing itself: LRASFRCGCircList sets the number and
 * the name from each token of the group's "FRCircuit" value.
 */
package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.FRCGCircEntry;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.lras.LRASFRCircNumber;

public class LRASFRCGCircEntry extends CFDeviceObject implements Configurable
{

	public LRASFRCGCircEntry(Device devIn)
	{
		super(devIn);
		this.setClientObject(frCGCircEntry);
		setDefault();
	}

	public void setDefault()
	{
		frCGCircEntry.set("Number", new LRASFRCircNumber(null), false);
		
	}

	public boolean readFile(ConfigFile cfIn)
	{
		return true; // built from entry name
	}

	public boolean writeFile(ConfigFile cfIn)
	{
		return true;
	}

	public Object copy()
	{
		// Builds a new wrapper, then replaces its default entry with a clone of this one bound to
		// the new wrapper, and registers that clone as its client object.
		LRASFRCGCircEntry newFRCG = new LRASFRCGCircEntry(device);
		newFRCG.frCGCircEntry = (FRCGCircEntry)frCGCircEntry.clone(newFRCG);
		newFRCG.setClientObject(newFRCG.frCGCircEntry);
		return newFRCG.frCGCircEntry;
	}

	public ErrorList whatsWrong()
	{
		return null;
	}

	/**
	 * Field initializers run before the constructor body, so the entry already exists when the
	 * constructor registers it and sets its default.
	 */
	private FRCGCircEntry frCGCircEntry = new FRCGCircEntry(this);
}
