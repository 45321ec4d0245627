/*
 * Holds an XP16FilePluginBundle as a device resource for one Device, exposed through a
 * PluginBundle client object. dispose runs the parent's cleanup and then reports true.
 */
package shiva.nm.deviceresource.xp16.file;

import shiva.nm.clientresource.PluginBundle;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.Disposable;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.device.Device;

public class XP16FilePluginBundleObject extends ResourceDeviceObject implements Disposable
{
  public XP16FilePluginBundleObject(Device device)
  {
    super(device);
    // The client object is registered first, then set stores the file bundle that supplies this
    // object's contents.
    this.setClientObject(new PluginBundle(this));
    set(new XP16FilePluginBundle());
  }


  public boolean dispose()
  {
    super.dispose();
    return true;
  }
}
