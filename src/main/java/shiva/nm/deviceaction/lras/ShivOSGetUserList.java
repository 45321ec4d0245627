/*
 * Loads the user list from the device over SFTP and merges it into the device's ConfigFile. When
 * GetConfig and its backup exist, the list is merged there too. Merging never turns a clean device
 * into a modified one.
 */
package shiva.nm.deviceaction.lras;

import shiva.nm.clientaction.GetConfig;
import shiva.nm.clientaction.GetUserList;
import shiva.nm.core.Actionable;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.SFTP;
import shiva.nm.device.AddressInfo;
import shiva.nm.device.Device;

public class ShivOSGetUserList extends DeviceObject implements Actionable {

	private Device device;
	private GetUserList getUserList;

	public ShivOSGetUserList(Device container) {
		this.device = container;
		getUserList = new GetUserList(this);
		setClientObject(getUserList);
	}

	public boolean apply() {
		SFTP sftp = new SFTP();

		AddressInfo ai = (AddressInfo) device.get("AddressInfo");

		if (!sftp.connect(ai.getHost(), "root", ai.getPassword()))
			return false;

		byte[] buf = sftp.loadData(SFTP.USER_LIST);
		sftp.close();

		if (buf == null)
			return false;

		// Read before merging because merge may set the modified flag. A clean device is reset to
		// unmodified afterwards; a device that was already modified stays modified.
		boolean isDeviceModified = device.isModified();

		ConfigFile configFile = (ConfigFile) device.get("ConfigFile");
		configFile.merge(buf);

		GetConfig getConfig = (GetConfig) device.get("GetConfig");
		if (getConfig != null) {
			configFile = (ConfigFile) getConfig.get("ConfigFileBackup");
			if (configFile != null)
				configFile.merge(buf);
		}

		if (!isDeviceModified) {
			// restore modified status
			device.setModified(false);
		}

		return true;
	}

}
