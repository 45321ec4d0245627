/*
 * Wraps one ClientSecurityEntry, the element of a client security list, for a multi-device
 * configuration. New instances get fresh IPAddress, PortNumber and Secret primitives from
 * setDefault, while the copy constructor skips that step. Device reads and writes do nothing and
 * report success. getConfigObject returns a fresh entry from the device's TACACSPlusServerList.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.ClientSecurityEntry;
import shiva.nm.clientconfig.ClientSecurityList;
import shiva.nm.clientconfig.Security;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.IPAddress;

/**
 * 
 * ClientSecurityEntry multi object.
 */
public class MultiClientSecurityEntry extends MultiConfigObjects implements
		Configurable {
	private ClientSecurityEntry clientSecurityEntry;

	public MultiClientSecurityEntry(MultiDevice container) {
		super(container);
		this.clientSecurityEntry = new ClientSecurityEntry(this);
		setClientObject(this.clientSecurityEntry);
		setDefault();
	}

	protected MultiClientSecurityEntry(MultiDevice container,
			MultiClientSecurityEntry other) {
		super(container, other);
		this.clientSecurityEntry = (ClientSecurityEntry) getClientObject();
	}

	public void setDefault() {
		clientSecurityEntry.set("IPAddress", new IPAddress(null));
		clientSecurityEntry.set("PortNumber", new ConInt(null, 1, 32767, 0));
		clientSecurityEntry.set("Secret", new ConString(null, 0, 256));
	}

	public boolean readDevice() {
		return true;
	}

	public boolean writeDevice() {
		return true;
	}

	public Object copy() {
		MultiClientSecurityEntry cpy = new MultiClientSecurityEntry(container,
				this);
		return ((MultiClientSecurityEntry) cpy).getClientObject();
	}

	public ConfigObject getConfigObject(Device device) {
		// There are no null checks here: the device must hold a Security object with a
		// TACACSPlusServerList, or this call throws.
		Security security = (Security) device.get("Security");
		ClientSecurityList csl = (ClientSecurityList) security
				.get("TACACSPlusServerList");
		return (csl.newEntry());
	}
}
