/*
 * Describes a card with five clickable rectangles over its 37 by 432 pixel image, the same for the
 * 2D and 3D views. A caller reads get2DHotspots or get3DHotspots, finds the rectangle that was
 * hit, and hands its position to resolveHotspot. resolveHotspot returns the matching entry of
 * _HotspotIndexToLineName. The first four hotspots name lines "1" to "4" and the fifth names
 * "Diagnostics".
 */
package shiva.nm.deviceresource.vpac.cards;

import com.pelberel.nm.hypergraphics.HyperGraphicCardDefinition;

import java.awt.Dimension;

public class QuadE1PRIHGCD extends HyperGraphicCardDefinition
{
    // 2D Resources
    private static final Dimension      _2DImageSize = new Dimension( 37, 432 );
    private static final String         _2DGif = "gifs/devices/vpac/graphics/2d/cards/QuadE1.gif";

    // 3D Resources
    private static final Dimension      _3DImageSize = new Dimension( 37, 432 );
    private static final String         _3DGif = "gifs/devices/vpac/graphics/3d/cards/QuadE1.gif";

    // Common Resources
    private static final int[][][] _2DHotspots = { 
                                            { // Hotspot 1
                                              {   8, 113 }, {  29, 113 },
                                              {  29, 134 }, {   8, 134 }
                                            },
                                            { // Hotspot 2
                                              {   8, 161 }, {  29, 161 },
                                              {  29, 182 }, {   8, 182 }
                                            },
                                            { // Hotspot 3
                                              {   8, 214 }, {  29, 214 },
                                              {  29, 235 }, {   8, 235 }
                                            },
                                            { // Hotspot 4
                                              {   8, 267 }, {  29, 267 },
                                              {  29, 288 }, {   8, 288 }
                                            },
                                            { // Hotspot 5
                                              {   8, 293 }, {  25, 293 },
                                              {  25, 312 }, {   8, 312 }
                                            }
                                          };
    /**
     * Each hotspot is four x, y corners running clockwise from top left. Hotspots 1 to 4 are 21
     * pixel squares at x 8 to 29, stepping down the card at y 113, 161, 214 and 267. Hotspot 5 is
     * smaller, 17 by 19 at x 8 to 25, y 293 to 312. The table's order is what ties each rectangle
     * to its name.
     */
    private static final int[][][] _3DHotspots = {
                                            { // Hotspot 1
                                              {   8, 113 }, {  29, 113 },
                                              {  29, 134 }, {   8, 134 }
                                            },
                                            { // Hotspot 2
                                              {   8, 161 }, {  29, 161 },
                                              {  29, 182 }, {   8, 182 }
                                            },
                                            { // Hotspot 3
                                              {   8, 214 }, {  29, 214 },
                                              {  29, 235 }, {   8, 235 }
                                            },
                                            { // Hotspot 4
                                              {   8, 267 }, {  29, 267 },
                                              {  29, 288 }, {   8, 288 }
                                            },
                                            { // Hotspot 5
                                              {   8, 293 }, {  25, 293 },
                                              {  25, 312 }, {   8, 312 }
                                            }
                                          };
    /**
     * Position in this array equals hotspot index: index 3 gives "4" and index 4 gives
     * "Diagnostics". It has to stay as long as the hotspot tables, or a valid hotspot index throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final String[] _HotspotIndexToLineName = {
                                        "1", "2", "3", "4",
                                        "Diagnostics"
                                    };

    /**
     * hotspotCoords is not read, so the result depends on index only and is the same whichever
     * view's table the caller used.
     */
    public String   resolveHotspot( int[][][] hotspotCoords, int index )    { return getLineName( index ); }
    public String   getLineName( int index )                                { return _HotspotIndexToLineName[index]; }

    // 2D ACCESSORS
    public Dimension get2DImageSize() { return _2DImageSize; }
    public String   get2DView() { return _2DGif; }
    public int[][][] get2DHotspots() { return _2DHotspots; }

    // 3D ACCESSORS
    public Dimension get3DImageSize() { return _3DImageSize; }
    public String   get3DView() { return _3DGif; }
    public int[][][] get3DHotspots() { return _3DHotspots; }
}
