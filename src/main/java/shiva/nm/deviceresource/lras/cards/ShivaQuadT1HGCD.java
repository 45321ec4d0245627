/*
 * Describes the ShivaQuadT1 card's image for a 2D and a 3D view, both 18 by 123, each with four
 * eight-point hotspot polygons stacked down the card. The two polygon arrays are identical, and a
 * polygon's position in them is the index into the line-name table. A caller reads the polygons,
 * finds which index was hit, and resolveHotspot turns that index into a line name from "1" to "4".
 */
package shiva.nm.deviceresource.lras.cards;

import com.pelberel.nm.hypergraphics.HyperGraphicCardDefinition;

import java.awt.Dimension;

public class ShivaQuadT1HGCD extends HyperGraphicCardDefinition {

	private final static Dimension _2DImageSize = new Dimension(18, 123);
	private final static String _2DGif = "gifs/devices/lras/graphics/2d/cards/ShivaQuadT1.gif";
	private final static Dimension _3DImageSize = new Dimension(18, 123);
	private final static String _3DGif = "gifs/devices/lras/graphics/3d/cards/ShivaQuadT1.gif";

	// Hotspot polygons, one per line, in image coordinates.
	private final static int[][][] _2DHotspots = {
		{{1, 20},{3, 18},{15, 18},{16, 19}, {16, 34}, {16, 35}, {3, 35}, {1, 34}},
		{{1, 46},{3, 44},{15, 44},{16, 45}, {16, 60}, {16, 61}, {3, 61}, {1, 60}},
		{{1, 72},{3, 70},{15, 70},{16, 71}, {16, 86}, {16, 87}, {3, 87}, {1, 86}},
		{{1, 99},{3, 97},{15, 97},{16, 98}, {16, 113}, {16, 114}, {3, 113}, {1, 114}},
	};

	private final static int[][][] _3DHotspots = {
		{{1, 20},{3, 18},{15, 18},{16, 19}, {16, 34}, {16, 35}, {3, 35}, {1, 34}},
		{{1, 46},{3, 44},{15, 44},{16, 45}, {16, 60}, {16, 61}, {3, 61}, {1, 60}},
		{{1, 72},{3, 70},{15, 70},{16, 71}, {16, 86}, {16, 87}, {3, 87}, {1, 86}},
		{{1, 99},{3, 97},{15, 97},{16, 98}, {16, 113}, {16, 114}, {3, 113}, {1, 114}},
	};

	/**
	 * Entry i names polygon i in either view; for example, hotspot 2, the polygon spanning x 1 to
	 * 16 and y 70 to 87, resolves to "3".
	 */
	private final static String[] _HotspotIndexToLineName = {
		"1",
		"2",
		"3",
		"4",
	};

	public ShivaQuadT1HGCD() {
		super();
	}

	public String resolveHotspot(int[][][] points, int hotspot) {
		return getLineName(hotspot);
	}

	public String getLineName(int hotspot) {
		// Indexes outside 0 to 3 throw ArrayIndexOutOfBoundsException, and the points argument of
		// resolveHotspot plays no part.
		return _HotspotIndexToLineName[hotspot];
	}

	public Dimension get2DImageSize() {
		return _2DImageSize;
	}

	public String get2DView() {
		return _2DGif;
	}

	public int[][][] get2DHotspots() {
		// The static array itself is returned, so a caller that changed it would change it for
		// every instance.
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
