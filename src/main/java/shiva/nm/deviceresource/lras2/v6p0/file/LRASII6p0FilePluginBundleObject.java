/*
 * Wraps a fresh 6.0 file plugin bundle in a PluginBundle client object for one device; dispose
 * defers to the parent and always reports success.
 */
package shiva.nm.deviceresource.lras2.v6p0.file;

import shiva.nm.clientresource.PluginBundle;
import shiva.nm.core.Disposable;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.device.Device;

public class LRASII6p0FilePluginBundleObject extends ResourceDeviceObject
implements Disposable {
  public LRASII6p0FilePluginBundleObject(Device device) {
    super(device);
    setClientObject(new PluginBundle(this));
    set(new LRASII6p0FilePluginBundle());
  }
  public boolean dispose(){
    super.dispose();
    return true;
  }
}
