/*
 * Declares what a whole device picture must supply. This covers a background image, front and rear
 * views with their hotspot tables in 2D, and a numbered 3D image series with front and rear
 * indexes.
 */
package com.pelberel.nm.hypergraphics;

import java.awt.Dimension;

public abstract class HyperGraphicDefinition
{
    // Abstract methods
    public abstract String resolveHotspot(int mm[][][], int index);

    /**
     * HyperGraphic passes this to the panel it builds when the panel is first requested.
     */
    public abstract String getBackgroundImage();
    /**
     * Returns null unless a subclass overrides it.
     */
    public String[] getBundles() { return null; }

    public abstract Dimension get2DImageSize();
    public abstract String get2DFrontView();
    public abstract String get2DRearView();
    public abstract int[][][] get2DFrontHotspots();
    public abstract int[][][] get2DRearHotspots();

    public abstract Dimension get3DImageSize();
    public abstract String get3DBaseName();
    public abstract int get3DNumImages();
    public abstract int get3DFrontIndex();
    public abstract int get3DRearIndex();
    public abstract int[][][] get3DFrontHotspots();
    public abstract int[][][] get3DRearHotspots();
} // HyperGraphicDefinition
