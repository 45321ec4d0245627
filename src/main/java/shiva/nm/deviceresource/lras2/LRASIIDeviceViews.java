/*
 * Registers a DeviceViews client object and fills it with three views under the keys graphicView,
 * iconView and fileView. The graphic view is a HyperGraphic built from an
 * LRASIIHyperGraphicDefinition.
 */
package shiva.nm.deviceresource.lras2;

import com.pelberel.nm.deviceviews.fileview.FileView;
import com.pelberel.nm.deviceviews.iconview.IconView;
import com.pelberel.nm.hypergraphics.HyperGraphic;

import shiva.nm.clientresource.DeviceViews;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.device.Device;

public class LRASIIDeviceViews extends ResourceDeviceObject {
    public LRASIIDeviceViews(Device d) {
        super(d);
        setClientObject(new DeviceViews(this));
        setViews();
    }

    /**
     * This writes into getClientObject(), so it works only after the constructor has called
     * setClientObject.
     */
    public void setViews() {
	getClientObject().set(
	    "graphicView",
	    new HyperGraphic(
		getDevice(),
		new LRASIIHyperGraphicDefinition()
	    )
	);
	getClientObject().set("iconView", new IconView(getDevice()));
	getClientObject().set("fileView", new FileView(getDevice()));
    }
}
