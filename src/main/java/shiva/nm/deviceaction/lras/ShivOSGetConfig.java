/*
 * Fetches a device's configuration over SFTP and parses the bytes into two ConfigFile objects: the
 * device's live "ConfigFile" and a backup held by the GetConfig client object under
 * "ConfigFileBackup". The constructor creates that backup, so it exists before apply() reads it.
 */
package shiva.nm.deviceaction.lras;

import shiva.nm.clientaction.GetConfig;
import shiva.nm.core.Actionable;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.SFTP;
import shiva.nm.device.AddressInfo;
import shiva.nm.device.Device;

public class ShivOSGetConfig extends DeviceObject implements Actionable {

	private Device device;
	private GetConfig getConfig;

	public ShivOSGetConfig(Device container) {
		device = container;
		getConfig = new GetConfig(this);

		// insert our configfile into clientobject
		getConfig.set("ConfigFileBackup", new ConfigFile());
		setClientObject(getConfig);
	}


	public boolean apply() {
		SFTP sftp = new SFTP();
		// Connects as root with the host and password from AddressInfo. A failed connection or a
		// null read returns false, and neither ConfigFile is touched.
		AddressInfo ai = (AddressInfo) device.get("AddressInfo");

		if (!sftp.connect(ai.getHost(), "root", ai.getPassword()))
			return false;

		byte[] buf = sftp.loadData(SFTP.CONFIG_FILE);
		sftp.close();

		if (buf == null)
			return false;

		ConfigFile configFile = (ConfigFile) device.get("ConfigFile");
		configFile.parse(buf);

		configFile = (ConfigFile) getConfig.get("ConfigFileBackup");
		configFile.parse(buf);

		return true;
	}

}
