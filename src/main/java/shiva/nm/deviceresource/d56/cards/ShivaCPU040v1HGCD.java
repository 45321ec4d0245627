/*
 * Describes one card for a graphical view: a 123 by 18 pixel image for 2D and for 3D, a gif path
 * for each, and two clickable rectangles per view. Clicking a rectangle yields its index, which
 * resolveHotspot passes to getLineName to pick "serial1" or "serial2".
 */
package shiva.nm.deviceresource.d56.cards;

import com.pelberel.nm.hypergraphics.HyperGraphicCardDefinition;

import java.awt.Dimension;

public class ShivaCPU040v1HGCD extends HyperGraphicCardDefinition {
	private static final Dimension _2DImageSize = new Dimension(123,18);
	private static final String _2DGif = "gifs/devices/d56/graphics/2d/cards/ShivaCPU040v1.gif";
	private static final Dimension _3DImageSize = new Dimension(123,18);	
	private static final String _3DGif = "gifs/devices/d56/graphics/3d/cards/ShivaCPU040v1.gif";
	/**
	 * The trailing comma is legal Java and adds no element, so there are two rectangles: x 1 to 52
	 * and x 70 to 121, both over y 1 to 15.
	 */
	private static final int[][][] _2DHotspots = {
		{{1,1},{52,1},{52,15},{1,15}},
		{{70,1},{121,1},{121,15},{70,15}},
	};
	private static final int[][][] _3DHotspots = {
		{{1,1},{52,1},{52,15},{1,15}},
		{{70,1},{121,1},{121,15},{70,15}},
	};
	private static final String[] _HotspotIndexToLineName = {"serial1","serial2"};

	public String resolveHotspot(int[][][] hotspots, int hotspotIndex) { return getLineName(hotspotIndex); }
	/**
	 * Only indices 0 and 1 are valid; any other throws ArrayIndexOutOfBoundsException.
	 */
	public String getLineName(int hotspotIndex) { return _HotspotIndexToLineName[hotspotIndex]; }
	
	public Dimension get2DImageSize() { return _2DImageSize; }
	public String get2DView() { return _2DGif; }
	public int[][][] get2DHotspots() { return _2DHotspots; }
	
	public Dimension get3DImageSize() { return _3DImageSize; }
	public String get3DView() { return _3DGif; }
	public int[][][] get3DHotspots() { return _3DHotspots; }
}
