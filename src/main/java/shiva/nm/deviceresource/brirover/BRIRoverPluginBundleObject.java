package shiva.nm.deviceresource.brirover;

import shiva.nm.clientresource.PluginBundle;
import shiva.nm.core.Disposable;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.device.Device;

//
// BRIRover plugin bundle
// This class is the $Object wrapper for a PluginBundle.
//
public class BRIRoverPluginBundleObject 
extends ResourceDeviceObject implements Disposable {
   /**
    * Each device gets its own BRIRoverPluginBundle and therefore its own merge caches.
    */
   public BRIRoverPluginBundleObject(Device d) {
      super(d);
      setClientObject(new PluginBundle(this));
      set(new BRIRoverPluginBundle());
   }

   /**
    * Always returns true after the inherited cleanup; the superclass result is not checked.
    */
   public boolean dispose() {
      super.dispose();
      return true;
   }
}
