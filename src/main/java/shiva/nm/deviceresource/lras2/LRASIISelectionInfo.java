/*
 * Builds a SelectionInfo for this device object and registers it as the client object. It then
 * stores a new SelectedSlotsList and SelectedItemsList in it, under keys equal to their class
 * names.
 */
package shiva.nm.deviceresource.lras2;

import shiva.nm.clientresource.SelectionInfo;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.core.SelectedItemsList;
import shiva.nm.core.SelectedSlotsList;
import shiva.nm.device.Device;

public class LRASIISelectionInfo extends ResourceDeviceObject
{

    protected SelectionInfo selectionInfo;

    public LRASIISelectionInfo(Device device)
    {
        super(device);
        selectionInfo = new SelectionInfo(this);
        setClientObject(selectionInfo);
        // Called last, because it dereferences the selectionInfo field assigned above.
        setSelectionOptions();

    }

    public void setSelectionOptions()
    {
        selectionInfo.set("SelectedSlotsList", new SelectedSlotsList());
        selectionInfo.set("SelectedItemsList", new SelectedItemsList());

    }
}
