/*
 * Supplies the fixed layout data for drawing an LRAS II chassis as a hypergraphic: resource
 * bundles, card types, slot numbering, the background, and 2D and 3D images with their slot and
 * hotspot polygons. Every value is a static constant returned as is by its getter, so all
 * instances share the same arrays. resolveHotspot turns a hotspot array plus an index into a name.
 * It picks the matching names array by comparing references, not contents.
 */
package shiva.nm.deviceresource.lras2;

import com.pelberel.nm.hypergraphics.HyperGraphicWithCardsDefinition;

import java.awt.Dimension;

import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.primitives.lras.LRASSlotNumber;
import shiva.nm.primitives.lras2.LRAS2SlotCardTypes;

public class LRASIIHyperGraphicDefinition extends HyperGraphicWithCardsDefinition {
    private static final String[] _bundlesToInclude = new String[] {
        "shiva.nm.resources.CoreBundle",
        "shiva.nm.resources.HotspotBundle",
        "shiva.nm.resources.LineBundle"
    };

     public String[] getBundles()                                { return _bundlesToInclude; }

    //------------------------------------------------------------------------
    //
    // Card Types
    //
    //------------------------------------------------------------------------
    private static final ConStringTable _CardTypes = new LRAS2SlotCardTypes();

    /**
     * A single LRAS2SlotCardTypes table, created once and shared by every instance.
     */
    public ConStringTable getCardTypes() {
        return _CardTypes;
    }

    //------------------------------------------------------------------------
    //
    // Slot Numbering
    //
    //------------------------------------------------------------------------
    private static final ConInt _slotNumbering = new LRASSlotNumber(null);

    /**
     * Turns a zero-based slot index into a slot number by adding the lowest value LRASSlotNumber
     * allows. With a minimum of m, index 0 gives m and index 10, the last of the eleven slot
     * polygons, gives m + 10.
     */
    public int getSlotNumber(int slotIndex) {
        return _slotNumbering.min() + slotIndex;
    }

    //------------------------------------------------------------------------
    //
    // Background
    //
    //------------------------------------------------------------------------
    private static final String _background = "gifs/backgrounds/backgnd01.gif";
    public String getBackgroundImage(){
        return _background;
    }

    //------------------------------------------------------------------------
    //
    // 3D Data
    //
    //------------------------------------------------------------------------
    private static final Dimension _3DDimension =
        new Dimension(497, 300);

    public Dimension get3DImageSize() {
        return _3DDimension;
    }

    private static final String _3DBaseGif =
        "gifs/devices/lras2/graphics/3d/lras00";

    public String get3DBaseName() {
        return _3DBaseGif;
    }

    /**
     * Thirty-three frames, with the rear at index 0 and the front at index 32, so the two views
     * are the first and last of frames 0 to 32.
     */
    private static final int _3DNumImages = 33;

    public int get3DNumImages(){
        return _3DNumImages;
    }

    private static final int _3DFrontIndex = 32;

    public int get3DFrontIndex() {
        return _3DFrontIndex;
    }

    private static final int _3DRearIndex = 0;

    public int get3DRearIndex() {
        return _3DRearIndex;
    }

    private static final String _3DtristateCard =
        "gifs/devices/lras/graphics/3d/cards/tristate.gif";

    public String get3DTristateCard() {
        return _3DtristateCard;
    }

    /**
     * Both front hotspot arrays are separate empty arrays. They are equal in content but different
     * objects, so the == tests in resolveHotspot can still tell the 2D front from the 3D front.
     */
    private static final int[][][] _3DFrontHotspots = new int[0][][];

    public int[][][] get3DFrontHotspots() {
        return _3DFrontHotspots;
    }

    /**
     * Ten names that concreteID indexes in resolveHotspot, so valid IDs for either front view run
     * from 0 to 9.
     */
    private static final String[] hotspotStrings = new String[] {
        "display",
        "escape", "up", "down", "select",
        "3p3led",
        "5led", "n5led",
        "12led", "n12led"
    };

    private static final String[] _3DFrontHotspotsStrings =
        hotspotStrings;

    /**
     * Checks the four known arrays by reference in a fixed order: 2D rear, 2D front, 3D rear, 3D
     * front. Once one matches, concreteID indexes the paired names array. An equal copy of an
     * array does not match, and any array that is not one of these four returns null.
     */
    public String resolveHotspot(int[][][] hotspots, int concreteID){
        if (hotspots == _2DRearHotspots)
            return _2DRearHotspotsStrings[concreteID];
        if (hotspots == _2DFrontHotspots)
            return _2DFrontHotspotsStrings[concreteID];
        if (hotspots == _3DRearHotspots)
            return _3DRearHotspotsStrings[concreteID];
        if (hotspots == _3DFrontHotspots)
            return _3DFrontHotspotsStrings[concreteID];

        return null;
    }

    /**
     * Neither view has rear hotspots, so these getters return null rather than an empty array.
     */
    private static final int[][][] _3DRearHotspots = null;

    public int[][][] get3DRearHotspots() {
        return _3DRearHotspots;
    }

    private static final String[] _3DRearHotspotsStrings = null;

    public int[][][] get2DRearSlotspots() { return _2DRearSlotspots; }
    public int[][][] get3DRearSlotspots() {
        return _3DRearSlotspots;
    }

    /**
     * Eleven four-corner polygons of (x, y) points, one per slot, inside the 504x209 2D image.
     * They run from right to left: index 0 spans x 324 to 342 and index 10 spans x 22 to 39. All
     * of them span y 65 to 187.
     */
    private static final int[][][] _2DRearSlotspots = new int [][][] {
        {{324,65},{342,65},{342,187},{324,187}},
        {{294,65},{312,65},{312,187},{294,187}},
        {{264,65},{282,65},{282,187},{264,187}},
        {{234,65},{252,65},{252,187},{234,187}},
        {{204,65},{222,65},{222,187},{204,187}},
        {{174,65},{192,65},{192,187},{174,187}},
        {{144,65},{162,65},{162,187},{144,187}},
        {{114,65},{132,65},{132,187},{114,187}},
        {{84,65},{102,65},{102,187},{84,187}},
        {{53,65},{71,65},{71,187},{53,187}},
        {{22,65},{39,65},{39,187},{22,187}}
    };
    //------------------------------------------------------------------------
    //
    // 2D Data
    //
    //------------------------------------------------------------------------
    private static final Dimension _2DDimension = new Dimension(504,209);
    private static final String _2DFrontGif = "gifs/devices/lras2/graphics/2d/lras2r.gif";
    private static final String _2DRearGif = "gifs/devices/lras2/graphics/2d/lras2f.gif";

    public Dimension get2DImageSize(){    return _2DDimension;  }
    public String get2DFrontView(){       return _2DFrontGif;   }
    public String get2DRearView(){        return _2DRearGif;    }

    /**
     * Eleven slot polygons inside the 497x300 3D image, again from right to left, with top edges
     * at y 111 and bottoms at y 228. Toward the left the bottom corners shift right of the top
     * ones. For index 10 the top starts at x 70 and the bottom at x 75.
     */
    private static final int[][][] _3DRearSlotspots = new int [][][] {
        {{312,111},{326,111},{325,228},{311,228}},
        {{288,111},{302,111},{302,228},{288,228}},
        {{264,111},{278,111},{278,228},{264,228}},
        {{240,111},{255,111},{255,228},{241,228}},
        {{217,111},{231,111},{231,228},{217,228}},
        {{192,111},{207,111},{208,228},{192,228}},
        {{168,111},{182,111},{185,228},{170,228}},
        {{144,111},{158,111},{161,228},{147,228}},
        {{120,111},{134,111},{138,228},{123,228}},
        {{95,111},{109,111},{114,228},{99,228}},
        {{70,111},{83,111},{90,228},{75,228}}
    };
    private static final int[][][] _2DFrontHotspots = new int[0][][];

    /**
     * The 2D front view shares the same ten names as the 3D front view.
     */
    private static final String[] _2DFrontHotspotsStrings = hotspotStrings;

    private static final int[][][] _2DRearHotspots = null;

    public int[][][] get2DRearHotspots() {
        return _2DRearHotspots;
    }
    public int[][][] get2DFrontHotspots() {
        return _2DFrontHotspots;
    }

    private static final String[] _2DRearHotspotsStrings = null;

    /**
     * Image used for a tristate card in the 2D view, the counterpart of the 3D path above.
     */
    private static final String _2DtristateCard =
        "gifs/devices/lras/graphics/2d/cards/tristate.gif";

    public String get2DTristateCard() {
        return _2DtristateCard;
    }

}
