/*
 * Gives the device its icons by wrapping a DeviceIcon client object and setting it to the small
 * and large icon paths, which lie in the xp16 folder.
 */
package shiva.nm.deviceresource.brirover;

import shiva.nm.clientresource.DeviceIcon;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.device.Device;

//
// BRIRover DeviceIcon info
//

public class BRIRoverDeviceIcon extends ResourceDeviceObject {
   private static final String [] icons = {
      "gifs/devices/xp16/icons/xp16small.gif",  // small icon
      "gifs/devices/xp16/icons/xp16large.gif"   // large icon
   };

   public BRIRoverDeviceIcon(Device d) {
      super(d);
      setClientObject(new DeviceIcon(this));
      set(icons);
   }
}
