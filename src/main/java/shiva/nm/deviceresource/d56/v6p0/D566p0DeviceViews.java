/*
 * Registers the three views of a 6p0 D56 device under fixed names in a DeviceViews client object:
 * a hypergraphic view drawn from D566p0HyperGraphicDefinition, an icon view and a file view.
 */
package shiva.nm.deviceresource.d56.v6p0;

import com.pelberel.nm.deviceviews.fileview.FileView;
import com.pelberel.nm.deviceviews.iconview.IconView;
import com.pelberel.nm.hypergraphics.HyperGraphic;

import shiva.nm.clientresource.DeviceViews;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.device.Device;

public class D566p0DeviceViews 
extends ResourceDeviceObject
{
	/**
	 * setViews() runs only after setClientObject(), because it stores every view through
	 * getClientObject().
	 */
	public D566p0DeviceViews(Device device) {
		super(device);
		setClientObject(new DeviceViews(this));
		setViews();
	}
	
	/**
	 * Each call makes new view objects and stores them under the same three names.
	 */
	public void setViews(){
		getClientObject().set("graphicView", new HyperGraphic(getDevice(), new D566p0HyperGraphicDefinition()));
		getClientObject().set("iconView", new IconView(getDevice()));
		getClientObject().set("fileView", new FileView(getDevice()));
	}
	
}
