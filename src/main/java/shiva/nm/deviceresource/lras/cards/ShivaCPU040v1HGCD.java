/*
 * Describes a card for a graphical device view with two selectable regions. It supplies 2D and 3D
 * image paths and sizes, one polygon per region and a line name per region. The hotspot row index
 * and the name index are the same number, and resolveHotspot converts one to the other by lookup.
 */
package shiva.nm.deviceresource.lras.cards;

import com.pelberel.nm.hypergraphics.HyperGraphicCardDefinition;

import java.awt.Dimension;

public class ShivaCPU040v1HGCD extends HyperGraphicCardDefinition{
    
    private final static Dimension _2DImageSize = new Dimension(18, 123);
    private final static String _2DGif = "gifs/devices/lras/graphics/2d/cards/ShivaCPU040v1.gif";
    private final static Dimension _3DImageSize = new Dimension(18, 123);
    private final static String _3DGif = "gifs/devices/lras/graphics/3d/cards/ShivaCPU040v1.gif";
    
    /**
     * Two eight-point polygons of {x, y} pixels: the first spans x 3 to 15 and y 9 to 44; the
     * second is the same shape moved down 69 pixels, so y 78 to 113.
     */
    private final static int[][][] _2DHotspots = 
    { // B    X  Y     X  Y     X  Y     X  Y     X  Y     X  Y
        
        {   {3, 14}, {8,9}, {13,9}, {15,11}, {15,42}, {13,44}, {8,44}, {3,39} },
        {   {3, 83}, {8,78}, {13,78}, {15,80}, {15,111}, {13,113}, {8,113}, {3,108} }
            
    };
    
    /**
     * Identical vertices to the 2D table, kept in a distinct array.
     */
    private final static int[][][] _3DHotspots = 
    { // B    X  Y     X  Y     X  Y     X  Y     X  Y     X  Y
        
        {   {3, 14}, {8,9}, {13,9}, {15,11}, {15,42}, {13,44}, {8,44}, {3,39} },
        {   {3, 83}, {8,78}, {13,78}, {15,80}, {15,111}, {13,113}, {8,113}, {3,108} }
            
        
    };
    
    /**
     * Region 0 is "serial1" and region 1 is "serial2", matching the hotspot row order.
     */
    private final static String[] _HotspotIndexToLineName =
    {
            "serial1","serial2"
    };
    
    /**
     * Delegates to getLineName; only indexes 0 and 1 are valid, and anything else throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public String resolveHotspot(int[][][] hotspots, int xHotspot)
    {
        return getLineName(xHotspot);
    }
    
    public String getLineName(int currentPort)
    {
        return _HotspotIndexToLineName[currentPort];
    }
    
    
    public Dimension get2DImageSize()
    {
        return _2DImageSize;
    }

    public String get2DView()
    {
        return _2DGif;
    }

    public int[][][] get2DHotspots()
    {
        return _2DHotspots;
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
     * Returns the shared static array rather than a copy, so caller edits affect all instances.
     */
    public int[][][] get3DHotspots()
    {
        return _3DHotspots;
    }
    
}
