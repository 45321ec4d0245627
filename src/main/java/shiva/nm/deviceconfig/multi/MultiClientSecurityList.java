package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.ClientSecurityList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

/**
 * The ClientSecurityList Multi object.
 */
public class MultiClientSecurityList extends MultiConfigLists implements
		ConfigListable {

	/*
	 * This object's corresponding list object. 
	 */
	private ClientSecurityList clientSecurityList;

	public MultiClientSecurityList(MultiDevice container) {
		super(container);
		this.clientSecurityList = new ClientSecurityList(this);
		setClientObject(this.clientSecurityList);
	}

	protected MultiClientSecurityList(MultiDevice container,
			MultiClientSecurityList other) {
		super(container, other);
		this.clientSecurityList = (ClientSecurityList) getClientObject();
	}

	/**
	 * Fetches nothing and reports success; getConfigObject below gives no per-device object.
	 */
	protected boolean fetchObjects() {
		return true;
	}

	public shiva.nm.core.ConfigObject getConfigObject(Device device) {
		return null;
	}

	/**
	 * Returns the copied ClientSecurityList, not a MultiClientSecurityList.
	 */
	public Object copy() {
		MultiClientSecurityList cpy = new MultiClientSecurityList(container,
				this);
		return ((MultiClientSecurityList) cpy).getClientObject();
	}

	/**
	 * Return a new object to go in the list, in this case
	 * MultiClientSecurityEntry.
	 * 
	 * @return ConfigObject for the list.
	 */
	public ConfigObject newEntry() {
		// Each call builds a new entry wrapper with its defaults set; only its ClientSecurityEntry
		// is returned.
		MultiClientSecurityEntry mcse = new MultiClientSecurityEntry(container);
		return (ConfigObject) mcse.getClientObject();
	}

}
