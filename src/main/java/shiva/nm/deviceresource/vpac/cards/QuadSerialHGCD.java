/*
 * Places three clickable rectangles over a 37 by 432 pixel card image, identical for the 2D and 3D
 * views. resolveHotspot turns a rectangle's index into a line name from _HotspotIndexToLineName,
 * whose order matches the hotspot tables.
 */
package shiva.nm.deviceresource.vpac.cards;

import com.pelberel.nm.hypergraphics.HyperGraphicCardDefinition;

import java.awt.Dimension;

public class QuadSerialHGCD extends HyperGraphicCardDefinition
{
    // 2D Resources
    private static final Dimension      _2DImageSize = new Dimension( 37, 432 );
    private static final String         _2DGif = "gifs/devices/vpac/graphics/2d/cards/QuadSerial.gif";

    // 3D Resources
    private static final Dimension      _3DImageSize = new Dimension( 37, 432 );
    private static final String         _3DGif = "gifs/devices/vpac/graphics/3d/cards/QuadSerial.gif";

    // Common Resources
    private static final int[][][] _2DHotspots = { 
                                            { // Hotspot 1
                                              {   7, 138 }, {  31, 138 },
                                              {  31, 189 }, {   7, 189 }
                                            },
                                            { // Hotspot 2
                                              {   7, 204 }, {  31, 204 },
                                              {  31, 255 }, {   7, 255 }
                                            },
                                            { // Hotspot 3
                                              {   7, 281 }, {  31, 281 },
                                              {  31, 313 }, {   7, 313 }
                                            }
                                          };
    /**
     * Four corners per hotspot, clockwise from top left, all at x 7 to 31. Hotspots 1 and 2 are
     * each 51 pixels tall, at y 138 to 189 and y 204 to 255, while hotspot 3 is 32 pixels tall, at
     * y 281 to 313.
     */
    private static final int[][][] _3DHotspots = {
                                            { // Hotspot 1
                                              {   7, 138 }, {  31, 138 },
                                              {  31, 189 }, {   7, 189 }
                                            },
                                            { // Hotspot 2
                                              {   7, 204 }, {  31, 204 },
                                              {  31, 255 }, {   7, 255 }
                                            },
                                            { // Hotspot 3
                                              {   7, 281 }, {  31, 281 },
                                              {  31, 313 }, {   7, 313 }
                                            }
                                          };
    /**
     * Indexes 0 and 1 give lines "1" and "2"; index 2, the third rectangle, gives "Diagnostics".
     * Any index of 3 or more throws ArrayIndexOutOfBoundsException.
     */
    private static final String[] _HotspotIndexToLineName = {
                                        "1", "2", "Diagnostics"
                                    };

    /**
     * Ignores hotspotCoords and looks up by index alone, so a 2D and a 3D click on the same
     * rectangle give the same name.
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
