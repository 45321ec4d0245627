/*
 * Describes a card with three clickable connectors for the 2D and 3D device views, giving image
 * sizes, GIF paths, and regions whose index picks a name from the line-name table. The regions are
 * listed right to left, so the table must keep the same order for clicks to resolve to the right
 * connector.
 */
package shiva.nm.deviceresource.d56.cards;

import com.pelberel.nm.hypergraphics.HyperGraphicCardDefinition;

import java.awt.Dimension;

public class PRIISA24HGCD extends HyperGraphicCardDefinition {
    private static final Dimension _2DImageSize = new Dimension( 123, 18 );
    private static final String    _2DGif = "gifs/devices/d56/graphics/2d/cards/PRIISA24.gif";
    private static final Dimension _3DImageSize = new Dimension( 123, 18 );
    private static final String    _3DGif = "gifs/devices/d56/graphics/3d/cards/PRIISA24.gif";
    
    /**
     * Each region is 24 pixels wide and spans the full height, y 0 to 17: index 0 covers x 59 to
     * 83, index 1 x 33 to 57, index 2 x 6 to 30.
     */
    private static final int[][][] _2DHotspots = {
        new int[][] {{ 59, 0}, { 83, 0}, { 83, 17}, { 59, 17}},
        new int[][] {{ 33, 0}, { 57, 0}, { 57, 17}, { 33, 17}},
        new int[][] {{  6, 0}, { 30, 0}, { 30, 17}, {  6, 17}}
    };
    private static final int[][][] _3DHotspots = {
        new int[][] {{ 59, 0}, { 83, 0}, { 83, 17}, { 59, 17}},
        new int[][] {{ 33, 0}, { 57, 0}, { 57, 17}, { 33, 17}},
        new int[][] {{  6, 0}, { 30, 0}, { 30, 17}, {  6, 17}}
    };
    
    /**
     * The rightmost region is "2", the middle one "1d" and the leftmost "diagnostics".
     */
    private static final String[] _HotspotIndexToLineName = {
        "2", "1d", "diagnostics"
    };
    
    public String resolveHotspot(int[][][] hotspots,int pos) {
        // A click in the middle region resolves to pos 1, which returns "1d"; any pos above 2
        // throws ArrayIndexOutOfBoundsException.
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
