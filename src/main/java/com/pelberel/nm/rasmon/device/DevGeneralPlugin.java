/*
 * Device-information monitor that hands StatsWindow.Plugin one id, one title and six table names,
 * with null for the second list.
 */
package com.pelberel.nm.rasmon.device;

import com.pelberel.nm.rasmon.core.StatsWindow;

/** Monitor plugin: device information. */
public class DevGeneralPlugin extends StatsWindow.Plugin {
	public DevGeneralPlugin() {
		super("IDM_DEVGENERAL", "Device Information", new String[] {"DeviceInfo", "FirmwareDeviceInfo", "MIB2SystemEntry", "SystemVersionEntry", "ConfigEntry", "TimesEntry"},
			null);
	}
}
