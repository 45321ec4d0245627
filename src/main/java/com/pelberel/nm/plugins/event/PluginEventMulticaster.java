package com.pelberel.nm.plugins.event;

import java.awt.AWTEventMulticaster;

/**
 * Multicaster for the Plugin Events.
 */

public class PluginEventMulticaster
						extends AWTEventMulticaster
						implements PluginEventListener
{
	/**
	 * Creates an event multicaster instance which chains listener-a
	 * with listener-b. Input parameters <em>a</em> and <em>b</em>
	 * should not be <code>null</code>, though implementations may
	 * vary in choosing whether or not to throw
	 * <code>NullPointerException</code> in that case.
	 * @param a listener-a
	 * @param b listener-b
	 */

	protected PluginEventMulticaster(PluginEventListener a, PluginEventListener b)
	{
		super(a, b);
	}

	/**
	 * Adds listener-a with listener-b and returns the resulting multicast
	 * listener.
	 * @param a listener-a
	 * @param b listener-b
	 */

	protected static PluginEventListener addInternal(PluginEventListener a, PluginEventListener b)
	{
		// A null on either side returns the other listener itself, so a single listener is never
		// wrapped; both null gives null.
		if (a == null)  return b;
		if (b == null)  return a;
		return new PluginEventMulticaster(a, b);
	}

	/**
	 * Removes the old listener from this multicaster and returns the resulting
	 * multicast listener.
	 * @param oldl the listener being removed
	 */

	protected PluginEventListener remove(PluginEventListener oldl)
	{
		// Removing a direct child collapses this node to its sibling. Matching is by identity
		// (==), not equals().
		if (oldl == a)  return (PluginEventListener) b;
		if (oldl == b)  return (PluginEventListener) a;
		PluginEventListener a2 = removeInternal((PluginEventListener) a, oldl);
		PluginEventListener b2 = removeInternal((PluginEventListener) b, oldl);
		// Returning this when nothing matched lets callers see by identity that the chain is
		// unchanged.
		if (a2 == a && b2 == b) {
			return this;	// it's not here
		}
		return addInternal(a2, b2);
	}

	/**
	 * Returns the resulting multicast listener from removing the old
	 * listener from l.
	 * @param l listener l
	 * @param oldl the listener being removed
	 */

	protected static PluginEventListener removeInternal(PluginEventListener l, PluginEventListener oldl)
	{
		// Null stays null and nested multicasters are searched recursively; any other listener is
		// returned unchanged.
		if (l == oldl || l == null) {
			return null;
		}
		else if (l instanceof PluginEventMulticaster) {
			return ((PluginEventMulticaster)l).remove(oldl);
		} else {
			return l;		// it's not here
		}
	}

	/**
	 * Adds listener-a with listener-b and returns the resulting
	 * multicast listener.
	 * @param a listener-a
	 * @param b listener-b
	 */

	public static PluginEventListener add(PluginEventListener a, PluginEventListener b)
	{
		return (PluginEventListener)addInternal(a, b);
	}

	/**
	 * Removes the old listener from listener-l and returns the
	 * resulting multicast listener.
	 * @param l listener-l
	 * @param oldl the listener being removed
	 */

	public static PluginEventListener remove(PluginEventListener l, PluginEventListener oldl)
	{
		return (PluginEventListener) removeInternal(l, oldl);
	}

	/**
	 * Handles the <em>pluginEntry</em> event by invoking <em>pluginEntry</em>
	 * on listener-a and listener-b.
	 */

	public void pluginEntry(PluginEvent pluginEvent)
	{
		PluginEventListener al = (PluginEventListener) a;
		al.pluginEntry(pluginEvent);

		// a is always notified before b, and an exception from a stops b. b is skipped when it
		// equals a, so such a pair gets one call.
		if (!a.equals(b)) {
			al = (PluginEventListener) b;
			al.pluginEntry(pluginEvent);
		}
	}

	/**
	 * Handles the <em>pluginExit</em> event by invoking <em>pluginExit</em>
	 * on listener-a and listener-b.
	 */

	public void pluginExit(PluginEvent pluginEvent)
	{
		PluginEventListener al = (PluginEventListener) a;
		al.pluginExit(pluginEvent);

		// Same order and equals() skip as pluginEntry.
		if (!a.equals(b)) {
			al = (PluginEventListener) b;
			al.pluginExit(pluginEvent);
		}
	}

}
