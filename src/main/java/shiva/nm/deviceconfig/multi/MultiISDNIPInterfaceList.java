/*
 * Holds an ISDNIPInterfaceList for a multi-device container; copy() swaps in a clone bound to the
 * new wrapper, and newEntry returns the client object of a new MultiISDNIPInterfaceListItem on the
 * same container.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.ISDNIPInterfaceList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.device.MultiDevice;

public class MultiISDNIPInterfaceList extends MultiConfigLists implements ConfigListable {
    private ISDNIPInterfaceList isdnIPInterfaceList = new ISDNIPInterfaceList(this);

    public MultiISDNIPInterfaceList(MultiDevice container) {
	super(container); 
	setClientObject(isdnIPInterfaceList);
    }

    public Object copy() {
	MultiISDNIPInterfaceList newObj = new MultiISDNIPInterfaceList(container);
	newObj.isdnIPInterfaceList = (ISDNIPInterfaceList)isdnIPInterfaceList.clone(newObj);
	newObj.setClientObject(newObj.isdnIPInterfaceList);
	return  newObj.copy(this);
    }

    public ConfigObject newEntry() {

	// A new item wrapper per call, so no two entries share a client object.
	return (ConfigObject)(new MultiISDNIPInterfaceListItem(container)).getClientObject();

    }
}
