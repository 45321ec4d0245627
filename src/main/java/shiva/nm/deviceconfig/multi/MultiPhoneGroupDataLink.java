/*
 * Wraps a PhoneGroupDataLink client object; fetchObjects reports success with no work and
 * getConfigObject yields null, so this wrapper offers no device-side object.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.PhoneGroupDataLink;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public class MultiPhoneGroupDataLink extends MultiConfigObjects implements Configurable {
	public MultiPhoneGroupDataLink(MultiDevice container) {
		super(container);
		setClientObject(phoneGroupDataLink);
	}
	private PhoneGroupDataLink phoneGroupDataLink = new PhoneGroupDataLink(this);
	protected boolean fetchObjects() {
		return true;
	}
	public Object copy(){
		MultiPhoneGroupDataLink newGroup = new MultiPhoneGroupDataLink(super.container);
		// Copy runs the sibling's constructor first, then overwrites its fresh client object with
		// a clone bound to the sibling and passes that clone to setClientObject again.
		newGroup.phoneGroupDataLink = (PhoneGroupDataLink)this.phoneGroupDataLink.clone(newGroup);
		newGroup.setClientObject(newGroup.phoneGroupDataLink);
		return newGroup.copy(this);
	}	
	public ConfigObject getConfigObject(Device device){
		return null;
	}	
}
