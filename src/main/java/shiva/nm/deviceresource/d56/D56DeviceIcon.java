/*
 * Gives a D56 device its small and large icon image paths, stored through a DeviceIcon client
 * object.
 */
package shiva.nm.deviceresource.d56;

import shiva.nm.clientresource.DeviceIcon;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.device.Device;

/** Version of DeviceIcon stuff as resource **/
public class D56DeviceIcon extends ResourceDeviceObject
{
  private static final String[] icons = new String[] {
    "gifs/devices/d56/icons/d56small.gif",
    "gifs/devices/d56/icons/d56large.gif"
  };

  public
  D56DeviceIcon(Device device)
  {
    super(device);
    setClientObject(new DeviceIcon(this));
    set(icons);
  }
}
