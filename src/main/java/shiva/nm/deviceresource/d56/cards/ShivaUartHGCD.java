/*
 * Supplies the fixed picture data for one card: image sizes, GIF paths and clickable hotspot
 * squares for its 2D and 3D views. A hotspot's index in either array maps through a parallel name
 * table to a line name.
 */
package shiva.nm.deviceresource.d56.cards;

import com.pelberel.nm.hypergraphics.HyperGraphicCardDefinition;

import java.awt.Dimension;

public class ShivaUartHGCD extends HyperGraphicCardDefinition {
    private final static Dimension _2DImageSize = 
        new Dimension(123, 18);
    private final static String _2DGif =
        "gifs/devices/d56/graphics/2d/cards/ShivaUart.gif";

    private final static Dimension _3DImageSize = 
        new Dimension(123, 18);
    private final static String _3DGif =
        "gifs/devices/d56/graphics/3d/cards/ShivaUart.gif";

    /**
     * Each hotspot lists four x,y corners of a 10-by-10 square, e.g. (20,5) to (30,15); its
     * position must match the name table.
     */
    private final static int[][][] _2DHotspots = {
	{{20,  5},{30,  5},{30,15},{20,15}},
	{{40,  5},{50,  5},{50,15},{40,15}}
    };
    private final static int[][][] _3DHotspots = {
	{{20,  5},{30,  5},{30,15},{20,15}},
	{{40,  5},{50,  5},{50,15},{40,15}}
    };
    private final static String[] _HotspotIndexToLineName = {
	"1",
	"2"
    };

    /**
     * Ignores the passed array, so index 0 gives "1" in either view; an index outside 0..1 throws
     * ArrayIndexOutOfBoundsException.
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

    /**
     * Returns the static array itself, so changes by a caller affect every later use.
     */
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
