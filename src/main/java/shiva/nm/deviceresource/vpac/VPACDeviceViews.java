/*
 * Builds the VPAC device's view set: a DeviceViews client object holding a graphic, an icon and a
 * file view for the same device.
 */
package shiva.nm.deviceresource.vpac;

import com.pelberel.nm.deviceviews.fileview.FileView;
import com.pelberel.nm.deviceviews.iconview.IconView;
import com.pelberel.nm.hypergraphics.HyperGraphic;

import shiva.nm.clientresource.DeviceViews;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.device.Device;

public class VPACDeviceViews extends ResourceDeviceObject
{
	public VPACDeviceViews(Device inDevice)
	{
		super(inDevice);
		setClientObject(new DeviceViews(this));
		// Must follow setClientObject, because setViews stores each view through
		// getClientObject().
		setViews();
	}

	public void setViews()
	{
		getClientObject().set("graphicView", new HyperGraphic(getDevice(), new VPACHyperGraphicDefinition()));
		getClientObject().set("iconView", new IconView(getDevice()));
		getClientObject().set("fileView", new FileView(getDevice()));		 
	}

}
