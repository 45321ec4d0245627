/*
 * Gives each 6.1 device object its own plugin bundle, with its own merge cache, wrapped in a
 * PluginBundle client object; dispose defers to the parent and always returns true.
 */
package shiva.nm.deviceresource.lras2.v6p1;

import shiva.nm.clientresource.PluginBundle;
import shiva.nm.core.Disposable;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.device.Device;

public class LRASII6p1PluginBundleObject extends ResourceDeviceObject
implements Disposable {
  public LRASII6p1PluginBundleObject(Device device) {
    super(device);
    setClientObject(new PluginBundle(this));
    set(new LRASII6p1PluginBundle());
  }
  public boolean dispose(){
    super.dispose();
    return true;
  }
}
