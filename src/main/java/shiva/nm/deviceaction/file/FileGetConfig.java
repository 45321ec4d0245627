/*
 * Exposes a configuration-retrieval action for file devices: it attaches an empty ConfigFile under
 * ConfigFileBackup to the client object, and both apply and getStatus report success without doing
 * any further work.
 */
package shiva.nm.deviceaction.file;

import shiva.nm.clientaction.GetConfig;
import shiva.nm.core.Actionable;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.DeviceObject;
import shiva.nm.device.FileDevice;

public class FileGetConfig extends DeviceObject implements Actionable {
    private FileDevice device;
    private GetConfig getConfig;

    public FileGetConfig (FileDevice container) {
	device = container;
	getConfig = new GetConfig(this);
	getConfig.set("ConfigFileBackup", new ConfigFile());
	setClientObject(getConfig);
    }
    
    public boolean apply () {
	return true;
    }

    public boolean getStatus () {
	return true;
    }
}
