/*
 * Plugin menu bundle for v6p1 that contributes no entries of its own; getContents caches the merge
 * with the parent's table on its first call.
 */
package shiva.nm.deviceresource.d56.v6p1;

import shiva.nm.deviceresource.d56.D56PluginMenuBundle;

public class D566p1PluginMenuBundle extends D56PluginMenuBundle {

    private Object[][]  newContents;

    public Object[][] getContents() {
        if (newContents == null)
            newContents = mergeArrays(super.getContents(), contents);
        return newContents;
    }

    static final Object[][] contents = { };

}
