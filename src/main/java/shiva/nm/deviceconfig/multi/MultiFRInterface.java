/*
 * Wraps one FRInterface for a multi-device container and links a new WAN interface object to it
 * under "*wanInterface". copy clones the interface onto a new wrapper, and getConfigObject asks
 * the device's "FRInterfaceList" list for a new entry.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.FRInterface;
import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public class MultiFRInterface extends MultiConfigObjects implements Configurable {
	public MultiFRInterface (MultiDevice _container) {
		super (_container);
		setClientObject (frInterface);
		MultiWANInterface wi = new MultiWANInterface (_container);
		// The key is stored as written, with its leading asterisk, and the WAN wrapper shares this
		// wrapper's container.
		frInterface.set ("*wanInterface", wi.getClientObject ());
	}

	private FRInterface frInterface = new FRInterface (this);
	public Object copy () {
		MultiFRInterface newFRI = new MultiFRInterface (container);
		newFRI.frInterface = (FRInterface)frInterface.clone (newFRI);
		newFRI.setClientObject (newFRI.frInterface);
		return newFRI.copy (this);
	}
	public ConfigObject getConfigObject (Device dev) {
		return ((ConfigList)dev.get ("FRInterfaceList")).newEntry ();
	}

}
