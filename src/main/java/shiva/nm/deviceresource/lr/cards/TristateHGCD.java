/*
 * Card drawing description that provides only 16x30 images for the 2D and 3D views. It defines no
 * click regions, so both hotspot getters and both name lookups return null.
 */
package shiva.nm.deviceresource.lr.cards;

import com.pelberel.nm.hypergraphics.HyperGraphicCardDefinition;

import java.awt.Dimension;

public class TristateHGCD extends HyperGraphicCardDefinition{
	private static final Dimension 
		_2DImageSize = new Dimension(16,30);
	private static final String 
		_2DGif = "gifs/devices/lr/graphics/2d/cards/tristate.gif";
	private static final Dimension 
		_3DImageSize = new Dimension(16,30);
	private static final String 
		_3DGif = "gifs/devices/lr/graphics/3d/cards/tristate.gif";
	/**
	 * Returns null for every index with no bounds check, since there is no name table.
	 */
	public String resolveHotspot(int[][][] hotspots, int hotspot){
		return null;
	}
	public String getLineName(int hotspot){
		return null;
	}
	public Dimension get2DImageSize(){
		return _2DImageSize;
	}
	public String get2DView(){
		return _2DGif;
	}
	public int[][][] get2DHotspots(){
		return null;
	}
	public Dimension get3DImageSize(){
		return _3DImageSize;
	}
	public String get3DView(){
		return _3DGif;
	}
	public int[][][] get3DHotspots(){
		return null;
	}
}
