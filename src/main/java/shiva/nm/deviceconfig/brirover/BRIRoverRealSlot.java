/*
 * Holds one physical slot's card type and slot number as a RealSlot client object, with empty
 * defaults filled in at construction. It neither reads nor writes the config file, and copying
 * hands back the cloned client object rather than the wrapper.
 */
package shiva.nm.deviceconfig.brirover;

import shiva.nm.clientconfig.RealSlot;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConLong;
import shiva.nm.primitives.brirover.BRIRoverRealSlotCardTypes;

/**
 *<b>Filename:</b> BRIRoverRealSlot.java<br>
 *<b>Purpose:</b>	Part of Device Configuration for a BRIRover Device
 *<br><br>
 */

public class BRIRoverRealSlot extends CFDeviceObject implements Configurable
{
	public BRIRoverRealSlot(Device d)
	{
		super(d);
		// The field initializer for slot runs as soon as super(d) returns, so slot is already
		// built when it is registered here and filled by setDefault.
		setClientObject(slot);
		setDefault();
	}

	private RealSlot slot = new RealSlot(this);

	public void setDefault()
	{
		slot.set("Card",	 	new BRIRoverRealSlotCardTypes(null));
		slot.set("Number",		new ConLong(null));
	}

	public boolean readFile(ConfigFile cf)
	{
		return true;
	}

	public boolean writeFile(ConfigFile cf)
	{
		return true;
	}

	public Object copy()
	{
		BRIRoverRealSlot newRealSlot = new BRIRoverRealSlot(device);
		newRealSlot.slot = (RealSlot)slot.clone(newRealSlot);
		newRealSlot.setClientObject(newRealSlot.slot);

		// Callers get the cloned RealSlot, which is bound to the new wrapper, not the
		// BRIRoverRealSlot itself.
		return newRealSlot.slot;
	}

	public ErrorList whatsWrong()
	{
		return null;
	}
}
