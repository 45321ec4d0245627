package com.pelberel.nm.plugins;

import com.pelberel.nm.plugins.event.PluginEventListener;

/**
 * Interface of the plugin manager.
 */
public interface PluginManagerIF 
{
	/**
	 * Used to detect the hierarchical relatives in the table
	 */
	public final static String delimiter = ":";
	
   /**
    * Root segment of every table key. Deep lookups such as "General:Printer" climb back to this
    * level.
    */
   public final static String strGeneral = "General";
   public final static String strConfigure =  "#Configure#";
   public final static String strMonitor =  "#Monitor#";

	PluggableParams getParams();
	
	/**
 	 * Returns the Monitor Icons
 	 */
	IconDefinition[] getMonitorIcons();
	
	IconDefinition[] getConfiguratorIcons();
	
	/**
	 * If plugins actually exist
	 */
	boolean pluginsActive();
	
	/**
	 * Adds a listener
	 */
	void addPluginEventListener(PluginEventListener  l);
	void removePluginEventListener(PluginEventListener  l);
}
