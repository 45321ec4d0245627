package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.UserIPFilter;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConString;

/**
 * IP filter entry of a user for the config file
 */
public class LRASUserIPFilter extends CFDeviceObject
	implements Configurable {

	/**
	 * Constructor
	 */
	public LRASUserIPFilter(Device container) {
		super(container);
		// The field initializer has run by now, so userIPFilter is set.
		this.setClientObject(this.userIPFilter);
		this.setDefault();
	}

	private UserIPFilter userIPFilter = new UserIPFilter(this);

	public void setDefault() {
		this.userIPFilter.set("Name", new ConString(null, 1, 256, ""));
	}

	/**
	 * Filter names are read and written by LRASUserIPFilterList, so this does nothing.
	 */
	public boolean readFile(ConfigFile cf) {
		return true;
	}


	/**
	 * Writes the current state of this object out
	 * to an ASCII config file
	 */
	public boolean writeFile(ConfigFile cf) {
		return true;
	}

	/**
	 * Copy this object to a new object
	 */
	public Object copy() {
		LRASUserIPFilter newIPFilter = new LRASUserIPFilter(super.device);
		// Replaces the fresh default with a clone owned by the new object.
		newIPFilter.userIPFilter = (UserIPFilter)this.userIPFilter.clone(newIPFilter);
		newIPFilter.setClientObject(newIPFilter.userIPFilter);
		return newIPFilter.userIPFilter;
	}

	/**
	 * look for stuff that's wrong in this object.
	 * @return ErrorList
	 */
	public ErrorList whatsWrong() {
		// null means no errors.
		return null;
	}
}
