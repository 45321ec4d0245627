/*
 * Merges the superclass's menu contents with this class's table on the first getContents call and
 * caches the result for every later call.
 */
package shiva.nm.deviceresource.lras2.v6p0;

import shiva.nm.deviceresource.lras2.LRASIIPluginMenuBundle;

public class LRASII6p0PluginMenuBundle extends LRASIIPluginMenuBundle {

    private Object[][] newContents;

    public Object[][] getContents() {
        if (newContents == null) {
            newContents = mergeArrays(super.getContents(), contents);
        }
        return newContents;
    }

    /**
     * Holds a single row, which the merged result carries along with the superclass's entries.
     */
    static final Object [][] contents = {
	    {"placeholder", "must be removed when real entries are added"},
    };
    
}
