/*
 * Supplies the shared plugin table and include list that device-specific bundles build on, plus
 * helpers for joining two tables. Subclasses take getContents and getIncludes from here and append
 * their own entries with mergeArrays, so the base entries always come first.
 */
package shiva.nm.deviceresource;

import com.pelberel.resources.manager.ListBundleWithInclude;

public class BasePluginBundle extends ListBundleWithInclude
{
public Object[][] getContents()
{
	return contents;
}

static final String[] includes = 
{
	"shiva.nm.deviceresource.lras.LRASPluginMenuBundle",
};

public String[] getIncludes()
{
	return includes;
}

/**
 * A null side yields the other argument itself, and two nulls yield null. Otherwise a new outer
 * array holds array1's rows and then array2's, and the rows are shared, not copied. Lengths 2 and
 * 3 give 5 slots: 0 and 1 come from array1, then idx resets and slots 2 to 4 come from array2.
 */
protected Object[][] mergeArrays(Object[][] array1, Object[][] array2)
{
	if(array1 == null && array2 == null)
		return null;
	else if(array1 != null && array2 == null)
		return array1;
	else if(array1 == null && array2 != null)
		return array2;
	Object[][] newArray = new Object[array1.length + array2.length][];
	int count = 0;
	int idx = 0;
	while(count < array1.length)
		newArray[count++] = array1[idx++];
	idx = 0;
	while(count < newArray.length)
		newArray[count++] = array2[idx++];
	return newArray;
}

protected String[] mergeArrays(String[] array1, String[] array2)
{
	if(array1 == null && array2 == null)
		return null;
	else if(array1 != null && array2 == null)
		return array1;
	else if(array1 == null && array2 != null)
		return array2;
	String[] newArray = new String[array1.length + array2.length];
	int count = 0;
	int idx = 0;
	while(count < array1.length)
		newArray[count++] = array1[idx++];
	idx = 0;
	while(count < newArray.length)
		newArray[count++] = array2[idx++];
	return newArray;
}

static final Object[][] contents =
{
	{"", ""},
};
}
