/*
 * Wraps an EthIPInterfaceList for a multi-device container. newEntry makes each entry by building
 * a new MultiEthIPInterface on the same container and returning its client object, and copy clones
 * the list onto a new wrapper.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.EthIPInterfaceList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.device.MultiDevice;

public class MultiEthIPInterfaceList extends MultiConfigLists implements ConfigListable {
	public MultiEthIPInterfaceList (MultiDevice _container) {
		super (_container);
		setClientObject (ethIPInterfaceList);
		
	}

	public Object copy () {
		MultiEthIPInterfaceList newObj = new MultiEthIPInterfaceList (container);
		newObj.ethIPInterfaceList = (EthIPInterfaceList)ethIPInterfaceList.clone (newObj);
		newObj.setClientObject (newObj.ethIPInterfaceList);
		return newObj.copy (this);
	}

	public ConfigObject newEntry () {
		// Each call builds a separate wrapper with its own interface object.
		return (ConfigObject) (new MultiEthIPInterface (container)).getClientObject ();
	}

	private EthIPInterfaceList ethIPInterfaceList = new EthIPInterfaceList (this);
}
