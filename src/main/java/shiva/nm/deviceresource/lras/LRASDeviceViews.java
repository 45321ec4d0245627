/*
 * Builds the set of views offered for an LRAS device: the constructor attaches a DeviceViews
 * client object, then fills it with a chassis graphic, an icon view and a file view, each under a
 * string key.
 */
package shiva.nm.deviceresource.lras;

import com.pelberel.nm.deviceviews.fileview.FileView;
import com.pelberel.nm.deviceviews.iconview.IconView;
import com.pelberel.nm.hypergraphics.HyperGraphic;

import shiva.nm.clientresource.DeviceViews;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.device.Device;

/**
 * The set of device views supported by the LRASs.
 *
 */

public class LRASDeviceViews extends ResourceDeviceObject
{
  public LRASDeviceViews( Device dev )
  {
    super( dev );
    // Must run before setViews, which writes into whatever getClientObject returns.
    setClientObject( new DeviceViews( this ) );
    setViews();
  }

  public void setViews()
  {
    getClientObject().set( "graphicView", new HyperGraphic( getDevice(), new LRASHyperGraphicDefinition() ) );
    getClientObject().set( "iconView", new IconView( getDevice() ) );
    getClientObject().set( "fileView", new FileView( getDevice() ) );
  }
}
