/*
 * Wraps one ISDNIPInterfaceListItem for a multi-device container; copy() builds a fresh wrapper,
 * replaces its item with a clone bound to that wrapper and re-registers it before passing to the
 * inherited copy(source) step.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.ISDNIPInterfaceListItem;
import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public class MultiISDNIPInterfaceListItem extends MultiConfigObjects implements Configurable {
    private ISDNIPInterfaceListItem isdnIPInterfaceListItem = new ISDNIPInterfaceListItem(this);

    public MultiISDNIPInterfaceListItem(MultiDevice container) {
	super(container); 
	setClientObject(isdnIPInterfaceListItem);
    }

    public Object copy() {
	MultiISDNIPInterfaceListItem newObj = new MultiISDNIPInterfaceListItem(container);
	newObj.isdnIPInterfaceListItem = (ISDNIPInterfaceListItem)isdnIPInterfaceListItem.clone(newObj);
	newObj.setClientObject(newObj.isdnIPInterfaceListItem);
	return  newObj.copy(this);
    }

     public ConfigObject getConfigObject(Device d) {
	// Entries come from the device's "ISDNIPInterfaceList" entry, which must be a ConfigList or
	// the cast throws ClassCastException.
	return (ConfigObject)((ConfigList)d.get("ISDNIPInterfaceList")).newEntry();
    }

}
