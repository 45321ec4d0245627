/*
 * Wraps one EthIPInterfaceListItem for a multi-device container and clones it onto a new wrapper
 * when copied. For a given device it returns a new entry from the device's "EthIPInterfaceList"
 * list.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.EthIPInterfaceListItem;
import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public class MultiEthIPInterfaceListItem extends MultiConfigObjects implements Configurable {
	public MultiEthIPInterfaceListItem (MultiDevice _container) {
		super (_container);
		setClientObject (ethIPInterfaceListItem);
	}

	public Object copy () {
		MultiEthIPInterfaceListItem newObj = new MultiEthIPInterfaceListItem (container);
		// The clone is bound to newObj and then registered with setClientObject, so it takes the
		// place of the wrapper's fresh item.
		newObj.ethIPInterfaceListItem = (EthIPInterfaceListItem)ethIPInterfaceListItem.clone (newObj);
		newObj.setClientObject (newObj.ethIPInterfaceListItem);
		return newObj.copy (this);
	}

	public ConfigObject getConfigObject (Device dev) {
		// The device value under this key must be a ConfigList, or the cast throws
		// ClassCastException.
		return ((ConfigList)dev.get ("EthIPInterfaceList")).newEntry ();
	}

	private EthIPInterfaceListItem ethIPInterfaceListItem = new EthIPInterfaceListItem (this);
}
