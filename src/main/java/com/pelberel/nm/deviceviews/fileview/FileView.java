/*
 * Device view that lazily creates a FilePanel and tears it down on dismissal. Dismissal applies
 * the panel's edits, disposes the panel and drops it, so the next getPanel builds a fresh one;
 * reset reloads the current panel's title and text.
 */
package com.pelberel.nm.deviceviews.fileview;

import com.pelberel.nm.frontend.panes.device.DeviceViewPanel;
import com.pelberel.nm.plugins.PluginManagerIF;

import java.awt.Container;

import shiva.nm.device.Device;

public class FileView extends DeviceViewPanel {
	protected FilePanel filePanel;

	public FileView(Device device) {
		super(device);
	}

	public Container getPanel(PluginManagerIF pluginManager) {
		if (filePanel == null) {
			filePanel = new FilePanel(pluginManager, getDevice());
			filePanel.initialise();
		}
		return filePanel;
	}

	public boolean panelDismissed() {
		boolean fRet = true;
		if (filePanel != null) {
			fRet = filePanel.panelDismissed();
			filePanel.dispose();
		}
		filePanel = null;
		return fRet;
	}

	public boolean deviceDismissed() {
		return panelDismissed();
	}

	public boolean reset() {
		if (filePanel != null) {
			filePanel.initFile();
		}
		return super.reset();
	}

	public void mergeChanges() {
		if (filePanel != null) {
			// Applies edits without disposing the panel.
			filePanel.panelDismissed();
		}
	}
}
