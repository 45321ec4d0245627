/*
 * Menu resource table for this device family: the base bundle's key/label pairs merged with the
 * entry below.
 */
package shiva.nm.deviceresource.lr;

import shiva.nm.deviceresource.BasePluginMenuBundle;

public class LRPluginMenuBundle extends BasePluginMenuBundle {
	private Object[][] newContents;
	public Object[][] getContents(){
		// Merged on the first call, then cached.
		if(newContents==null){
			newContents = mergeArrays(super.getContents(),contents);
		}
		return newContents;
	}
	final static Object[][] contents = {
		{"IDM_PORTSUMMARY",		"Port Summary..."},
	};
}
