/*
 * FileView variant whose lazily built panel is a MultiFilePanel; getDevice must return a
 * MultiDevice or the cast fails.
 */
package com.pelberel.nm.deviceviews.fileview;

import com.pelberel.nm.plugins.PluginManagerIF;

import java.awt.Container;

import shiva.nm.device.MultiDevice;

public class MultiFileView extends FileView {

	public MultiFileView(MultiDevice device) {
		super(device);
	}

	public Container getPanel(PluginManagerIF pluginManager) {
		if (filePanel == null) {
			filePanel = new MultiFilePanel(pluginManager, (MultiDevice)getDevice());
			filePanel.initialise();
		}
		return filePanel;
	}

}
