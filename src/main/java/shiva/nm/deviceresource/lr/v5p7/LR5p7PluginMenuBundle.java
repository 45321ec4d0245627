/*
 * Menu table for this version. Its own contents array is empty, so the merge draws no entries from
 * this class; the result is still cached.
 */
package shiva.nm.deviceresource.lr.v5p7;

import shiva.nm.deviceresource.lr.LRPluginMenuBundle;

public class LR5p7PluginMenuBundle extends LRPluginMenuBundle
{
    public Object[][] getContents()
    {
        if ( newContents == null )
            newContents = mergeArrays(super.getContents(), contents );
        
        return newContents;
    }
    
    private Object [][] newContents;
    
    static final Object[][] contents =
    {
    };
}
