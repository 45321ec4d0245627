package com.pelberel.nm.resources;

import java.util.ListResourceBundle;

/**
 * The wait animations: images (IDS_REBOOT_GIFS is the base name of reboot1.gif ...
 * reboot19.gif) and messages.
 */
public class AnimBundle extends ListResourceBundle {
	public Object[][] getContents() {
		return contents;
	}

	static final Object[][] contents = {
		{ "IDS_REBOOT_GIFS", "gifs/anim/reboot" },
		{ "IDS_WAITINGFORDEVICETOUPGRADE", "Waiting for the device to upgrade..." },
		{ "IDS_Checking_device_state", "Checking the device state" },
	};
}
