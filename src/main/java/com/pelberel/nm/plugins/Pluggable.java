package com.pelberel.nm.plugins;

import java.awt.Menu;

/**
 * The interface a plugin implements to be loaded into NetManager.
 */
public interface Pluggable
{
	/**
	 * Populates the given menu for this plugin.
	 * @param theMenu The menu to populate
	 * @param params The parameters for this plugin
	 */
    boolean populateMenu(Menu theMenu, PluggableParams params);

    /**
     * Returns the <code>IconDefinition</code>s of this plugin
     */
    IconDefinition[] getIcons(PluggableParams params);

    /**
     * Asks the <code>Pluggable</code> to terminate its task.
     */
    boolean taskTerminate();
}
