/*
 * Registers the graphic, icon and file views for a v6p1 device under named keys on a DeviceViews
 * client object.
 */
package shiva.nm.deviceresource.d56.v6p1;

import com.pelberel.nm.deviceviews.fileview.FileView;
import com.pelberel.nm.deviceviews.iconview.IconView;
import com.pelberel.nm.hypergraphics.HyperGraphic;

import shiva.nm.clientresource.DeviceViews;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.device.Device;

public class D566p1DeviceViews extends ResourceDeviceObject {

	public D566p1DeviceViews(Device device) {
		super(device);
		// Must come before setViews, which stores each view through getClientObject().
		setClientObject(new DeviceViews(this));
		setViews();
	}

	public void setViews() {
		// The graphic view takes its images and slot layout from the v6p1 definition.
		HyperGraphic hGDSource = new HyperGraphic(getDevice(), new D566p1HyperGraphicDefinition());
		getClientObject().set("graphicView", hGDSource);

		getClientObject().set("iconView", new IconView(getDevice()));
		getClientObject().set("fileView", new FileView(getDevice()));
	}
}
