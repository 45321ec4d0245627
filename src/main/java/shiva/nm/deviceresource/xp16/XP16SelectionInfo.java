/*
 * Builds a device resource whose client object is a SelectionInfo, seeded with new, empty slot and
 * item selection lists under fixed keys.
 */
package shiva.nm.deviceresource.xp16;

import shiva.nm.clientresource.SelectionInfo;
import shiva.nm.core.ClientObject;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.core.SelectedItemsList;
import shiva.nm.core.SelectedSlotsList;
import shiva.nm.device.Device;

public class XP16SelectionInfo extends ResourceDeviceObject
{
  protected SelectionInfo selectionInfo;

  public XP16SelectionInfo(Device device)
  {
      super(device);
      // The assignment inside the call keeps the SelectionInfo in the field. It must happen before
      // setSelectionOptions, which reads selectionInfo.
      this.setClientObject((selectionInfo = new SelectionInfo(this)));
      setSelectionOptions();
  }

  /**
   * Public, so a later call stores new, empty lists again under the keys SelectedSlotsList and
   * SelectedItemsList.
   */
  public void setSelectionOptions()
  {
      ((ClientObject) selectionInfo).set("SelectedSlotsList", new SelectedSlotsList());
      ((ClientObject) selectionInfo).set("SelectedItemsList", new SelectedItemsList());
  }
}
