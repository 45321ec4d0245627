package shiva.nm.deviceresource.d56;

import com.pelberel.nm.deviceviews.fileview.FileView;
import com.pelberel.nm.deviceviews.iconview.IconView;
import com.pelberel.nm.hypergraphics.HyperGraphic;

import shiva.nm.clientresource.DeviceViews;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.device.Device;

/** resource version of *DeviceViews.java **/
public class D56DeviceViews extends ResourceDeviceObject
{

    /**
     * Builds the client DeviceViews and fills it with the graphic, icon and file views while the
     * object is constructed.
     */
    public
    D56DeviceViews(Device device)
    {
        super(device);
        setClientObject(new DeviceViews(this));
        // This call must come after setClientObject, because setViews writes into
        // getClientObject().
        setViews();
    }

    public void
    setViews()
    {
        /* instantiate the graphicView as a HyperGraphic object */
        getClientObject().set("graphicView",
                              new HyperGraphic(getDevice(), new D56HyperGraphicDefinition()));

        /* instantiate the iconView as a IconView object */
        getClientObject().set("iconView", new IconView(getDevice()));
        /* instantiate the fileView as a FileView object */
        getClientObject().set("fileView", new FileView(getDevice()));

	}

}
