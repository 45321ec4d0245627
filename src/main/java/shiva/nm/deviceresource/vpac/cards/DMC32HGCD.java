/*
 * Gives one card's 37 by 432 pixel image paths for the 2D and 3D views and a single hotspot, which
 * resolveHotspot names "Diagnostics". Both hotspot tables hold the same rectangle, and the
 * line-name table is indexed by the hotspot's position in them.
 */
package shiva.nm.deviceresource.vpac.cards;

import com.pelberel.nm.hypergraphics.HyperGraphicCardDefinition;

import java.awt.Dimension;

public class DMC32HGCD extends HyperGraphicCardDefinition
{
    /**
     * Returned as is by getBundles, naming the one resource bundle this card asks for.
     */
    private static final String[] _bundlesToInclude = {
        "shiva.nm.resources.LineBundle"
    };
    // 2D Resources
    private static final Dimension      _2DImageSize = new Dimension( 37, 432 );
    private static final String         _2DGif = "gifs/devices/vpac/graphics/2d/cards/DMC32.gif";

    // 3D Resources
    private static final Dimension      _3DImageSize = new Dimension( 37, 432 );
    private static final String         _3DGif = "gifs/devices/vpac/graphics/3d/cards/DMC32.gif";

    // Common Resources
    private static final int[][][] _2DHotspots = { 
                                            { // Hotspot 1
                                              {   6, 290 }, {  23, 290 },
                                              {  23, 309 }, {   6, 309 }
                                            }
                                          };
    /**
     * The one hotspot spans x 6 to 23 and y 290 to 309, given as four corners from top left going
     * clockwise.
     */
    private static final int[][][] _3DHotspots = {
                                            { // Hotspot 1
                                              {   6, 290 }, {  23, 290 },
                                              {  23, 309 }, {   6, 309 }
                                            }
                                          };
    private static final String[] _HotspotIndexToLineName = {
                                        "Diagnostics"
                                    };

    public String[]   getBundles()                                          { return _bundlesToInclude; }
    /**
     * Ignores hotspotCoords; index 0 returns "Diagnostics" and any other index throws
     * ArrayIndexOutOfBoundsException from getLineName.
     */
    public String resolveHotspot( int[][][] hotspotCoords, int hotspot )    { return getLineName( hotspot ); }
    public String getLineName( int index )                                  { return _HotspotIndexToLineName[index]; }

    // 2D ACCESSORS
    public Dimension get2DImageSize() { return _2DImageSize; }
    public String   get2DView() { return _2DGif; }
    public int[][][] get2DHotspots() { return _2DHotspots; }

    // 3D ACCESSORS
    public Dimension get3DImageSize() { return _3DImageSize; }
    public String   get3DView() { return _3DGif; }
    public int[][][] get3DHotspots() { return _3DHotspots; }
}
