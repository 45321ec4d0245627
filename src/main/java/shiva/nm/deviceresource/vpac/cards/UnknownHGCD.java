/*
 * Supplies only the card image paths for the 2D and 3D views, both 37 by 432 pixels; it has no
 * hotspots, so both hotspot getters return null.
 */
package shiva.nm.deviceresource.vpac.cards;

import com.pelberel.nm.hypergraphics.HyperGraphicCardDefinition;

import java.awt.Dimension;

public class UnknownHGCD extends HyperGraphicCardDefinition
{
    // 2D Resources
    private static final Dimension      _2DImageSize = new Dimension( 37, 432 );
    private static final String         _2DGif = "gifs/devices/vpac/graphics/2d/cards/Unknown.gif";

    // 3D Resources
    private static final Dimension      _3DImageSize = new Dimension( 37, 432 );
    private static final String         _3DGif = "gifs/devices/vpac/graphics/3d/cards/Unknown.gif";

    /**
     * Returns null for every index, with no bounds check, since this card defines no hotspots to
     * name.
     */
    public String resolveHotspot( int[][][] hotspotCoords, int index )      { return null; }
    public String getLineName( int index )                                  { return null; }

    // 2D ACCESSORS
    public Dimension get2DImageSize() { return _2DImageSize; }
    public String   get2DView() { return _2DGif; }
    public int[][][] get2DHotspots() { return null; }

    // 3D ACCESSORS
    public Dimension get3DImageSize() { return _3DImageSize; }
    public String   get3DView() { return _3DGif; }
    public int[][][] get3DHotspots() { return null; }
}
