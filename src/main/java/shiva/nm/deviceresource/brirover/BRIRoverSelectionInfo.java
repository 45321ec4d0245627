/*
 * Attaches a SelectionInfo client object to the device and stores fresh slot and item selection
 * lists in it under fixed names.
 */
package shiva.nm.deviceresource.brirover;

import shiva.nm.clientresource.SelectionInfo;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.core.SelectedItemsList;
import shiva.nm.core.SelectedSlotsList;
import shiva.nm.device.Device;

//
// Selection information
//
public class BRIRoverSelectionInfo extends ResourceDeviceObject {
   /**
    * Kept in a field so setSelectionOptions can write into it directly instead of going through
    * the client object getter.
    */
   protected SelectionInfo selectionInfo;

   public BRIRoverSelectionInfo(Device d) {
      super(d);
      setClientObject(selectionInfo = new SelectionInfo(this));
      setSelectionOptions();
   }
   public void setSelectionOptions() {
      // Set the options for multiple selects
      selectionInfo.set("SelectedSlotsList",new SelectedSlotsList());
      selectionInfo.set("SelectedItemsList",new SelectedItemsList());
   }
}
