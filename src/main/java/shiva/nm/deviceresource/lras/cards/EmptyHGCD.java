/*
 * Card definition for an empty slot. It supplies 18x123 images for the 2D and 3D views but defines
 * no hotspots, so every hotspot and line-name query returns null.
 */
package shiva.nm.deviceresource.lras.cards;

import com.pelberel.nm.hypergraphics.HyperGraphicCardDefinition;

import java.awt.Dimension;

public class EmptyHGCD extends HyperGraphicCardDefinition {
    
    /**
     *  Constants
     */
    private static final Dimension _2DImageSize = new Dimension(18,123);
    /**
     * Same path that get2DView returns as a literal; _3DGif likewise matches get3DView.
     */
    private static final String _2DGif = "gifs/devices/lras/graphics/2d/cards/Empty.gif";
    private static final Dimension _3DImageSize = new Dimension(18,123);
    private static final String _3DGif = "gifs/devices/lras/graphics/3d/cards/Empty.gif";

    public EmptyHGCD() {
        super();
    }

    /**
     * With no hotspots there is no line to name, so any index, even a negative one, yields null.
     */
    public String getLineName(int hotspotIndex) {
        return null;
    }
    public int[][][] get2DHotspots() {
        return null;
    }
    public String get2DView() {
        return "gifs/devices/lras/graphics/2d/cards/Empty.gif";
    } 
    public Dimension get2DImageSize() {
        return _2DImageSize;
    }
    public int[][][] get3DHotspots() {
        return null;
    }
    public String get3DView() {
        return "gifs/devices/lras/graphics/3d/cards/Empty.gif";
    } 
    public Dimension get3DImageSize() {
        return _3DImageSize;
    }
    /**
     * Ignores both arguments and returns null.
     */
    public String resolveHotspot(int[][][] hotspots, int hotspotIndex) {
        return null;
    }
}
