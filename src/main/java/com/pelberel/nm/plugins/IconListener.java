package com.pelberel.nm.plugins;

import java.util.EventListener;

/**
 * Listener called when an Icon described by an <code>IconDefinition</code>
 * is clicked.
 *
 */
public interface IconListener extends EventListener
{
    /**
     * Called when the Icon is clicked.
     */
	public void iconClicked(IconEvent event);
}
