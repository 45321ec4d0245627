/*
 * Describes a card for a graphical device view with two selectable regions. It gives 2D and 3D
 * image paths and sizes, a rectangle for each region and a line name for each. Row i of a hotspot
 * table and entry i of the name table describe the same region, so resolveHotspot is a direct
 * lookup.
 */
package shiva.nm.deviceresource.lras.cards;

import com.pelberel.nm.hypergraphics.HyperGraphicCardDefinition;

import java.awt.Dimension;

public class ShivaEthernetv1HGCD extends HyperGraphicCardDefinition{
    
    private final static Dimension _2DImageSize = new Dimension(18, 123);
    private final static String _2DGif = "gifs/devices/lras/graphics/2d/cards/ShivaEthernetv1.gif";
    private final static Dimension _3DImageSize = new Dimension(18, 123);
    private final static String _3DGif = "gifs/devices/lras/graphics/3d/cards/ShivaEthernetv1.gif";
    
    /**
     * Two rectangles as four corners each: a small one at x 1 to 16 and y 14 to 33, and a tall one
     * at x 1 to 15 and y 42 to 113.
     */
    private final static int[][][] _2DHotspots = 
    { // B    X  Y     X  Y     X  Y     X  Y     X  Y     X  Y
        
        { {1, 14}, {16,14}, {16,33}, {1, 33} },
        { {1, 42}, {15,42}, {15,113}, {1, 113} }
    };
    
    /**
     * The same corners as the 2D table, held in a distinct array.
     */
    private final static int[][][] _3DHotspots = 
    { // B    X  Y     X  Y     X  Y     X  Y     X  Y     X  Y
        
        { {1, 14}, {16,14}, {16,33}, {1, 33} },
        { {1, 42}, {15,42}, {15,113}, {1, 113} }
        
    };
    
    /**
     * Index 0 is "RJ45" for the small upper rectangle, and index 1 is "AUI" for the tall one below
     * it.
     */
    private final static String[] _HotspotIndexToLineName =
    {
            "RJ45","AUI"
    };
    
    /**
     * Delegates to getLineName, so only indexes 0 and 1 are valid; any other index throws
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
     * Returns the static array itself, which every instance and caller shares.
     */
    public int[][][] get3DHotspots()
    {
        return _3DHotspots;
    }
    
}
