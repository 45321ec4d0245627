/*
 * Wraps a DigPathServerList for a multi-device configuration. It fetches nothing and has no
 * per-device counterpart. Its copy returns the copied list object rather than the wrapper. Entries
 * made by newEntry are built through MultiDigPathServer and so carry that class's defaults.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.DigPathServerList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public class MultiDigPathServerList extends MultiConfigLists implements
		ConfigListable {

	private DigPathServerList digPathServerList;

	public MultiDigPathServerList(MultiDevice container) {
		super(container);
		this.digPathServerList = new DigPathServerList(this);
		setClientObject(this.digPathServerList);
	}

	protected MultiDigPathServerList(MultiDevice container,
			MultiDigPathServerList other) {
		super(container, other);
		this.digPathServerList = (DigPathServerList) getClientObject();
	}

	protected boolean fetchObjects() {
		return true;
	}

	public shiva.nm.core.ConfigObject getConfigObject(Device device) {
		return null;
	}

	public Object copy() {
		MultiDigPathServerList cpy = new MultiDigPathServerList(container, this);
		return ((MultiDigPathServerList) cpy).getClientObject();
	}

	/**
	 * Return a new object to go in this list, it will be a MultiDigPathServer.
	 * 
	 * @return ConfigObject, the projected 'base' object of this list.
	 */
	public ConfigObject newEntry() {
		// The wrapper's constructor runs setDefault, so each new entry starts with default
		// protocol, port and address fields.
		MultiDigPathServer pgw = new MultiDigPathServer(container);
		return (ConfigObject) pgw.getClientObject();
	}

}
