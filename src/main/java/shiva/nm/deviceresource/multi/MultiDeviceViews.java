/*
 * Gives a multi device its graphic, icon and file views, stored on a DeviceViews client object
 * under fixed keys.
 */
package shiva.nm.deviceresource.multi;

import com.pelberel.nm.deviceviews.fileview.MultiFileView;
import com.pelberel.nm.deviceviews.iconview.IconView;
import com.pelberel.nm.hypergraphics.HyperGraphic;

import shiva.nm.clientresource.DeviceViews;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.device.MultiDevice;

public class MultiDeviceViews extends ResourceDeviceObject {

    public MultiDeviceViews(MultiDevice owner){
        super(owner);
        setClientObject(new DeviceViews(this));
        setViews();
    }

    public void setViews(){
        // The graphic view takes its layout from a member device's own definition through
        // MultiHyperGraphicDefinition.
        getClientObject().set("graphicView",
                              new HyperGraphic(getDevice(),
                                               new MultiHyperGraphicDefinition((MultiDevice)getDevice())));
        getClientObject().set("iconView",new IconView(getDevice()));
        getClientObject().set("fileView",new MultiFileView((MultiDevice)getDevice()));
    }
}
