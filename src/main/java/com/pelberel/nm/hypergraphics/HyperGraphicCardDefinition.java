/*
 * Declares what one card must supply to be drawn: image sizes, image names and hotspot tables for
 * its 2D and 3D views, plus a per-line name lookup and a way to turn a hotspot table entry into a
 * string.
 */
package com.pelberel.nm.hypergraphics;

import java.awt.Dimension;

public abstract class HyperGraphicCardDefinition
{
    // Abstract methods
    public abstract String resolveHotspot(int mm[][][], int index);

    public abstract String getLineName(int index);
    /**
     * Returns null unless a subclass overrides it.
     */
    public String[] getBundles() { return null; }

    public abstract Dimension get2DImageSize();
    public abstract String get2DView();
    public abstract int[][][] get2DHotspots();

    public abstract Dimension get3DImageSize();
    public abstract String get3DView();
    public abstract int[][][] get3DHotspots();
} // HyperGraphicCardDefinition
