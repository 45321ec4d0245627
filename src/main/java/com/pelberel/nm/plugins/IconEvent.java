package com.pelberel.nm.plugins;

import java.awt.event.ActionEvent;

/**
 * An event that occurs when an Action occurs in one of the Icons.
 */
public class IconEvent extends ActionEvent
{
	PluggableParams params;

	/**
	 * Creates an ActionEvent related to an IconDefinition
	 */
	public IconEvent(IconDefinition iconDefinition, int modifiers, PluggableParams p)
	{
		// The IconDefinition becomes the event source. The action id is always 0 and the command
		// string is null.
		super(iconDefinition, 0, null, modifiers);
		this.params = p;
	}

	/**
	 * Returns the params associated with this event.
	 */
	public PluggableParams getParams() { return params; }
}
