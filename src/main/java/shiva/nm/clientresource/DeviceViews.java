/*
 * Gives typed access to a device's view panels, each stored under a fixed name constant, and
 * disposes them as a group. hasView only checks that some value is stored under the name, and each
 * getter casts that value to DeviceViewPanel.
 */
package shiva.nm.clientresource;

import com.pelberel.nm.frontend.panes.device.DeviceViewPanel;

import java.util.Enumeration;

import shiva.nm.core.ParamObject;
import shiva.nm.core.ResourceClientObject;
import shiva.nm.core.ResourceDeviceObject;

public class DeviceViews extends ResourceClientObject {

	// the constants that can be used by clients to access the views
	public static final String graphicView = "graphicView";
	public static final String iconView = "iconView";
	public static final String fileView = "fileView";
	public static final String shellView = "shellView";
	public static final String eventView = "eventView";

	public DeviceViews (ResourceDeviceObject device) {
		super(device);
	}

	public boolean hasView(String viewname) {
		return get(viewname) != null;
	}

	public DeviceViewPanel getGraphicView () {return (DeviceViewPanel)get(graphicView);}
	public DeviceViewPanel getIconView ()    {return (DeviceViewPanel)get(iconView);}
	public DeviceViewPanel getFileView ()    {return (DeviceViewPanel)get(fileView);}
	public DeviceViewPanel getShellView ()   {return (DeviceViewPanel)get(shellView);}
	public DeviceViewPanel getEventView ()   {return (DeviceViewPanel)get(eventView);}

	/** Disposes all device-related data.
	 */
	public boolean dispose () {
		// Walks every stored param object, not only the five named views, so each param must hold
		// a DeviceViewPanel or null or the cast throws.
		for (Enumeration e = getParamObjects().elements(); e.hasMoreElements();) {
			// get device view panel
			DeviceViewPanel devview = (DeviceViewPanel)((ParamObject)e.nextElement()).getParam();
			// dispose
			if (devview != null && !devview.dispose()) {
				// Stops at the first panel whose dispose returns false, leaving the panels after
				// it undisposed; null entries are skipped.
				return false;
			}
		}
		return true;
	}

	/** Standard object to string method.
	 */
	public String toString () {
		return getClass().getName();
	}
}
