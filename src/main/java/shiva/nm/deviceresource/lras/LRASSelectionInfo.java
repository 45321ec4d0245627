package shiva.nm.deviceresource.lras;

import shiva.nm.clientresource.SelectionInfo;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.core.SelectedItemsList;
import shiva.nm.core.SelectedSlotsList;
import shiva.nm.device.Device;

/**
 * Selection info for an LRAS device; registers the lists of selected slots
 * and selected items with its client selection info.
 */
public class LRASSelectionInfo extends ResourceDeviceObject {

/**
 * Kept as a field so setSelectionOptions can register entries after construction.
 */
protected SelectionInfo selectionInfo;

//------------------------------------------------------------------------------
//
//  constructor:	Public LRASSelectionInfo(Device device)
//
//  @param  device	The device this selection info belongs to.
//
//------------------------------------------------------------------------------
public LRASSelectionInfo(Device device) {
  super(device);
  // The field must be assigned here before setSelectionOptions runs, because that method reads it.
  setClientObject( selectionInfo = new SelectionInfo(this) );
  setSelectionOptions();
}

/**
 * Each call stores fresh, empty slot and item lists under fixed keys.
 */
public void setSelectionOptions() {
  selectionInfo.set("SelectedSlotsList", new SelectedSlotsList());
  selectionInfo.set("SelectedItemsList",new SelectedItemsList());
}
}
