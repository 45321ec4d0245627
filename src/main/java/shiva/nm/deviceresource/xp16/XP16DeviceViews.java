/*
 * Registers the graphic, icon and file views for an XP16 device on its DeviceViews client object.
 */
package shiva.nm.deviceresource.xp16;

import com.pelberel.nm.deviceviews.fileview.FileView;
import com.pelberel.nm.deviceviews.iconview.IconView;
import com.pelberel.nm.hypergraphics.HyperGraphic;

import shiva.nm.clientresource.DeviceViews;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.device.Device;

public class XP16DeviceViews extends ResourceDeviceObject {

    public XP16DeviceViews(Device d) {
        super(d);
        setClientObject(new DeviceViews(this));
        setViews();
    }

    /**
     * Stores each view under a fixed name, and the graphic view draws the chassis from
     * XP16HyperGraphicDefinition. The client object must already be set, as the constructor does
     * before calling this.
     */
    public void setViews() {

        getClientObject().set("graphicView",
			new HyperGraphic(getDevice(), new XP16HyperGraphicDefinition()));
        getClientObject().set("iconView",
			new IconView(getDevice()));
        getClientObject().set("fileView",
			new FileView(getDevice()));
    }

}
