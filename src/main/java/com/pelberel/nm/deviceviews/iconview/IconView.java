/*
 * Device view that lazily creates one IconPanel, building and initialising it on the first
 * getPanel call with that call's plugin manager.
 */
package com.pelberel.nm.deviceviews.iconview;

import com.pelberel.nm.frontend.panes.device.DeviceViewPanel;
import com.pelberel.nm.plugins.PluginManagerIF;

import java.awt.Container;

import shiva.nm.device.Device;

public class IconView extends DeviceViewPanel {
	
	private IconPanel iconPanel;
 
    public IconView(Device device) {
        super(device);
    }
 
 
    public Container getPanel(PluginManagerIF pluginManager) {
        // Later calls return the cached panel and ignore their pluginManager argument.
        if(iconPanel==null){
            iconPanel = new IconPanel(pluginManager,getDevice());
            iconPanel.initialise();
        }
       return iconPanel;
    }
 
    public boolean panelDismissed() {
		// Before any panel exists, dismissal is always allowed.
		if (iconPanel != null)
			return iconPanel.panelDismissed();
		return true;
	}
 
	public boolean deviceDismissed() {
		return panelDismissed();
    }
}
