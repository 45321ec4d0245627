/*
 * Describes one card for a graphical device view: its image file and pixel size for a 2D and a 3D
 * rendering, the clickable polygon regions on that image, and the line name each region stands
 * for. Region i of either hotspot table and entry i of the name table share the same index.
 * resolveHotspot uses that shared index to turn a region number into a name with a plain array
 * lookup.
 */
package shiva.nm.deviceresource.lras.cards;

import com.pelberel.nm.hypergraphics.HyperGraphicCardDefinition;

import java.awt.Dimension;

public class PRIISA32HGCD extends HyperGraphicCardDefinition{
    
    private final static Dimension _2DImageSize = new Dimension(18, 123);
    private final static String _2DGif = "gifs/devices/lras/graphics/2d/cards/PRIISA32.gif";
    private final static Dimension _3DImageSize = new Dimension(18, 123);
    private final static String _3DGif = "gifs/devices/lras/graphics/3d/cards/PRIISA32.gif";
    
    /**
     * Three polygons, one per row, each listed as six {x, y} vertices in image pixels; for
     * example, the first spans x 1 to 16 and y 45 to 62, inside the 18 by 123 image.
     */
    private final static int[][][] _2DHotspots = 
    { // B    X  Y     X  Y     X  Y     X  Y     X  Y     X  Y
        
        { {1, 45}, {14,45},{16,47}, {16,61},{14,62}, {1,62} },
        { {1, 71}, {14,71},{16,73}, {16,87},{14,88}, {1,88} },
        { {1, 98}, {14,98},{16,100}, {16,114},{14,115}, {1,115} }
    };
    
    /**
     * Holds the same vertices as the 2D table, but as a distinct array, so editing one leaves the
     * other unchanged.
     */
    private final static int[][][] _3DHotspots = 
    { // B    X  Y     X  Y     X  Y     X  Y     X  Y     X  Y
        
        { {1, 45}, {14,45},{16,47}, {16,61},{14,62}, {1,62} },
        { {1, 71}, {14,71},{16,73}, {16,87},{14,88}, {1,88} },
        { {1, 98}, {14,98},{16,100}, {16,114},{14,115}, {1,115} }
        
    };
    
    /**
     * Position matches the hotspot rows: region 0 gives "2", region 1 gives "1d" and region 2
     * gives "diagnostics".
     */
    private final static String[] _HotspotIndexToLineName =
    {
        "2","1d","diagnostics"
    };
    
    /**
     * The name depends only on xHotspot, through getLineName; an index outside 0 to 2 throws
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

    /**
     * Returns the static array itself rather than a copy, so any change a caller makes is seen by
     * every instance.
     */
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

    public int[][][] get3DHotspots()
    {
        return _3DHotspots;
    }
    
}
