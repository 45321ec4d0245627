/*
 * Wraps a PhoneGroupAT client object inside a phone group; fetchObjects reports success without
 * loading anything, and getConfigObject returns null for any device.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.PhoneGroupAT;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public class MultiPhoneGroupAT extends MultiConfigObjects implements Configurable {
	public MultiPhoneGroupAT(MultiDevice container) {
		super(container);
		setClientObject(phoneGroupAT);
	}
	private PhoneGroupAT phoneGroupAT = new PhoneGroupAT(this);
	protected boolean fetchObjects() {
		return true;
	}
	public Object copy(){
		MultiPhoneGroupAT newGroup = new MultiPhoneGroupAT(super.container);
		// Swapping in the clone drops the object the sibling's constructor built, so
		// setClientObject has to be called again with the clone.
		newGroup.phoneGroupAT = (PhoneGroupAT)this.phoneGroupAT.clone(newGroup);
		newGroup.setClientObject(newGroup.phoneGroupAT);
		return newGroup.copy(this);
	}	
	public ConfigObject getConfigObject(Device device){
		return null;
	}	
}
