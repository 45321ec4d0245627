/*
 * Extends the D56 plugin menu bundle with an empty table, so after the merge only the parent's
 * menu entries remain.
 */
package shiva.nm.deviceresource.d56.v6p0;

import shiva.nm.deviceresource.d56.D56PluginMenuBundle;

/**
 *	A simple menu definition referenced by D566p0PluginBundle.
*/

public class D566p0PluginMenuBundle

	extends D56PluginMenuBundle

{

	/**
	 * Merges once and caches the result, as the other bundles do.
	 */
	public Object[][] getContents()
	{

		if (newContents == null)
			newContents = mergeArrays(super.getContents(), contents);

		return newContents;

	}

	private Object[][] newContents;

	/**
	 * Adds no entries of its own.
	 */
	static final Object[][] contents = {

			};

}
