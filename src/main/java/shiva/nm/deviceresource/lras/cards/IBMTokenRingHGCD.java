/*
 * Card definition for a token ring card with 18x123 images. Both views share a single rectangular
 * hotspot named "TokenRingConnector", running from (0,18) to (16,40).
 */
package shiva.nm.deviceresource.lras.cards;

import com.pelberel.nm.hypergraphics.HyperGraphicCardDefinition;

import java.awt.Dimension;

public class IBMTokenRingHGCD extends HyperGraphicCardDefinition 
{
    /**
     *  Constants
     */
    private static final Dimension _2DImageSize = new Dimension(18,123);
    private static final String _2DGif = "gifs/devices/lras/graphics/2d/cards/IBMTokenRing.gif";
    private static final Dimension _3DImageSize = new Dimension(18,123);
    private static final String _3DGif = "gifs/devices/lras/graphics/3d/cards/IBMTokenRing.gif";

    /**
     * A single four-corner rectangle, 16 wide and 22 tall, starting at the left edge (x 0).
     */
    private static final int[][][] _2DHotspots = { { { 0, 18 }, { 16, 18 }, { 16, 40 }, { 0, 40 } } };
    private static final int[][][] _3DHotspots = { { { 0, 18 }, { 16, 18 }, { 16, 40 }, { 0, 40 } } };

    /**
     * Only index 0 exists, matching the single hotspot.
     */
    private static final String[] _HotspotIndexToLineName = { "TokenRingConnector" };
    
    public IBMTokenRingHGCD() {
        super();
    }
    public int[][][] get2DHotspots() {
        return _2DHotspots;
    }
    /**
     * Index 0 gives "TokenRingConnector"; any other index throws ArrayIndexOutOfBoundsException.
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
     * The hotspots argument is not consulted, so a caller must pass an index valid for this card's
     * single hotspot.
     */
    public String resolveHotspot(int[][][] hotspots, int hotspotIndex) {
        return getLineName(hotspotIndex);
    }
}
