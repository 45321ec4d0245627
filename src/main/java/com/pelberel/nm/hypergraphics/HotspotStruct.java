/*
 * Holds one hotspot entry: its internal key, its user-facing text and its index. HotspotDescriptor
 * reads the package-visible fields directly, not through the getters.
 */
package com.pelberel.nm.hypergraphics;

class HotspotStruct
{
    String strInternal;
    String strDisplay;
    int index;

    HotspotStruct(String strInternal, String strDisplay, int index)
    {
        this.strInternal = strInternal;
        this.strDisplay = strDisplay;
        this.index = index;
    }

    public String getStringInternal()
    {
        return strInternal;
    }

    public String getStringDisplay()
    {
        return strDisplay;
    }

    public int getIndex()
    {
        return index;
    }
}
