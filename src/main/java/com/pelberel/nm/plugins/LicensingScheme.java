package com.pelberel.nm.plugins;

/**
 * The interface between the <b>core</b> of NetManager and a
 * Licensing Scheme.
 *
 */
public interface LicensingScheme
{
	/**
	 * Returns whether the given segment of a License key is licensed.
	 */
	boolean isLicensed(String key);
}
