package com.pelberel.nm.plugins.event;

import com.pelberel.nm.plugins.Pluggable;
import com.pelberel.nm.plugins.PluggableParams;

/**
 * This is the only kind of event dispatched by plugins.
 */

public class PluginEvent
{
	/**
	 * PluginEvent type
	 */

	public static final int PLUGIN_ENTRY = 0;

	/**
	 * PluginEvent type
	 */

	public static final int PLUGIN_EXIT = 1;

	private Pluggable pluggable;
	private PluggableParams pluggableParams;

	/**
	 * Meant to be PLUGIN_ENTRY or PLUGIN_EXIT, but the constructor accepts any int.
	 */
	private int id;
	/**
	 * The constructor always overwrites this default.
	 */
	private boolean success = false;

	public PluginEvent(Pluggable pluggable, PluggableParams pluggableParams, int id, boolean success)
	{
		this.pluggable = pluggable;
		this.pluggableParams = pluggableParams;
		this.id = id;
		this.success = success;
	}

	/**
	 * Get the Pluggable that fire this event
	 *
	 * @return an Pluggable object
	 */

	public Pluggable getPluggable()
	{
		return pluggable;
	}

	/**
	 * Get the PluggableParams.
	 *
	 * @return the associated PluggableParams.
	 */

	public PluggableParams getPluggableParams()
	{
		return pluggableParams;
	}

	/**
	 * Get the Event id
	 *
	 * @return the associated id.
	 */

	public int getID()
	{
		return id;
	}

	/**
	 * Get state information brought by the event.
	 *
	 */
	public boolean isSuccess()
	{
		return success;
	}

	/**
	 * An id other than the two constants prints as "unknown"; null pluggable or params print as
	 * "null".
	 */
	public String toString()
	{
		return super.toString() + 
		"\n   pluggable: " + pluggable + 
		"\n   params: " + pluggableParams + 
		"\n   id: " + (id == PLUGIN_ENTRY ? "PLUGIN_ENTRY" : (id == PLUGIN_EXIT ? "PLUGIN_EXIT" : "unknown")) +
		"\n   success: " + success;
	}

}
