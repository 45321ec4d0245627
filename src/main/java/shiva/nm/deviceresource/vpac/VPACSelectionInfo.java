/*
 * Gives a VPAC device its selection state: a SelectionInfo client object holding a fresh
 * selected-slots list and a fresh selected-items list.
 */
package shiva.nm.deviceresource.vpac;

import shiva.nm.clientresource.SelectionInfo;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.core.SelectedItemsList;
import shiva.nm.core.SelectedSlotsList;
import shiva.nm.device.Device;

public class VPACSelectionInfo extends ResourceDeviceObject
{
	protected SelectionInfo selectionInfo;

	public VPACSelectionInfo(Device inDevice)
	{
		super(inDevice);
		// Keeping the reference in selectionInfo lets setSelectionOptions fill it, so this
		// assignment must come before that call.
		setClientObject( selectionInfo = new SelectionInfo(this) );
		setSelectionOptions();
	}

	public void setSelectionOptions()
	{
		selectionInfo.set("SelectedSlotsList",new SelectedSlotsList());
		selectionInfo.set("SelectedItemsList",new SelectedItemsList());
	}
	
}
