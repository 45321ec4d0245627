package com.pelberel.nm.plugins;

/**
 * Marker interface for a <code>Pluggable</code> that asks for authentication
 * to be requested again.
 */
public interface AlwaysAuthenticate 
{
}
