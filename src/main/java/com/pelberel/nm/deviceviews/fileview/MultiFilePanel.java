/*
 * File panel for a multi-device selection: on dismissal, edited text is merged into each member
 * device's config file rather than parsed into one. mergeBytes recurses through nested MultiDevice
 * groups, and for each leaf with a ConfigFile it merges the bytes and raises that device's reboot
 * flag. Loading text from a device is disabled here; only the modified flag is cleared.
 */
package com.pelberel.nm.deviceviews.fileview;

import com.pelberel.nm.plugins.PluginManagerIF;

import java.util.Enumeration;

import shiva.nm.clientaction.GetConfig;
import shiva.nm.clientstats.RebootFlag;
import shiva.nm.core.ConfigFile;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;
import shiva.nm.primitives.Bool;

public class MultiFilePanel extends FilePanel {

	public MultiFilePanel(PluginManagerIF pluginManager, MultiDevice device) {
		super(pluginManager, device);
	}

	public boolean panelDismissed() {
		if (textEditor.isModified()) {
			mergeBytes(device, textEditor.getText().getBytes());
		}
		textEditor.setModified(false);
		return true;
	}

	private void mergeBytes(Device device, byte[] bytes2merge) {
		if (device instanceof MultiDevice) {
			Enumeration e = ((MultiDevice)device).devices();
			while(e.hasMoreElements()) {
				mergeBytes((Device)e.nextElement(), bytes2merge);
			}
		}
		else {
			ConfigFile configFile = (ConfigFile)device.get("ConfigFile");
			if (configFile != null) {
				configFile.merge(bytes2merge);
				RebootFlag rebootFlag = (RebootFlag)device.get("RebootFlag");
				if (rebootFlag != null) {
					Bool b = (Bool)rebootFlag.get("RebootFlag");
					b.setValue(true);
				}
			}
		}
	}

	void setConfigFileText() {
		textEditor.setModified(false);
	}
	void setConfigFileTextImpl(GetConfig getConfig) {
		textEditor.setModified(false);
	}
}
