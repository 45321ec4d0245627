/*
 * Wraps the list of phone-number entries for a phone group; newEntry returns the client object of
 * a fresh MultiPhoneGroupPhoneNumber, which already carries default start and end numbers.
 * Fetching reports success without loading and getConfigObject returns null.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.PhoneGroupPhoneNumbers;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public class MultiPhoneGroupPhoneNumbers extends MultiConfigLists implements ConfigListable {
	public MultiPhoneGroupPhoneNumbers(MultiDevice container) {
		super(container);
		setClientObject(phoneGroupPhoneNumbers);
	}
	private PhoneGroupPhoneNumbers phoneGroupPhoneNumbers = new PhoneGroupPhoneNumbers(this);
	protected boolean fetchObjects(){
		return true;
	}
	public ConfigObject getConfigObject(Device device){
		return null;
	}	
	public Object copy(){
		MultiPhoneGroupPhoneNumbers newObj = new MultiPhoneGroupPhoneNumbers(container);
		// The clone, bound to newObj, replaces the list newObj's constructor made, so the copy's
		// entries come from the clone.
		newObj.phoneGroupPhoneNumbers = (PhoneGroupPhoneNumbers)this.phoneGroupPhoneNumbers.clone(newObj);
		newObj.setClientObject(newObj.phoneGroupPhoneNumbers);
		return newObj.copy(this);
	}	
	// ConfigListable	
	public ConfigObject newEntry() {
		return (ConfigObject) new MultiPhoneGroupPhoneNumber(container).getClientObject();
	}
}
