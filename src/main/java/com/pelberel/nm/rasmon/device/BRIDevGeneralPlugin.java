/*
 * Device-information monitor that shares DevGeneralPlugin's id and title; its table list has
 * IfTable in place of ConfigEntry and TimesEntry.
 */
package com.pelberel.nm.rasmon.device;

import com.pelberel.nm.rasmon.core.StatsWindow;

/** Monitor plugin: BRI Rover device information. */
public class BRIDevGeneralPlugin extends StatsWindow.Plugin {
	public BRIDevGeneralPlugin() {
		super("IDM_DEVGENERAL", "Device Information", new String[] {"DeviceInfo", "FirmwareDeviceInfo", "MIB2SystemEntry", "SystemVersionEntry", "IfTable"},
			null);
	}
}
