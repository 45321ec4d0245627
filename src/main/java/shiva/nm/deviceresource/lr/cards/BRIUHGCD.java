/*
 * Gives the 2D and 3D image paths, their 16x30 sizes and one rectangular hotspot for this card
 * type, identical in both views. Hotspots are {x,y} corner lists, and this one covers x 0..15, y
 * 7..25.
 */
package shiva.nm.deviceresource.lr.cards;

import com.pelberel.nm.hypergraphics.HyperGraphicCardDefinition;

import java.awt.Dimension;

public class BRIUHGCD extends HyperGraphicCardDefinition{
	private static final Dimension 
		_2DImageSize = new Dimension(16,30);
	private static final String 
		_2DGif = "gifs/devices/lr/graphics/2d/cards/BRIU.gif";
	private static final Dimension 
		_3DImageSize = new Dimension(16,30);
	private static final String 
		_3DGif = "gifs/devices/lr/graphics/3d/cards/BRIU.gif";
	private static final int[][][] 
		_2DHotspots = {
			{	{0,7},
				{0,25},
				{15,25},
				{15,7}
			}
		};
	private static final int[][][] 
		_3DHotspots = {
			{	{0,7},
				{0,25},
				{15,25},
				{15,7}
			}
		};
	/**
	 * Ignores the hotspots argument and maps only the index, so hotspot 0 yields "1".
	 */
	public String resolveHotspot(int[][][] hotspots, int hotspot){
		return getLineName(hotspot);
	}
	/**
	 * Looks the index up in the name table; any value but 0 throws ArrayIndexOutOfBoundsException.
	 */
	public String getLineName(int hotspot){
		return _HotspotIndexToLineName[hotspot];
	}
	private static final String[] 
		_HotspotIndexToLineName = {
			"1"
		};
	public Dimension get2DImageSize(){
		return _2DImageSize;
	}
	public String get2DView(){
		return _2DGif;
	}
	public int[][][] get2DHotspots(){
		return _2DHotspots;
	}
	public Dimension get3DImageSize(){
		return _3DImageSize;
	}
	public String get3DView(){
		return _3DGif;
	}
	public int[][][] get3DHotspots(){
		return _3DHotspots;
	}
}
