/*
 * A view with a null device that builds one EmptyPanel on the first getPanel call and returns that
 * same instance afterwards. Both dismissal checks always return true.
 */
package com.pelberel.nm.frontend.panes.device;

import com.pelberel.nm.plugins.PluginManagerIF;

import java.awt.Container;

/**
 * View without a device, showing only a tiled background panel
 */
public class EmptyView extends DeviceViewPanel
{
    private EmptyPanel emptyPanel;

    public EmptyView()
	{
        super(null);
    }
    public Container getPanel(PluginManagerIF pluginManager)
	{
        // Later calls reuse the first panel, so their pluginManager argument has no effect.
        if (emptyPanel == null)
		{
            emptyPanel = new EmptyPanel(pluginManager);
            emptyPanel.initialise();
        }

        return emptyPanel;
    }
    public boolean panelDismissed()
	{
        return true;
    }
    public boolean deviceDismissed()
	{
        return true;
    }
}
