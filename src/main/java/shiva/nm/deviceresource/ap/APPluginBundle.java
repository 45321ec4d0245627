/*
 * Extends the base plugin table with the entries for one device kind and adds its menu label
 * bundle to the include list. Each merged result is built on first call and cached per instance.
 */
package shiva.nm.deviceresource.ap;

import shiva.nm.deviceresource.BasePluginBundle;

public class APPluginBundle extends BasePluginBundle
{
Object[][] newContents;
String[] newIncludes;

public Object[][] getContents()
{
	if(newContents == null)
		newContents = mergeArrays(super.getContents(), contents);
	return newContents;
}

static final String[] includes = 
{
	"shiva.nm.deviceresource.ap.APPluginMenuBundle",
};

public String[] getIncludes()
{
	if(newIncludes == null)
		newIncludes = mergeArrays(super.getIncludes(), includes);
	return newIncludes;
}

/**
 * The first entry lists the other three keys joined by colons. Each of those holds colon-separated
 * fields, among them a menu key defined in BasePluginMenuBundle and a class name.
 */
static final Object[][] contents =
{
	{"AccessPort", "IDX_SETDATETIME:IDX_SETPASSWORD:IDX_CHECKPASSWORD"},

	{"IDX_SETDATETIME"	,"0A00000000:IDM_SETDATETIME:com.pelberel.nm.frontend.dialogs.datetime.SetDateTimePlugin:shiva.nm.runtimefiles.gifs.SetDateTime.gif"},

	{"IDX_SETPASSWORD" 	, "0A00000000:IDM_SETPASSWORD:com.pelberel.nm.frontend.dialogs.password.SetPasswordPlugin"},

	{"IDX_CHECKPASSWORD", "0A00000000:IDM_CHECKPASSWORD:com.pelberel.nm.frontend.dialogs.password.CheckPasswordPlugin"},
};
}
