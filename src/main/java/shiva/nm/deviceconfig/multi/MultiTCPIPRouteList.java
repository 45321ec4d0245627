/*
 * Adapts a TCPIPRouteList for a multi-device container. The constructor builds the list with this
 * wrapper as its owner and registers it as the client object. fetchObjects succeeds without doing
 * anything, and getConfigObject gives null for every device.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.TCPIPRouteList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public class MultiTCPIPRouteList 
	extends MultiConfigLists implements ConfigListable {

        private TCPIPRouteList routeList;
	
	public MultiTCPIPRouteList(MultiDevice container) {
		super(container);
                this.routeList =  new TCPIPRouteList(this);
	    setClientObject(this.routeList);
	}
	protected boolean fetchObjects() {
		return true;
	}

	
	public ConfigObject getConfigObject(Device device) {
		return null;
	}

	public Object copy() {
		MultiTCPIPRouteList newObj = new MultiTCPIPRouteList((MultiDevice)container);	
	
		// Cloning against newObj replaces the fresh list its constructor made, so the clone must
		// be registered again on the next line.
		newObj.routeList= (TCPIPRouteList) routeList.clone(newObj);
                newObj.setClientObject(newObj.routeList);

		return ((MultiConfigObjects)newObj).copy(this);
	}
	
	public ConfigObject newEntry() {
		return (ConfigObject)(new MultiTCPIPRoute((MultiDevice)container)).getClientObject();
	}
	
}
