/*
 * Describes a card for a graphical device view with two selectable regions. It supplies 2D and 3D
 * image paths and sizes, a rectangle for each region and a line name for each. Rectangle i and
 * name i share an index, and resolveHotspot reads the name at that index.
 */
package shiva.nm.deviceresource.lras.cards;

import com.pelberel.nm.hypergraphics.HyperGraphicCardDefinition;

import java.awt.Dimension;

public class ShivaDualT1HGCD extends HyperGraphicCardDefinition{
    
    private final static Dimension _2DImageSize = new Dimension(18, 123);
    private final static String _2DGif = "gifs/devices/lras/graphics/2d/cards/ShivaDualT1.gif";
    private final static Dimension _3DImageSize = new Dimension(18, 123);
    private final static String _3DGif = "gifs/devices/lras/graphics/3d/cards/ShivaDualT1.gif";
    
    /**
     * Two four-corner rectangles in pixels: x 1 to 16 with y 50 to 67, and x 1 to 16 with y 98 to
     * 115.
     */
    private final static int[][][] _2DHotspots = 
    { // B    X  Y     X  Y     X  Y     X  Y     X  Y     X  Y
        
        { {1,50}, {16,50}, {16,67}, {1, 67} },
        { {1,98}, {16,98}, {16,115}, {1, 115} }
    };
    
    /**
     * Copies the 2D corners point for point into its own array.
     */
    private final static int[][][] _3DHotspots = 
    { // B    X  Y     X  Y     X  Y     X  Y     X  Y     X  Y
        
        { {1,50}, {16,50}, {16,67}, {1, 67} },
        { {1,98}, {16,98}, {16,115}, {1, 115} }
        
    };
    
    /**
     * Index 0 gives "1" and index 1 gives "2", matching the rectangle order.
     */
    private final static String[] _HotspotIndexToLineName =
    {
            "1","2"
    };
    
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
     * Returns the static array itself, shared by every instance.
     */
    public int[][][] get3DHotspots()
    {
        return _3DHotspots;
    }
    
}
