/*
 * Base for devices backed by a configuration file. It stores the file name as the host, and it
 * installs a supplied ConfigFile into the device, also handing it to the GetConfig action when one
 * is registered.
 */
package shiva.nm.device;

import java.io.IOException;

import shiva.nm.clientaction.GetConfig;
import shiva.nm.core.ConfigFile;

public abstract class FileDevice extends Device {
	
  /** 
   * Records the file name as the host of this device.
   */	
  public void readFile(String fName) throws IOException {
    AddressInfo addressInfo = (AddressInfo)get("AddressInfo");
    addressInfo.setHost(fName);
  }

  public void setConfigFile(ConfigFile configFile) {

    // A ConfigFile entry must already be registered, because lookup is called on it directly.
    deviceObjects.lookup("ConfigFile")
                                          .setClientObject(configFile);
    GetConfig co = (GetConfig)get("GetConfig");
    // GetConfig is optional; without it, only the ConfigFile entry is updated.
    if ( co != null )
      co.set("ConfigFileBackup", configFile);
  }

}
