/*
 * Wraps a PhoneGroupIPX client object for a phone group; fetching reports success without work,
 * and getConfigObject returns null because no device-level object is looked up.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.PhoneGroupIPX;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public class MultiPhoneGroupIPX extends MultiConfigObjects implements Configurable {
	public MultiPhoneGroupIPX(MultiDevice container) {
		super(container);
		setClientObject(phoneGroupIPX);
	}
	private PhoneGroupIPX phoneGroupIPX = new PhoneGroupIPX(this);
	protected boolean fetchObjects() {
		return true;
	}
	public Object copy(){
		MultiPhoneGroupIPX newGroup = new MultiPhoneGroupIPX(super.container);
		// The clone is built with newGroup, as the constructor builds the original with this, so
		// it belongs to the copy rather than this wrapper.
		newGroup.phoneGroupIPX = (PhoneGroupIPX)this.phoneGroupIPX.clone(newGroup);
		newGroup.setClientObject(newGroup.phoneGroupIPX);
		return newGroup.copy(this);
	}	
	public ConfigObject getConfigObject(Device device){
		return null;
	}	
}
