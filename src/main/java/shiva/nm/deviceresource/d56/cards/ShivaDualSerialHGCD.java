/*
 * Describes one card for a graphical view: a 123 by 18 pixel image for 2D and for 3D, a gif path
 * for each, and two clickable rectangles per view. A hotspot index from either array goes through
 * resolveHotspot to getLineName, which maps it by position to "1" or "2".
 */
package shiva.nm.deviceresource.d56.cards;

import com.pelberel.nm.hypergraphics.HyperGraphicCardDefinition;

import java.awt.Dimension;

public class ShivaDualSerialHGCD extends HyperGraphicCardDefinition {
	private static final Dimension _2DImageSize = new Dimension(123,18);
	private static final String _2DGif = "gifs/devices/d56/graphics/2d/cards/ShivaDualSerial.gif";
	private static final Dimension _3DImageSize = new Dimension(123,18);	
	private static final String _3DGif = "gifs/devices/d56/graphics/3d/cards/ShivaDualSerial.gif";
	/**
	 * Two rectangles split the width: x 0 to 57 and x 65 to 122 over y 0 to 17, so x 122 is the
	 * last column of the 123 pixel wide image.
	 */
	private static final int[][][] _2DHotspots = {
		{{0,0},{57,0},{57,17},{0,17}},
		{{65,0},{122,0},{122,17},{65,17}}
	};
	private static final int[][][] _3DHotspots = {
		{{0,0},{57,0},{57,17},{0,17}},
		{{65,0},{122,0},{122,17},{65,17}}
	};
	/**
	 * Follows hotspot order: the left rectangle is line "1" and the right is "2".
	 */
	private static final String[] _HotspotIndexToLineName = {"1","2"};

	/**
	 * The hotspots argument is ignored; an index other than 0 or 1 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public String resolveHotspot(int[][][] hotspots, int hotspotIndex) { return getLineName(hotspotIndex); }
	public String getLineName(int hotspotIndex) { return _HotspotIndexToLineName[hotspotIndex]; }
	
	public Dimension get2DImageSize() { return _2DImageSize; }
	public String get2DView() { return _2DGif; }
	public int[][][] get2DHotspots() { return _2DHotspots; }
	
	public Dimension get3DImageSize() { return _3DImageSize; }
	public String get3DView() { return _3DGif; }
	public int[][][] get3DHotspots() { return _3DHotspots; }
}
