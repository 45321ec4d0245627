/*
 * Describes a card for a graphical device view that shows its 2D or 3D image with nothing to
 * select. The image paths and sizes are static constants, and every hotspot and line-name query
 * returns null.
 */
package shiva.nm.deviceresource.lras.cards;

import com.pelberel.nm.hypergraphics.HyperGraphicCardDefinition;

import java.awt.Dimension;

public class ShivaDMCv1HGCD extends HyperGraphicCardDefinition{
    
    private final static Dimension _2DImageSize = new Dimension(18, 123);
    private final static String _2DGif = "gifs/devices/lras/graphics/2d/cards/ShivaDMCv1.gif";
    private final static Dimension _3DImageSize = new Dimension(18, 123);
    private final static String _3DGif = "gifs/devices/lras/graphics/3d/cards/ShivaDMCv1.gif";
    
    /**
     * Returns null whatever index is passed, since no names are defined.
     */
    public String resolveHotspot(int[][][] hotspots, int xHotspot)
    {
        return null;
    }
    
    public String getLineName(int currentPort)
    {
        return null;
    }
    
    
    public Dimension get2DImageSize()
    {
        return _2DImageSize;
    }

    public String get2DView()
    {
        return _2DGif;
    }

    /**
     * Returns null rather than an empty array, so callers must check for null before looping.
     */
    public int[][][] get2DHotspots()
    {
        return null;
    }

    public Dimension get3DImageSize()
    {
        return _3DImageSize;
    }

    public String get3DView()
    {
        return _3DGif;
    }

    /**
     * Also returns null, matching the 2D case.
     */
    public int[][][] get3DHotspots()
    {
        return null;
    }
    
}
