package com.pelberel.nm.plugins;

/**
 * This is a convenience interface so classes can have the look of being
 * PluginManagers to some degree without having too many <i>main</i>
 * links between it and other plugins.  This adds an extra layer of
 * decoupling.
 *
 */
public interface HasPluginManager
{
 	/**
	 * Returns the PluginManager
	 */
	PluginManagerIF getPluginManager();
}
