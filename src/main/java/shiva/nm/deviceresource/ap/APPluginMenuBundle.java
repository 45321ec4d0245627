/*
 * Builds one table of the base menu labels followed by this class's own entries on the first
 * getContents call, and reuses it afterwards.
 */
package shiva.nm.deviceresource.ap;

import shiva.nm.deviceresource.BasePluginMenuBundle;

public class APPluginMenuBundle extends BasePluginMenuBundle
{
private Object[][] newContents;

public Object[][] getContents()
{
	if(newContents == null)
		newContents = mergeArrays(super.getContents(), contents);
	return newContents;
}

static final Object[][] contents =
{
	{"placeholder", "must be removed when real entries are added"},
};
}
