/*
 * Builds the three views offered for the device (graphic, icon and file) and registers each one on
 * a DeviceViews client object under a fixed name.
 */
package shiva.nm.deviceresource.brirover;

import com.pelberel.nm.deviceviews.fileview.FileView;
import com.pelberel.nm.deviceviews.iconview.IconView;
import com.pelberel.nm.hypergraphics.HyperGraphic;

import shiva.nm.clientresource.DeviceViews;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.device.Device;

//
// BRIRover device views
//

public class BRIRoverDeviceViews extends ResourceDeviceObject {

   public BRIRoverDeviceViews(Device d) {
      super(d);
      setClientObject(new DeviceViews(this));
      setViews();
   }

   /**
    * The graphic view draws from a BRIRoverHyperGraphicDefinition. This runs only after the
    * constructor has set the client object it writes into.
    */
   public void setViews() {
      // create the various view objects and plug them into our client object
      getClientObject().set("graphicView",new HyperGraphic(getDevice(), new BRIRoverHyperGraphicDefinition()));
      getClientObject().set("iconView",new IconView(getDevice()));
      getClientObject().set("fileView",new FileView(getDevice()));
   }
}
