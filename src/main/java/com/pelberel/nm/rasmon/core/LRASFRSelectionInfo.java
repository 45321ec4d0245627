package com.pelberel.nm.rasmon.core;

import shiva.nm.clientresource.SelectionInfo;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConString;

/*
 * The "FRSelectionInfo" MO: the Frame Relay interface (slot, line) and DLCI chosen in the FR monitor.
 */
public class LRASFRSelectionInfo extends ResourceDeviceObject {
	public LRASFRSelectionInfo(Device device) {
		super(device);
		SelectionInfo si = new SelectionInfo(this);
		si.set("frSlot", new ConString("", 0, 255));
		si.set("frLine", new ConString("", 0, 255));
		si.set("frDLCI", new ConString("", 0, 255));
		setClientObject(si);
	}
}
