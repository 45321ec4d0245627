/*
 * Supplies fixed drawing data for the XP16 views: image paths, image sizes, 3D frame numbering,
 * and polygon hotspots for the 2D and 3D front and rear views. Each hotspot array has a name array
 * matched to it by index. resolveHotspot finds a name by comparing the array it is given with the
 * stored arrays by identity, so callers must pass the very array returned by one of the getters.
 * Slot numbers are offsets from an XP16SlotNumber minimum. All fields are static and final, and
 * the getters return those shared objects directly.
 */
package shiva.nm.deviceresource.xp16;

import com.pelberel.nm.hypergraphics.HyperGraphicWithCardsDefinition;

import java.awt.Dimension;

import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.primitives.xp16.XP16SlotNumber;

public class XP16HyperGraphicDefinition extends HyperGraphicWithCardsDefinition
{

    /*
     *
     * For bundling
     *
     */

    private static final String[] _bundlesToInclude = {
        "shiva.nm.resources.CoreBundle",
        "shiva.nm.resources.HotspotBundle",
        "shiva.nm.resources.LineBundle"
        };

    /**
     * Returns the static array itself, so a caller that writes into it changes it for every
     * instance.
     */
    public String[] getBundles() { return _bundlesToInclude; }

    /*
     *
     * Interface methods
     *
     */

    public String resolveHotspot(int[][][] hotspots, int index)
    {
        // Uses == reference identity, not contents, so an equal copy of an array falls through to
        // null. The index must be within the matching name array or an
        // ArrayIndexOutOfBoundsException is thrown. For example, get2DRearHotspots() with index 0
        // gives "port16".
        if (hotspots == _2DRearHotspots)
            return _2DRearHotspotsStrings[index];
        // Both front views share hotspotStrings, so index 1 yields "transfer" for the 2D or the 3D
        // front.
        if (hotspots == _2DFrontHotspots)
            return _2DFrontHotspotsStrings[index];
        if (hotspots == _3DRearHotspots)
            return _3DRearHotspotsStrings[index];
        if (hotspots == _3DFrontHotspots)
            return _3DFrontHotspotsStrings[index];
        // Reached for null and for any array other than the four hotspot arrays, including the
        // null slotspot fields.
        return null;
    }

    private static final String _background = "gifs/backgrounds/backgnd01.gif";
    public String getBackgroundImage() { return _background; }

    /**
     * Card types are null, so getCardTypes always returns null.
     */
    private static final ConStringTable _CardTypes = null;
    public ConStringTable getCardTypes() { return _CardTypes; }

    /**
     * Built once with a null argument; only its min() is read.
     */
    private static final ConInt _slotNumbering = new XP16SlotNumber(null);
    public int getSlotNumber(int slot)
    {
        // Adds the zero-based slot to the minimum; if min() were 1, slot 0 would map to 1 and slot
        // 15 to 16.
        return _slotNumbering.min() + slot;
    }

    /*
     *
     * Implementation
     *
     */

    private static final String _2DtristateCard = "gifs/devices/xp16/graphics/2d/cards/tristate.gif";
    private static final String _3DtristateCard = "gifs/devices/xp16/graphics/3d/cards/tristate.gif";
    
    /**
     * One name per front polygon, in the same order as the front hotspot arrays.
     */
    private static final String hotspotStrings[] =
    {
		"power",
		"transfer"
    };

    private static final Dimension _2DDimension = new Dimension(504, 51);
    private static final String _2DFrontGif = "gifs/devices/xp16/graphics/2d/front.gif";
    private static final String _2DRearGif = "gifs/devices/xp16/graphics/2d/back.gif";

    /**
     * Null, so the 2D rear view has no slot regions.
     */
    private static final int[][][] _2DRearSlotspots = null;

    /**
     * Each entry is a polygon of {x, y} points in the 504x51 rear image, with its name at the same
     * index in _2DRearHotspotsStrings. The first row runs port16 to port9 from left to right, and
     * the second row runs port8 to port1. The last entry has eight points rather than four
     * corners.
     */
    private static final int[][][] _2DRearHotspots =
    {
        {{30, 8}, {46, 8}, {46, 22}, {30, 22}},
        {{56, 8}, {73, 8}, {73, 22}, {56, 22}},
        {{83, 8}, {100, 8}, {100, 22}, {83, 22}},
        {{110, 8}, {127, 8}, {127, 22}, {110, 22}},
        {{137, 8}, {154, 8}, {154, 22}, {137, 22}},
        {{164, 8}, {181, 8}, {181, 22}, {164, 22}},
        {{192, 8}, {208, 8}, {208, 22}, {192, 22}},
        {{218, 8}, {235, 8}, {235, 22}, {218, 22}},
        {{30, 29}, {46, 29}, {46, 43}, {30, 43}},
		{{56, 29}, {73, 29}, {73, 43}, {56, 43}},
		{{83, 29}, {100, 29}, {100, 43}, {83, 43}},
		{{110, 29}, {127, 29}, {127, 43}, {110, 43}},
		{{137, 29}, {154, 29}, {154, 43}, {137, 43}},
		{{164, 29}, {181, 29}, {181, 43}, {164, 43}},
		{{192, 29}, {208, 29}, {208, 43}, {192, 43}},
		{{218, 29}, {235, 29}, {235, 43}, {218, 43}},
		{{244, 27}, {292, 27}, {292, 43}, {244, 43}},
		{{303, 27}, {355, 27}, {355, 41}, {303, 41}},
		{{361, 26}, {380, 26}, {380, 42}, {361, 42}},
		
		{{418, 12}, {464, 12}, {476, 24}, {476, 30}, {464, 41}, {418, 41}, {407, 30}, {407, 24}},
    };

    /**
     * Twenty names for twenty polygons; "ether" appears twice, so two regions resolve to the same
     * name.
     */
    private static final String[] _2DRearHotspotsStrings =
    {
		"port16",
		"port15",
		"port14",
		"port13",
		"port12",
		"port11",
		"port10",
		"port9",
		"port8",
		"port7",
		"port6",
		"port5",
		"port4",
		"port3",
		"port2",
		"port1",
		"cpu",
		"ether",
		"ether",
		"powerCon",
	};

    /**
     * Rectangles in the 2D front image: index 0 is "power" and index 1 is "transfer".
     */
    private static final int[][][] _2DFrontHotspots =
    {
        { {161,37}, {175,37}, {175,46}, {161,46} },
		{ {178,37}, {200,37}, {200,46}, {178,46} }
    };
    
    private static final String[] _2DFrontHotspotsStrings = hotspotStrings;

    private static final Dimension _3DDimension = new Dimension(501, 166);
    private static final String _3DBaseGif = "gifs/devices/xp16/graphics/3d/Xp16_";
    /**
     * Nineteen frames so that indices 0 through 18 exist: the front view is frame 0 and the rear
     * view is frame 18.
     */
    private static final int _3DNumImages = 18 + 1;
    private static final int _3DFrontIndex = 0;
    private static final int _3DRearIndex = 18;

    /**
     * Same count and order as the 2D rear polygons, with coordinates in the 501x166 3D image.
     */
    private static final int[][][] _3DRearHotspots =
    {
    {{42, 44}, {59, 44}, {59, 62}, {42, 62}}, 
    {{68, 44}, {84, 44}, {84, 62}, {68, 62}}, 
    {{93, 44}, {109, 44}, {109, 62}, {93, 62}}, 
    {{119, 44}, {135, 44}, {135, 62}, {119, 62}}, 
    {{144, 44}, {160, 44}, {160, 62}, {144, 62}}, 
    {{169, 44}, {186, 44}, {186, 62}, {169, 62}}, 
    {{195, 44}, {211, 44}, {211, 62}, {195, 62}}, 
    {{220, 44}, {237, 44}, {237, 62}, {220, 62}}, 
    {{42, 69}, {59, 69}, {59, 88}, {42, 88}}, 
    {{68, 69}, {84, 69}, {84, 88}, {68, 88}}, 
    {{93, 69}, {109, 69}, {109, 88}, {93, 88}}, 
    {{119, 69}, {135, 69}, {135, 88}, {119, 88}}, 
    {{144, 69}, {160, 69}, {160, 88}, {144, 88}},
    {{169, 69}, {186, 69}, {186, 88}, {169, 88}}, 
    {{195, 69}, {211, 69}, {211, 88}, {195, 88}}, 
    {{220, 69}, {237, 69}, {237, 88}, {220, 88}}, 
    {{246, 68}, {289, 68}, {289, 90}, {246, 90}},
	{{300, 68}, {349, 68}, {349, 90}, {300, 90}},
	{{354, 67}, {374, 67}, {374, 87}, {354, 87}},
    {{408, 50}, {453, 50}, {463, 64}, {463, 70}, {453, 86}, {408, 86}, {398, 70}, {398, 64}}, 
    };

    /**
     * Reuses the 2D rear names, so both rear hotspot arrays must keep the same length and order.
     */
    private static final String[] _3DRearHotspotsStrings =
    _2DRearHotspotsStrings;

    private static final int[][][] _3DFrontHotspots =
    {
       {{161, 79}, {177, 79}, {177, 91}, {161,91}}, 
       {{179, 79}, {201, 79}, {201, 91}, {179,91}} 
    };
    private static final String[] _3DFrontHotspotsStrings =
    hotspotStrings;

    private static final int[][][] _3DRearSlotspots = null;

    public Dimension get2DImageSize() { return _2DDimension; }
    public String get2DFrontView() { return _2DFrontGif; }
    public String get2DRearView() { return _2DRearGif; }
    /**
     * These getters return the same array objects that resolveHotspot compares against, which is
     * what makes the identity lookup match.
     */
    public int[][][] get2DFrontHotspots() { return _2DFrontHotspots; }
    public int[][][] get2DRearHotspots() { return _2DRearHotspots; }
    public int[][][] get2DRearSlotspots() { return _2DRearSlotspots; }
    public String get2DTristateCard() { return _2DtristateCard; }

    public Dimension get3DImageSize() { return _3DDimension; }
    /**
     * Returns a path prefix for the frame images, not a complete file name.
     */
    public String get3DBaseName() { return _3DBaseGif; }
    public int get3DNumImages() { return _3DNumImages; }
    public int get3DFrontIndex() { return _3DFrontIndex; }
    public int get3DRearIndex() { return _3DRearIndex; }
    public int[][][] get3DFrontHotspots() { return _3DFrontHotspots; }
    public int[][][] get3DRearHotspots() { return _3DRearHotspots; }
    public int[][][] get3DRearSlotspots() { return _3DRearSlotspots; }
    public String get3DTristateCard() { return _3DtristateCard; }
}
