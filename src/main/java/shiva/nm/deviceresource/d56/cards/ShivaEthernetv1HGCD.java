/*
 * Describes a card image with two clickable ports. It gives a GIF path and pixel size per view,
 * four-corner regions for each port, and a name table that resolveHotspot reads by region index.
 */
package shiva.nm.deviceresource.d56.cards;

import com.pelberel.nm.hypergraphics.HyperGraphicCardDefinition;

import java.awt.Dimension;

public class ShivaEthernetv1HGCD extends HyperGraphicCardDefinition {
    private final static Dimension _2DImageSize = 
        new Dimension(123, 18);
    private final static String _2DGif =
        "gifs/devices/d56/graphics/2d/cards/ShivaEthernetv1.gif";

    private final static Dimension _3DImageSize = 
        new Dimension(123, 18);
    private final static String _3DGif =
        "gifs/devices/d56/graphics/3d/cards/ShivaEthernetv1.gif";

    /**
     * Index 0 spans x 15–36 and index 1 spans x 43–116, both over y 0–17. The order must follow
     * the name table, so index 1 resolves to "AUI".
     */
    private final static int[][][] _2DHotspots = {
	{{15,  0},{36,  0},{36,17},{15,17}},
	{{43,  0},{116, 0},{116,17},{43,17}}
    };
    /**
     * Holds the same values as the 2D table but is a separate array, so a change to one view's
     * regions has to be repeated here.
     */
    private final static int[][][] _3DHotspots = {
	{{15,  0},{36,  0},{36,17},{15,17}},
	{{43,  0},{116, 0},{116,17},{43,17}}
    };
    private final static String[] _HotspotIndexToLineName = {
	"RJ45",
	"AUI"
    };

    /**
     * The Hotspots argument is not read; the result depends only on the index, and an index of 2
     * or more throws.
     */
    public String resolveHotspot(int[][][] Hotspots, int hotspotIndex) {
        return getLineName(hotspotIndex);
    }

    public String getLineName(int hotspotIndex) {
	return _HotspotIndexToLineName[hotspotIndex];
    }

    public Dimension get2DImageSize() {
	return _2DImageSize;
    }

    public String get2DView() {
	return _2DGif;
    }

    public int[][][] get2DHotspots() {
	return _2DHotspots;
    }

    public Dimension get3DImageSize() {
	return _3DImageSize;
    }

    public String get3DView() {
	return _3DGif;
    }

    public int[][][] get3DHotspots() {
	return _3DHotspots;
    }

}
