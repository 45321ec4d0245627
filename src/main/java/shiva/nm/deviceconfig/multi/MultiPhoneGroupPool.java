/*
 * Represents one phone-group pool whose only preset is a Name; fetch, read and write report
 * success without device access, and getConfigObject returns null.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.PhoneGroupPool;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;
import shiva.nm.primitives.ConString;

public class MultiPhoneGroupPool extends MultiConfigObjects implements Configurable {
	public MultiPhoneGroupPool(MultiDevice container) {
		super(container);
		setClientObject(phoneGroupPool);
		// Called after setClientObject so the default Name is set on the object that was
		// registered.
		setDefault();
	}
	private PhoneGroupPool phoneGroupPool = new PhoneGroupPool(this);
	public void setDefault(){
		// Each call replaces any existing Name with a new ConString built from an empty string and
		// the arguments 1 and 30.
		phoneGroupPool.set("Name", new ConString("", 1, 30));
	}
	protected boolean fetchObjects(){
		return true;
	}
	public boolean readDevice(){
		return true;
	}
	public boolean writeDevice(){
		return true;
	}
	public Object copy(){
		MultiPhoneGroupPool newObj = new MultiPhoneGroupPool(super.container);
		newObj.phoneGroupPool = (PhoneGroupPool)this.phoneGroupPool.clone(newObj);
		newObj.setClientObject(newObj.phoneGroupPool);
		return newObj.copy(this);
	}	
	public ConfigObject getConfigObject(Device device){
		return null;
	}	
}
