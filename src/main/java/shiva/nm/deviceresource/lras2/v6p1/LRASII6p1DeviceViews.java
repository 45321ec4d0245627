/*
 * Registers the three views a 6.1 device offers: a graphic view built from this version's hardware
 * definition, an icon view and a file view, each bound to the device.
 */
package shiva.nm.deviceresource.lras2.v6p1;

import com.pelberel.nm.deviceviews.fileview.FileView;
import com.pelberel.nm.deviceviews.iconview.IconView;
import com.pelberel.nm.hypergraphics.HyperGraphic;

import shiva.nm.clientresource.DeviceViews;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.device.Device;

public class LRASII6p1DeviceViews extends ResourceDeviceObject {
  public LRASII6p1DeviceViews(Device device) {
    super(device);
    setClientObject(new DeviceViews(this));
    // setViews reads the client object, so it has to run after setClientObject.
    setViews();
  }

  public void setViews()
  {
    getClientObject().set("graphicView",  new HyperGraphic(getDevice(), new LRASII6p1HyperGraphicDefinition()));
    getClientObject().set("iconView",     new IconView(getDevice()));
    getClientObject().set("fileView",     new FileView(getDevice()));
  }


}
