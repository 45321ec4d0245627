/*
 * Card definition for a four-port card drawn at 17x122, one pixel smaller each way than the other
 * cards here. Its four square hotspots are stacked top to bottom, and their line names run in
 * reverse order.
 */
package shiva.nm.deviceresource.lras.cards;

import com.pelberel.nm.hypergraphics.HyperGraphicCardDefinition;

import java.awt.Dimension;

public class NetaccessQuadBRIHGCD extends HyperGraphicCardDefinition {
    
    /**
     *  Constants
     */
    private static final Dimension _2DImageSize = new Dimension(17,122);
    private static final String _2DGif = "gifs/devices/lras/graphics/2d/cards/NetaccessQuadBRI.gif";
    private static final Dimension _3DImageSize = new Dimension(17,122);
    private static final String _3DGif = "gifs/devices/lras/graphics/3d/cards/NetaccessQuadBRI.gif";
    /**
     * Each square spans x 2 to 15 and is 13 pixels tall. Tops sit 17 pixels apart: y 39, 56, 73
     * and 90.
     */
    private static final int[][][] _2DHotspots = { { {2, 39}, {15, 39}, {15, 52}, {2, 52} },
								{ {2, 56}, {15, 56}, {15, 69}, {2, 69} },
								{ {2, 73}, {15, 73}, {15, 86}, {2, 86} },
								{ {2, 90}, {15, 90}, {15, 103}, {2, 103} } };
    private static final int[][][] _3DHotspots = { { {2, 39}, {15, 39}, {15, 52}, {2, 52} },
								{ {2, 56}, {15, 56}, {15, 69}, {2, 69} },
								{ {2, 73}, {15, 73}, {15, 86}, {2, 86} },
								{ {2, 90}, {15, 90}, {15, 103}, {2, 103} } };
    /**
     * Reversed against the hotspot order: index 0, the topmost square, resolves to "4", and index
     * 3, the bottom one, resolves to "1".
     */
    private static final String[] _HotspotIndexToLineName = { "4", "3", "2", "1" };

    /**
     * Valid indices are 0 to 3; for example, index 1, the square at y 56 to 69, gives "3".
     */
    public String getLineName(int hotspotIndex) {
        return _HotspotIndexToLineName[hotspotIndex];
    }
    public int[][][] get2DHotspots() {
        return _2DHotspots;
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
     * Name comes from the index alone, so the reversal in the line-name table is what callers see.
     */
    public String resolveHotspot(int[][][] hotspots, int hotspotIndex) {
        return getLineName(hotspotIndex);
    }
}
