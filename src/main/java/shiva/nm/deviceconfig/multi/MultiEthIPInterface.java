/*
 * Wraps an EthIPInterface client object for a multi-device container and clones it on copy. For a
 * target device it returns a new entry of the device's "EthIPInterface" list.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.EthIPInterface;
import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public class MultiEthIPInterface extends MultiConfigObjects implements Configurable {
	public MultiEthIPInterface (MultiDevice _container) {
		super (_container);
		// By this point the field initializer has already run, because Java runs initializers as
		// soon as super returns, so the object passed here is not null.
		setClientObject (ethIPInterface);
	}

	public Object copy () {
		MultiEthIPInterface newObj = new MultiEthIPInterface (container);
		// The new wrapper's fresh interface is replaced by a clone bound to newObj and registered
		// again. The inherited copy overload then gets this as its source.
		newObj.ethIPInterface = (EthIPInterface)ethIPInterface.clone (newObj);
		newObj.setClientObject (newObj.ethIPInterface);
		return newObj.copy (this);
	}

	public ConfigObject getConfigObject (Device dev) {
		return ((ConfigList)dev.get ("EthIPInterface")).newEntry ();
	}

	private EthIPInterface ethIPInterface = new EthIPInterface (this);
}
