/*
 * Wraps the PhoneGroupList client object for a MultiDevice; each new entry is a fully built
 * MultiPhoneGroup, so it arrives with its IP, IPX, AT, NetBEUI, pool, data link, phone number and
 * WAN interface sub-objects already set.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.PhoneGroupList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.device.MultiDevice;

public class MultiPhoneGroupList extends MultiConfigLists implements ConfigListable {
	public MultiPhoneGroupList(MultiDevice container) {
		super(container);
		setClientObject(phoneGroupList);
	}
	private PhoneGroupList phoneGroupList = new PhoneGroupList(this);
	public Object copy(){
		MultiPhoneGroupList newObj = new MultiPhoneGroupList(container);
		newObj.phoneGroupList = (PhoneGroupList)this.phoneGroupList.clone(newObj);
		newObj.setClientObject(newObj.phoneGroupList);
		return newObj.copy(this);
	}	
	// ConfigListable	
	public ConfigObject newEntry() {
		return (ConfigObject) new MultiPhoneGroup(container).getClientObject();
	}
}
