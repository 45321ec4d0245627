/*
 * Attaches a SelectionInfo as the client object of a device resource and seeds it with new slot
 * and item selection lists under the fixed keys "SelectedSlotsList" and "SelectedItemsList".
 */
package shiva.nm.deviceresource.d56;

import shiva.nm.clientresource.SelectionInfo;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.core.SelectedItemsList;
import shiva.nm.core.SelectedSlotsList;
import shiva.nm.device.Device;

public class D56SelectionInfo extends ResourceDeviceObject {
    protected SelectionInfo selectionInfo;
    
    public D56SelectionInfo(Device device) {
        super(device);
        // The field must be assigned before setSelectionOptions runs, because that method writes
        // into it.
        setClientObject(selectionInfo = new SelectionInfo(this));
        setSelectionOptions();
    }
    
    public void setSelectionOptions() {
        selectionInfo.set("SelectedSlotsList",new SelectedSlotsList());
        selectionInfo.set("SelectedItemsList",new SelectedItemsList());
    }    
}
