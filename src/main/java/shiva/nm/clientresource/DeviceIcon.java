/*
 * Loads a device's small or large icon image relative to the applet code base, from a String array
 * stored under this client object's own name.
 */
package shiva.nm.clientresource;

import java.applet.Applet;
import java.awt.Image;

import shiva.nm.core.ResourceClientObject;
import shiva.nm.core.ResourceDeviceObject;

public class DeviceIcon extends ResourceClientObject {

	private static final int small = 0;
	private static final int large = 1;

	public DeviceIcon (ResourceDeviceObject device) {
		super(device);
	}

	public Image getSmall (Applet applet) {
		return getIcon(applet, small);
	}

	public Image getLarge (Applet applet) {
		return getIcon(applet, large);
	}

	private Image getIcon (Applet applet, int index) {
		Image ret = null;
		String[] icons = (String[])get(getClientObjectName());
		// Returns null when no array is stored or it is too short; for example, a one-entry array
		// gives a small icon but no large one.
		if (icons != null && icons.length > index) {
			ret = applet.getImage(applet.getCodeBase(),icons[index]);
		}
		return ret;
	}

	/** Standard object to string method.
	 */
	public String toString () {
		return getClass().getName();
	}
}
