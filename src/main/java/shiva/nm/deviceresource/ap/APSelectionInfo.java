/*
 * Attaches a SelectionInfo client to the device resource. Right after, setSelectionOptions stores
 * a fresh SelectedItemsList in it under the key SelectedItemsList; that method is public and can
 * be overridden.
 */
package shiva.nm.deviceresource.ap;

import shiva.nm.clientresource.SelectionInfo;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.core.SelectedItemsList;
import shiva.nm.device.Device;


public class APSelectionInfo extends ResourceDeviceObject
{
protected SelectionInfo selectionInfo;

public APSelectionInfo(Device theDevice)
{
	super(theDevice);
	setClientObject(selectionInfo = new SelectionInfo(this));
	setSelectionOptions();
}

public void setSelectionOptions()
{
	selectionInfo.set("SelectedItemsList", new SelectedItemsList());
}
}
