/*
 * Wraps one FRCGCircEntry for a multi-device container and seeds its "Number" field with an
 * LRASFRCircNumber built from null. fetchObjects, readDevice and writeDevice all return true
 * without device access, and getConfigObject returns null.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.FRCGCircEntry;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;
import shiva.nm.primitives.lras.LRASFRCircNumber;

public class MultiFRCGCircEntry extends MultiConfigObjects implements Configurable {
	public MultiFRCGCircEntry (MultiDevice _container) {
		super (_container);
		setClientObject (frCGCircEntry);
		// This runs after setClientObject, so the default goes into the object already registered.
		// The field initializer created that object before this body began, even though the field
		// is declared below.
		setDefault ();
	}

	private FRCGCircEntry frCGCircEntry = new FRCGCircEntry (this);

	public void setDefault () {
        frCGCircEntry.set ("Number", new LRASFRCircNumber(null));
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
		MultiFRCGCircEntry newFRCG = new MultiFRCGCircEntry (container);
		// The new wrapper's constructor has already put a default Number into its own entry. That
		// entry is dropped here in favor of the clone.
		newFRCG.frCGCircEntry = (FRCGCircEntry)frCGCircEntry.clone (newFRCG);
		newFRCG.setClientObject (newFRCG.frCGCircEntry);
		return newFRCG.copy (this);
	}
	public ConfigObject getConfigObject (Device dev) {
		return null;
	}
}
