/*
 * Describes a card image with four clickable ports for both 2D and 3D views. Each port's region
 * index selects a name from a parallel table, and resolveHotspot simply delegates to getLineName
 * with that index.
 */
package shiva.nm.deviceresource.d56.cards;

import com.pelberel.nm.hypergraphics.HyperGraphicCardDefinition;

import java.awt.Dimension;

public class ShivaQuadT1HGCD extends HyperGraphicCardDefinition {
    private final static Dimension _2DImageSize = 
        new Dimension(123, 18);
    private final static String _2DGif =
        "gifs/devices/d56/graphics/2d/cards/ShivaQuadT1.gif";

    private final static Dimension _3DImageSize = 
        new Dimension(123, 18);
    private final static String _3DGif =
        "gifs/devices/d56/graphics/3d/cards/ShivaQuadT1.gif";

    /**
     * Regions are stored right to left: index 0 covers x 86–110 and index 3 covers x 7–31, all
     * over y 0–17, each as four corners.
     */
    private final static int[][][] _2DHotspots = {
	{{86,  0},{110, 0},{110,17},{86,17}},
        {{60,  0},{84,  0},{84,17},{60,17}},
        {{34,  0},{58,  0},{58,17},{34,17}},
        {{7,   0},{31,  0},{31,17},{7,17}},
    };
    /**
     * This is a separate copy of the 2D regions; keep both tables in step when moving a port.
     */
    private final static int[][][] _3DHotspots = {
	{{86,  0},{110, 0},{110,17},{86,17}},
        {{60,  0},{84,  0},{84,17},{60,17}},
        {{34,  0},{58,  0},{58,17},{34,17}},
        {{7,   0},{31,  0},{31,17},{7,17}},
    };
    /**
     * Names follow the region order, so hotspot 3, the leftmost, resolves to "4". Reordering only
     * one of the tables would mislabel the ports.
     */
    private final static String[] _HotspotIndexToLineName = {
	"1", "2", "3", "4"
    };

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
