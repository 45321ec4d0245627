/*
 * Wraps a PhoneGroupIP client object and nests an IP filter list inside it under "IPFilter";
 * fetching succeeds without work and getConfigObject returns null.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.PhoneGroupIP;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public class MultiPhoneGroupIP extends MultiConfigObjects implements Configurable {
	public MultiPhoneGroupIP(MultiDevice container) {
		super(container);
		setClientObject(phoneGroupIP);
		// Each new IP wrapper, including the one copy creates, builds its own filter list; copy
		// then replaces the whole client object with the clone.
		MultiPhoneGroupIPFilters filters = new MultiPhoneGroupIPFilters(container);
		phoneGroupIP.set("IPFilter", filters.getClientObject());
	}
	private PhoneGroupIP phoneGroupIP = new PhoneGroupIP(this);
	protected boolean fetchObjects() {
		return true;
	}
	public Object copy(){
		MultiPhoneGroupIP newGroup = new MultiPhoneGroupIP(super.container);
		newGroup.phoneGroupIP = (PhoneGroupIP)this.phoneGroupIP.clone(newGroup);
		newGroup.setClientObject(newGroup.phoneGroupIP);
		return newGroup.copy(this);
	}	
	public ConfigObject getConfigObject(Device device){
		return null;
	}	
}
