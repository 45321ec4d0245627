package com.pelberel.nm.frontend.panes.device;

import com.pelberel.nm.plugins.PluginManagerIF;

import java.awt.Container;

import shiva.nm.device.Device;

/**
 * Generic class for anything which is put in the main panel
 */
public abstract class DeviceViewPanel
{
	/**
	 * Null for views that have no device, such as EmptyView.
	 */
	protected Device device;

    public DeviceViewPanel(Device theDevice)
	{
        device = theDevice;
    }
    public abstract Container getPanel(PluginManagerIF pluginManager);
    public abstract boolean panelDismissed();
    public abstract boolean deviceDismissed();

    /**
     * reset and dispose report success by default. Subclasses that hold state override them.
     */
    public boolean reset()
	{
		return true;
	}
    public boolean dispose()
	{
		return true;
	}

	public void mergeChanges()
	{
	}
	public void paintNow()
	{
	}
	// Accessor for the device
	protected Device getDevice()
	{
		return device;
	}
}
