/*
 * Represents one phone-number entry of a phone group, defaulting StartNumber and EndNumber to
 * fresh LRAS number objects, with reads and writes reporting success without device I/O.
 * getConfigObject reaches the device-side entry through the device's phone group list and a new
 * group's PhoneNumber list.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.PhoneGroupPhoneNumber;
import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;
import shiva.nm.primitives.lras.LRASEndPhoneNumber;
import shiva.nm.primitives.lras.LRASStartPhoneNumber;

public class MultiPhoneGroupPhoneNumber extends MultiConfigObjects implements Configurable {
	public MultiPhoneGroupPhoneNumber(MultiDevice container) {
		super(container);
		setClientObject(phoneGroupPhoneNumber);
		setDefault();
	}
	private PhoneGroupPhoneNumber phoneGroupPhoneNumber = new PhoneGroupPhoneNumber(this);
	public void setDefault(){
		phoneGroupPhoneNumber.set("StartNumber", new LRASStartPhoneNumber(null)); 
		phoneGroupPhoneNumber.set("EndNumber", new LRASEndPhoneNumber(null));       
	}
	public boolean readDevice(){
		return true;
	}
	public boolean writeDevice(){
		return true;
	}
	public Object copy(){
		MultiPhoneGroupPhoneNumber newObj = new MultiPhoneGroupPhoneNumber(super.container);
		newObj.phoneGroupPhoneNumber = (PhoneGroupPhoneNumber)this.phoneGroupPhoneNumber.clone(newObj);
		newObj.setClientObject(newObj.phoneGroupPhoneNumber);
		return newObj.copy(this);
	}	
	public ConfigObject getConfigObject(Device device){
		ConfigList groupList = (ConfigList)device.get("PhoneGroupList");
		// A new group entry is created on every call rather than an existing one being found, so
		// the returned number belongs to that fresh group.
		ConfigObject group = (ConfigObject)groupList.newEntry(); 
		ConfigList phoneNumberList = (ConfigList)group.get("PhoneNumber");
		// Throws NullPointerException if either the "PhoneGroupList" or the "PhoneNumber" lookup
		// yields null.
		ConfigObject phoneNumber = (ConfigObject)phoneNumberList.newEntry();
		return phoneNumber;
	}	
}
