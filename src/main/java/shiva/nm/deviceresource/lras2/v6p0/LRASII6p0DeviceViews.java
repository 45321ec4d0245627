/*
 * Attaches a DeviceViews client object to this device resource and fills it with three named views
 * for the same device: a graphic view built from LRASII6p0HyperGraphicDefinition, an icon view and
 * a file view.
 */
package shiva.nm.deviceresource.lras2.v6p0;

import com.pelberel.nm.deviceviews.fileview.FileView;
import com.pelberel.nm.deviceviews.iconview.IconView;
import com.pelberel.nm.hypergraphics.HyperGraphic;

import shiva.nm.clientresource.DeviceViews;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.device.Device;

/**
 * Loads the graphics L&F for the device.
 */
public class LRASII6p0DeviceViews extends ResourceDeviceObject {

    public LRASII6p0DeviceViews(Device parent) {
        super(parent);

		// This must run before setViews, because setViews writes each view into getClientObject().
		setClientObject( new DeviceViews(this) );
        setViews();
    }

    public void setViews() {
		getClientObject().set("graphicView", new HyperGraphic(getDevice(), new LRASII6p0HyperGraphicDefinition()));
        getClientObject().set("iconView", new IconView(getDevice()));
        getClientObject().set("fileView", new FileView(getDevice()));
    }

}
