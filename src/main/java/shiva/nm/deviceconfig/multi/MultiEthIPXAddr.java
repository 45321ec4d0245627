/*
 * Wraps an EthIPXAddr client object for a multi-device container. On copy, a clone bound to a new
 * wrapper takes the place of that wrapper's fresh address, and this is passed to the inherited
 * copy overload.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.EthIPXAddr;
import shiva.nm.core.Configurable;
import shiva.nm.device.MultiDevice;

public class MultiEthIPXAddr extends MultiConfigObjects implements Configurable {
	public MultiEthIPXAddr (MultiDevice _container) {
		super (_container);
		setClientObject (ethIPXAddr);
	}

	public Object copy () {
		MultiEthIPXAddr newObj = new MultiEthIPXAddr (container);
		newObj.ethIPXAddr = (EthIPXAddr)ethIPXAddr.clone (newObj);
		newObj.setClientObject (newObj.ethIPXAddr);
		return newObj.copy (this);
	}

	private EthIPXAddr ethIPXAddr = new EthIPXAddr (this);
}
