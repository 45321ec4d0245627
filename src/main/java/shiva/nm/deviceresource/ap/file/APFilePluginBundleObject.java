package shiva.nm.deviceresource.ap.file;

import shiva.nm.clientresource.PluginBundle;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.device.Device;

//
// This class is the $Object wrapper for a PluginBundle.
//
public class APFilePluginBundleObject extends ResourceDeviceObject {
   /**
    * Wraps a new APFilePluginBundle, so each device gets its own merge cache.
    */
   public APFilePluginBundleObject(Device d) {
      super(d);
      setClientObject(new PluginBundle(this));
      set(new APFilePluginBundle());
   }
}
