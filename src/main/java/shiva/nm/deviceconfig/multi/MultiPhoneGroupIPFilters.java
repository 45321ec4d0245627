/*
 * Wraps the IP filter list that MultiPhoneGroupIP nests in a phone group; each new entry is the
 * client object of a fresh MultiPhoneGroupIPFilter on the same container, so every added filter
 * starts with its default Name.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.PhoneGroupIPFilters;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public class MultiPhoneGroupIPFilters extends MultiConfigLists implements ConfigListable {
	public MultiPhoneGroupIPFilters(MultiDevice container) {
		super(container);
		setClientObject(phoneGroupIPFilters);
	}
	private PhoneGroupIPFilters phoneGroupIPFilters = new PhoneGroupIPFilters(this);
	protected boolean fetchObjects(){
		return true;
	}
	public ConfigObject getConfigObject(Device device){
		return null;
	}	
	public Object copy(){
		MultiPhoneGroupIPFilters newObj = new MultiPhoneGroupIPFilters(container);
		// The cloned list is bound to newObj and replaces the list newObj's constructor created.
		newObj.phoneGroupIPFilters = (PhoneGroupIPFilters)this.phoneGroupIPFilters.clone(newObj);
		newObj.setClientObject(newObj.phoneGroupIPFilters);
		return newObj.copy(this);
	}	
	// ConfigListable	
	public ConfigObject newEntry() {
		return (ConfigObject) new MultiPhoneGroupIPFilter(container).getClientObject();
	}
}
