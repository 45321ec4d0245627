/*
 * Represents one phone-group IP filter entry whose only preset setting is a Name; fetch, read and
 * write all report success without reaching a device, and getConfigObject returns null.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.PhoneGroupIPFilter;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;
import shiva.nm.primitives.ConString;

public class MultiPhoneGroupIPFilter extends MultiConfigObjects implements Configurable {
	public MultiPhoneGroupIPFilter(MultiDevice container) {
		super(container);
		setClientObject(phoneGroupIPFilter);
		// Runs after setClientObject, so the default Name lands on the registered object; copy
		// later replaces that object with the clone.
		setDefault();
	}
	private PhoneGroupIPFilter phoneGroupIPFilter = new PhoneGroupIPFilter(this);
	public void setDefault(){
		// Each call installs a new ConString, overwriting any Name already set.
		phoneGroupIPFilter.set("Name", new ConString(null,1,256, ""));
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
		MultiPhoneGroupIPFilter newObj = new MultiPhoneGroupIPFilter(super.container);
		newObj.phoneGroupIPFilter = (PhoneGroupIPFilter)this.phoneGroupIPFilter.clone(newObj);
		newObj.setClientObject(newObj.phoneGroupIPFilter);
		return newObj.copy(this);
	}	
	public ConfigObject getConfigObject(Device device){
		return null;
	}	
}
