package com.pelberel.nm.plugins.event;

import java.util.EventListener;

/**
 * The listener interface for receiving {@link PluginEvent}s.
 *
 * The class that is interested in plugin events
 * implements this interface.
 */

public interface PluginEventListener extends EventListener
{

	/**
	 * This method is invoked whenever a {@link com.pelberel.nm.plugins.Pluggable}
	 * transmits a {@link PluginEvent} of type {@link PluginEvent#PLUGIN_ENTRY}.
	 */

	public void pluginEntry(PluginEvent e);

	/**
	 * This method is invoked whenever a {@link com.pelberel.nm.plugins.Pluggable}
	 * transmits a {@link PluginEvent} of type {@link PluginEvent#PLUGIN_EXIT}.
	 */

	public void pluginExit(PluginEvent e);

}
