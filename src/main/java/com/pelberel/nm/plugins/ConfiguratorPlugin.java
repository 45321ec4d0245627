package com.pelberel.nm.plugins;

/**
 * This interface is used to mark a <code>Pluggable</code> plugin as both a plugin
 * and as something to be used in the creation of a <i>Configurator</i>.
 */
public interface ConfiguratorPlugin extends Pluggable
{
}
