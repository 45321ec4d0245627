/*
 * Describes a four-port card for the 2D and 3D device views and maps each clickable port region to
 * its port number. The regions are stored right to left while the names count down, so the array
 * index and the printed number run in opposite directions, and the name table's order must stay in
 * step with the hotspot order.
 */
package shiva.nm.deviceresource.d56.cards;

import com.pelberel.nm.hypergraphics.HyperGraphicCardDefinition;

import java.awt.Dimension;

public class NetaccessQuadBRI extends HyperGraphicCardDefinition {
    private static final Dimension _2DImageSize = new Dimension( 123, 18 );
    private static final String    _2DGif = "gifs/devices/d56/graphics/2d/cards/NetaccessQuadBRI.gif";
    private static final Dimension _3DImageSize = new Dimension( 123, 18 );
    private static final String    _3DGif = "gifs/devices/d56/graphics/3d/cards/NetaccessQuadBRI.gif";
    
    /**
     * Each port is 13 pixels wide and 13 high (y 2 to 15), spaced 17 pixels apart: index 0 covers
     * x 70 to 83, index 3 covers x 19 to 32.
     */
    private static final int[][][] _2DHotspots = {
        new int[][] {{ 70, 2}, { 83, 2}, { 83,15}, { 70,15}},
        new int[][] {{ 53, 2}, { 66, 2}, { 66,15}, { 53,15}},
        new int[][] {{ 36, 2}, { 49, 2}, { 49,15}, { 36,15}},
        new int[][] {{ 19, 2}, { 32, 2}, { 32,15}, { 19,15}}
    };
    private static final int[][][] _3DHotspots = {
        new int[][] {{ 70, 2}, { 83, 2}, { 83,15}, { 70,15}},
        new int[][] {{ 53, 2}, { 66, 2}, { 66,15}, { 53,15}},
        new int[][] {{ 36, 2}, { 49, 2}, { 49,15}, { 36,15}},
        new int[][] {{ 19, 2}, { 32, 2}, { 32,15}, { 19,15}}
    };
    
    /**
     * Index 0 is the rightmost port, named "4"; index 3 is the leftmost, named "1".
     */
    private static final String[] _HotspotIndexToLineName = {
        "4", "3", "2", "1"
    };
    
    public String resolveHotspot(int[][][] hotspots,int pos) {
        // For example, pos 2 selects the region at x 36 to 49 and returns "2"; positions outside 0
        // to 3 throw ArrayIndexOutOfBoundsException.
        return getLineName(pos);
    }

    public String getLineName(int hotspotIndex) {
        return _HotspotIndexToLineName[hotspotIndex];
    }

    public Dimension get2DImageSize()   { return _2DImageSize; }
    public String    get2DView()        { return _2DGif;       }
    public int[][][] get2DHotspots()    { return _2DHotspots;  }
    public Dimension get3DImageSize()   { return _3DImageSize; }
    public String    get3DView()        { return _3DGif;       }
    public int[][][] get3DHotspots()    { return _3DHotspots;  }
}
