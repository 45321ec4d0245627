/*
 * Supplies image paths and a 123 by 18 size for both views of a card with no clickable regions.
 * The hotspot getters and both name lookups return null whatever they are passed.
 */
package shiva.nm.deviceresource.d56.cards;

import com.pelberel.nm.hypergraphics.HyperGraphicCardDefinition;

import java.awt.Dimension;

public class UnknownHGCD extends HyperGraphicCardDefinition {
    private final static Dimension _2DImageSize = 
        new Dimension(123, 18);
    private final static String _2DGif =
        "gifs/devices/d56/graphics/2d/cards/Unknown.gif";

    private final static Dimension _3DImageSize = 
        new Dimension(123, 18);
    private final static String _3DGif =
        "gifs/devices/d56/graphics/3d/cards/Unknown.gif";

    /**
     * Neither argument is read; every call yields null.
     */
    public String resolveHotspot(int[][][] Hotspots, int hotspotIndex) {
        return null;
    }

    public String getLineName(int hotspotIndex) {
	return null;
    }

    public Dimension get2DImageSize() {
	return _2DImageSize;
    }

    public String get2DView() {
	return _2DGif;
    }

    /**
     * Returns null, not an empty array, in both views, so a caller must check for null before
     * looping over regions.
     */
    public int[][][] get2DHotspots() {
	return null;
    }

    public Dimension get3DImageSize() {
	return _3DImageSize;
    }

    public String get3DView() {
	return _3DGif;
    }

    public int[][][] get3DHotspots() {
	return null;
    }

}
