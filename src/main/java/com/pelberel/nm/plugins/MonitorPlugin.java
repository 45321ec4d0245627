package com.pelberel.nm.plugins;

/**
 * This interface is used to mark a <code>Pluggable</code> plugin as a
 * <i>Monitor</i> plugin.
 */
public interface MonitorPlugin extends Pluggable
{
}
