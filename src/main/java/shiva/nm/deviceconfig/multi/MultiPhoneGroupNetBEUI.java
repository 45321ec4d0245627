/*
 * Wraps a PhoneGroupNetBEUI client object for a phone group; fetchObjects reports success without
 * loading, and getConfigObject returns null.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.PhoneGroupNetBEUI;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public class MultiPhoneGroupNetBEUI extends MultiConfigObjects implements Configurable {
	public MultiPhoneGroupNetBEUI(MultiDevice container) {
		super(container);
		setClientObject(phoneGroupNetBEUI);
	}
	private PhoneGroupNetBEUI phoneGroupNetBEUI = new PhoneGroupNetBEUI(this);
	protected boolean fetchObjects() {
		return true;
	}
	public Object copy(){
		MultiPhoneGroupNetBEUI newGroup = new MultiPhoneGroupNetBEUI(super.container);
		// Replaces the sibling's constructor-made client object with a clone bound to the sibling,
		// which must then be passed to setClientObject again.
		newGroup.phoneGroupNetBEUI = (PhoneGroupNetBEUI)this.phoneGroupNetBEUI.clone(newGroup);
		newGroup.setClientObject(newGroup.phoneGroupNetBEUI);
		return newGroup.copy(this);
	}	
	public ConfigObject getConfigObject(Device device){
		return null;
	}	
}
