/*
 * Describes one card's picture for a hyper-graphic view: a 37 by 432 pixel image path for each of
 * the 2D and 3D views, plus three clickable rectangles with a line name for each. A caller takes
 * the hotspot table for the view it shows, finds the rectangle that was hit, and passes that
 * rectangle's position to resolveHotspot. resolveHotspot maps the position to a line name through
 * a table kept in the same order. The 2D and 3D hotspot tables hold the same numbers.
 */
package shiva.nm.deviceresource.vpac.cards;

import com.pelberel.nm.hypergraphics.HyperGraphicCardDefinition;

import java.awt.Dimension;

public class CPUEthernetHGCD extends HyperGraphicCardDefinition
{
    /**
     * Returned as is by getBundles, naming the one resource bundle this card asks for.
     */
    private static final String[] _bundlesToInclude = {
        "shiva.nm.resources.LineBundle"
    };
    // 2D Resources
    private static final Dimension      _2DImageSize = new Dimension( 37, 432 );
    private static final String         _2DGif = "gifs/devices/vpac/graphics/2d/cards/CPUEthernet.gif";

    // 3D Resources
    private static final Dimension      _3DImageSize = new Dimension( 37, 432 );
    private static final String         _3DGif = "gifs/devices/vpac/graphics/3d/cards/CPUEthernet.gif";

    // Common Resources
    private static final int[][][] _2DHotspots = {
                                            { // Serial 1
                                              { 11,  91 }, { 27,  91 },
                                              { 27, 143 }, { 11, 143 }
                                            },
                                            { // Serial 2
                                              { 11, 150 }, { 27, 150 },
                                              { 27, 202 }, { 11, 202 }
                                            },
                                            { // ETHERNET
                                              { 8, 286 }, { 30, 286 },
                                              { 30, 308 }, { 8, 308 }
                                            },
                                          };
    /**
     * Each entry is one hotspot given as four x, y corners running clockwise from top left. Serial
     * 1 spans x 11 to 27 and y 91 to 143, inside the 37 by 432 image, and Ethernet is a 22 pixel
     * square at x 8 to 30, y 286 to 308. Entry order must match _HotspotIndexToLineName, so index
     * 2 is the Ethernet rectangle.
     */
    private static final int[][][] _3DHotspots = {
                                            { // Serial 1
                                              { 11, 91 }, { 27, 91 },
                                              { 27,143 }, { 11,143 }
                                            },
                                            { // Serial 2
                                              { 11,150 }, { 27,150 },
                                              { 27,202 }, { 11,202 }
                                            },
                                            { // ETHERNET
                                              { 8,286 }, { 30,286 },
                                              { 30,308 }, { 8,308 }
                                            },
                                          };
    /**
     * Indexed by hotspot position: 0 gives "serial1", 1 gives "serial2" and 2 gives "Ethernet". An
     * index with no name here throws ArrayIndexOutOfBoundsException.
     */
    private static final String[] _HotspotIndexToLineName = {
                                        "serial1", "serial2", "Ethernet"
                                    };

    public String[]   getBundles()                                          { return _bundlesToInclude; }
    /**
     * Ignores hotspotCoords and looks the name up by index alone, so the same name comes back
     * whichever view's table was used.
     */
    public String resolveHotspot( int[][][] hotspotCoords, int index )      { return getLineName( index ); }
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
