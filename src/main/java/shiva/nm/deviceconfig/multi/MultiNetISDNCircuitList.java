/*
 * Wraps a NetISDNCircuitList client object for a MultiDevice and hands out new list entries, each
 * the client object of a fresh MultiNetISDNCircuit on the same container.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.NetISDNCircuitList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.device.MultiDevice;

public class MultiNetISDNCircuitList extends MultiConfigLists implements ConfigListable {
	public MultiNetISDNCircuitList(MultiDevice container) {
		super(container);
		setClientObject(netIsdnCircuitList);
	}
	/**
	 * Java runs this initializer after super(container) returns and before the constructor body,
	 * so setClientObject receives this list, not null.
	 */
	private NetISDNCircuitList netIsdnCircuitList = new NetISDNCircuitList(this);
	public Object copy(){
		MultiNetISDNCircuitList newObj = new MultiNetISDNCircuitList(container);
		newObj.netIsdnCircuitList = (NetISDNCircuitList) this.netIsdnCircuitList.clone(newObj);
		newObj.setClientObject(newObj.netIsdnCircuitList);
		return newObj.copy(this);
	}	
	// ConfigListable	
	public ConfigObject newEntry() {
		return (ConfigObject) new MultiNetISDNCircuit(container).getClientObject();
	}
}
