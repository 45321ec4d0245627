/*
 * Card definition for a card drawn at 18x123 with three six-point hotspots stacked vertically.
 * From top to bottom they are named "2", "1d" and "diagnostics". The 2D and 3D tables use the same
 * coordinates.
 */
package shiva.nm.deviceresource.lras.cards;

import com.pelberel.nm.hypergraphics.HyperGraphicCardDefinition;

import java.awt.Dimension;

public class PRIISA24HGCD extends HyperGraphicCardDefinition 
{
    /**
     *  Constants
     */
    private static final Dimension _2DImageSize = new Dimension(18,123);
    private static final String _2DGif = "gifs/devices/lras/graphics/2d/cards/PRIISA24.gif";
    private static final Dimension _3DImageSize = new Dimension(18,123);
    private static final String _3DGif = "gifs/devices/lras/graphics/3d/cards/PRIISA24.gif";
    /**
     * Each outline has six corners, cutting the right-hand corners diagonally. Hotspot 0 runs
     * (1,45), (14,45), (16,47), (16,61), (14,62), (1,62), spanning y 45 to 62; the other two
     * repeat the shape at y 71 to 88 and y 98 to 115.
     */
    private static final int[][][] _2DHotspots = { { {1, 45}, {14, 45}, {16, 47}, {16, 61}, {14, 62}, {1, 62} },
									 	 { {1, 71}, {14, 71}, {16, 73}, {16, 87}, {14, 88}, {1, 88} },
										 { {1, 98}, {14, 98}, {16, 100}, {16, 114}, {14, 115}, {1, 115} } };
    private static final int[][][] _3DHotspots = { { {1, 45}, {14, 45}, {16, 47}, {16, 61}, {14, 62}, {1, 62} },
									 	 { {1, 71}, {14, 71}, {16, 73}, {16, 87}, {14, 88}, {1, 88} },
										 { {1, 98}, {14, 98}, {16, 100}, {16, 114}, {14, 115}, {1, 115} } };
    /**
     * Index order follows the hotspot rows: 0, the top at y 45, gives "2"; 1 gives "1d"; and 2,
     * the bottom, gives "diagnostics".
     */
    private static final String[] _HotspotIndexToLineName = { "2", "1d", "diagnostics" };

    public PRIISA24HGCD() {
        super();
    }
    public int[][][] get2DHotspots() {
        return _2DHotspots;
    }
    /**
     * Indices 0 to 2 are valid, and any other index throws ArrayIndexOutOfBoundsException.
     */
    public String getLineName(int hotspotIndex) {
        return _HotspotIndexToLineName[hotspotIndex];
    }
    public String get2DView() {
        return _2DGif;
    }
    public Dimension get2DImageSize() {
        return _2DImageSize;
    }
    public int[][][] get3DHotspots() {
        return _3DHotspots;
    }
    public String get3DView() {
        return _3DGif;
    } 
    public Dimension get3DImageSize() {
        return _3DImageSize;
    }
    /**
     * Ignores the supplied hotspot array and looks up the name by index alone.
     */
    public String resolveHotspot(int[][][] hotspots, int hotspotIndex) {
        return getLineName(hotspotIndex);
    }
}
