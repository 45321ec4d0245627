package shiva.nm.deviceresource.lras2;

import shiva.nm.deviceresource.BasePluginMenuBundle;

/**
 * Contains device IDs and DeviceManagerMenu's for LRASII/LUTE/LRAS devices.
 *
 * @see DeviceCategoryObject
 * @see PluginBundle
 */

public class LRASIIPluginMenuBundle extends BasePluginMenuBundle
{
    /**
     * Merged contents, built on the first call and then cached.
     */
    private Object [][] newContents;

    public Object [][] getContents()
    {
        if ( newContents == null )
                newContents = mergeArrays(super.getContents(),contents);
        return newContents;
    }

    /**
     * The placeholder row is merged with the parent's contents like any other entry.
     */
    final static Object[][] contents =
    {
        {"placeholder",        		"must be removed when real entries are added"},
    };

}
