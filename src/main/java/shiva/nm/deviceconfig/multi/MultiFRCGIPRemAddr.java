/*
 * Wraps one FRCGIPRemAddr for a multi-device container and seeds it with an "Address" IPAddress
 * and a "Dlci" LRASFRDLCINumber, each built from null. Its fetch, read and write hooks return true
 * without device access, and getConfigObject returns null.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.FRCGIPRemAddr;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;
import shiva.nm.primitives.IPAddress;
import shiva.nm.primitives.lras.LRASFRDLCINumber;

public class MultiFRCGIPRemAddr extends MultiConfigObjects implements Configurable {
	public MultiFRCGIPRemAddr (MultiDevice _container) {
		super (_container);
		setClientObject (frCGIPRemAddr);
		setDefault ();
	}

	private FRCGIPRemAddr frCGIPRemAddr = new FRCGIPRemAddr (this);

	/**
	 * Called from the constructor after setClientObject, so both defaults go into the registered
	 * object, which the field initializer created before the constructor body ran.
	 */
	public void setDefault () {
        frCGIPRemAddr.set ("Address", new IPAddress(null));
        frCGIPRemAddr.set ("Dlci", new LRASFRDLCINumber(null));
	}
	protected boolean fetchObjects () {
		return true;
	}
	public boolean readDevice () {
		return true;
	}
	public boolean writeDevice () {
		return true;
	}


	public Object copy () {
		MultiFRCGIPRemAddr newFRCG = new MultiFRCGIPRemAddr (container);
		// Drops the defaults the new wrapper just set and puts in a clone of this address bound to
		// newFRCG.
		newFRCG.frCGIPRemAddr = (FRCGIPRemAddr)frCGIPRemAddr.clone (newFRCG);
		newFRCG.setClientObject (newFRCG.frCGIPRemAddr);
		return newFRCG.copy (this);
	}
	public ConfigObject getConfigObject (Device dev) {
		return null;
	}
}
