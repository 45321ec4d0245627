/*
 * Card definition for an Ethernet card drawn at 18x123 in both views. It has two hotspots: an
 * upper rectangle named "RJ45" and a longer lower one named "AUI". The 2D and 3D hotspot tables
 * hold the same coordinates.
 */
package shiva.nm.deviceresource.lras.cards;

import com.pelberel.nm.hypergraphics.HyperGraphicCardDefinition;

import java.awt.Dimension;

public class HPEthernetHGCD extends HyperGraphicCardDefinition {
    
    /**
     *  Constants
     */
    private static final Dimension _2DImageSize = new Dimension(18,123);
    private static final String _2DGif = "gifs/devices/lras/graphics/2d/cards/HPEthernet.gif";
    private static final Dimension _3DImageSize = new Dimension(18,123);
    private static final String _3DGif = "gifs/devices/lras/graphics/3d/cards/HPEthernet.gif";

    /**
     * Four {x, y} corners per hotspot. Index 0 covers y 14 to 33 at x 1 to 16, and index 1 covers
     * y 42 to 113 at x 1 to 15.
     */
    private static final int[][][] _2DHotspots = { { { 1, 14 }, { 16, 14 }, { 16, 33 }, { 1, 33 } },
		{ { 1, 42 }, { 15, 42 }, { 15, 113 }, { 1, 113 } } };
    private static final int[][][] _3DHotspots = { { { 1, 14 }, { 16, 14 }, { 16, 33 }, { 1, 33 } },
		{ { 1, 42 }, { 15, 42 }, { 15, 113 }, { 1, 113 } } };

    /**
     * Position in this array must match the hotspot order above, so reordering one without the
     * other mislabels the regions.
     */
    private static final String[] _HotspotIndexToLineName = { "RJ45", "AUI" };

    public HPEthernetHGCD() {
        super();
    }
    /**
     * Indices 0 and 1 are the only valid ones; anything else throws
     * ArrayIndexOutOfBoundsException.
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
     * Resolves by index only; the passed hotspot array plays no part in the result.
     */
    public String resolveHotspot(int[][][] hotspots, int hotspotIndex) {
        return getLineName(hotspotIndex);
    }
}
