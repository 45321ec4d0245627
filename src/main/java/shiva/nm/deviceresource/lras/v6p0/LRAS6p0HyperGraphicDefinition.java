/*
 * Describes the device picture for a cards-aware hypergraphic: image files and sizes for 2D and 3D
 * views, the resource bundles, a card type table, slot numbering, and polygon tables marking slots
 * and clickable front-panel hotspots. All layout data is static and shared; only the card type
 * table belongs to each instance. resolveHotspot maps a table reference and row index to a hotspot
 * name, and both front tables share one name list whose order matches their rows. Rear hotspot
 * tables are null, so rear views offer slots but no named hotspots.
 */
package shiva.nm.deviceresource.lras.v6p0;

import com.pelberel.nm.hypergraphics.HyperGraphicWithCardsDefinition;

import java.awt.Dimension;

import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.primitives.lras.LRASSlotNumber;
import shiva.nm.primitives.lras.v6p0.LRASSlotCardTypesv6p0;

public class LRAS6p0HyperGraphicDefinition extends HyperGraphicWithCardsDefinition {

    /**
     * One table per instance, returned as is by getCardTypes.
     */
    protected ConStringTable    _CardTypes = new LRASSlotCardTypesv6p0();
    
    // Slot numbers are offset by the lowest LRAS slot number.
    private static final ConInt _slotNumbering = new LRASSlotNumber(null); 
    /**
     * Index 0 maps to the lowest slot number reported by the shared static LRASSlotNumber; if
     * min() returned 1, index 3 would give slot 4.
     */
    public int getSlotNumber(int index) { return _slotNumbering.min() + index; }

    private static final String[] _bundlesToInclude = {
        "shiva.nm.resources.CoreBundle",
        "shiva.nm.resources.HotspotBundle",
        "shiva.nm.resources.LineBundle",
    };
    public String[] getBundles() {
        // Returns the shared static array itself, so a caller writing into it changes the list for
        // every instance.
        return _bundlesToInclude;
    }

    /********************* RESOURCE FILES *****************************************/

    private static final Dimension _2DDimension = new Dimension(503,209);    
    private static final String _2DFrontGif = "gifs/devices/lras/graphics/2d/front.gif";
    private static final String _2DRearGif = "gifs/devices/lras/graphics/2d/back.gif";
     
    private static final Dimension _3DDimension = new Dimension(491,273);
    /**
     * A base name with no extension; it is paired with the image count and the front and rear
     * indices below.
     */
    private static final String _3DBaseGif = "gifs/devices/lras/graphics/3d/lrasm";
    private static final int _3DNumImages = 32;
    private static final int _3DFrontIndex = 0;
    /**
     * The last of the 32 images, since indices run from 0 to 31.
     */
    private static final int _3DRearIndex = 31;
    private static final String _background = "gifs/backgrounds/backgnd01.gif";
    
    /**
     * Tristate card images for the 2D and 3D views.
     */
    private static final String _2DtristateCard =
          "gifs/devices/lras/graphics/2d/cards/tristate.gif";
    private static final String _3DtristateCard =
          "gifs/devices/lras/graphics/3d/cards/tristate.gif";

    /**
     * Each getter hands back a shared static value; Dimension is mutable, so callers must not
     * change the returned sizes.
     */
    public     String     get2DRearView()            { return _2DRearGif; }
    public     String     get2DFrontView()           { return _2DFrontGif; }
    public     String     get3DBaseName()            { return _3DBaseGif; }
    public     int        get3DNumImages()           { return _3DNumImages; }
    public     int        get3DFrontIndex()          { return _3DFrontIndex; }
    public     int        get3DRearIndex()           { return _3DRearIndex; }    
    public     String     getBackgroundImage()       { return _background; }
    public     String     get2DTristateCard()        { return _2DtristateCard; }
    public     String     get3DTristateCard()        { return _3DtristateCard; }
    public     Dimension  get2DImageSize()           { return _2DDimension; }
    public     Dimension  get3DImageSize()           { return _3DDimension; }
    public     ConStringTable   getCardTypes()       { return _CardTypes; }
    
    /**
     * Ten names, one per row of each front hotspot table: row 0 of either table is display and row
     * 5 is 3p3led.
     */
    private     static final String[] hotspotStrings = {
        "display",
        "escape",
        "up",
        "down",
        "select",
        "3p3led",
        "5led",             // 5V led
        "n5led",            // -5V led
        "12led",            // 12V led
        "n12led",           // -12V led
    };

    /**
     * Tables are matched by reference, not content, so only the exact static arrays handed out by
     * the getters resolve. A front table returns hotspotStrings[id], so id must be 0 to 9; slot
     * tables give null, and any other table falls through to the null r.
     */
    public String resolveHotspot(int[][][] res, int id) {
        String r = null;
        if (res == _2DRearSlotspots) return null;
        else if (res == _2DRearHotspots) return _2DRearHotspotsStrings[id];
        else if (res == _2DFrontHotspots) return _2DFrontHotspotsStrings[id];
        else if (res == _3DRearSlotspots) return null;
        else if (res == _3DRearHotspots) return _3DRearHotspotsStrings[id];
        else if (res == _3DFrontHotspots) return _3DFrontHotspotsStrings[id];
        else return r;
    }

/******************  REAR SLOTS, 2D HOTSPOTS *********************************/

    private     static final int[][][] _2DRearSlotspots = {
        { { 318, 60 }, { 336, 60 }, { 336, 183 }, { 318, 183 }, },
        { { 291, 60 }, { 309, 60 }, { 309, 183 }, { 291, 183 }, },
        { { 261, 60 }, { 279, 60 }, { 279, 183 }, { 261, 183 }, },
        { { 232, 60 }, { 250, 60 }, { 250, 183 }, { 232, 183 }, },
        { { 202, 60 }, { 220, 60 }, { 220, 183 }, { 202, 183 }, },
        { { 174, 60 }, { 192, 60 }, { 192, 183 }, { 174, 183 }, },
        { { 145, 60 }, { 163, 60 }, { 163, 183 }, { 145, 183 }, },
        { { 116, 60 }, { 134, 60 }, { 134, 183 }, { 116, 183 }, },
        { { 86, 60 },  { 104, 60 }, { 104, 183 }, { 86, 183 }, },
        { { 57, 60 },  { 75, 60 },  { 75, 183 },  { 57, 183 }, },
        { { 27, 60 },  { 45, 60 },  { 45, 183 },  { 27, 183 }, },
    };
    /**
     * Eleven slots, each a four-point polygon listed top-left, top-right, bottom-right,
     * bottom-left; rows run from the rightmost slot leftward, and the 3D corners lean slightly, as
     * 309 to 308 in row 0.
     */
    private     static final int[][][] _3DRearSlotspots = {
        { { 297, 118 }, { 309, 118 }, { 308, 220 }, { 296, 220 }, },
        { { 276, 118 }, { 289, 118 }, { 288, 220 }, { 276, 220 }, },
        { { 254, 118 }, { 266, 118 }, { 266, 220 }, { 254, 220 }, },
        { { 232, 118 }, { 245, 118 }, { 245, 220 }, { 232, 220 }, },
        { { 210, 118 }, { 222, 118 }, { 222, 220 }, { 210, 220 }, },
        { { 189, 118 }, { 201, 118 }, { 201, 220 }, { 189, 220 }, },
        { { 167, 118 }, { 180, 118 }, { 180, 220 }, { 168, 220 }, },
        { { 146, 118 }, { 159, 118 }, { 159, 220 }, { 146, 220 }, },
        { { 123, 118 }, { 136, 118 }, { 137, 220 }, { 124, 220 }, },
        { { 101, 118 }, { 114, 118 }, { 115, 220 }, { 102, 220 }, },
        { { 79,  118 }, { 91,  118 }, { 92,  220 }, { 80,  220 }, },
    };
    /**
     * The rear 2D view has no hotspots; its getter returns null, so callers must allow for that.
     */
    private	    static final int[][][] _2DRearHotspots = null;
    private	    static final String[] _2DRearHotspotsStrings = null;

    public int [][][] get2DRearSlotspots() { return _2DRearSlotspots; }
    public int[][][] get2DRearHotspots() { return _2DRearHotspots; }
            
    /**
     * Rows follow hotspotStrings order: row 0 is a 150 by 29 box (182 to 332, 116 to 145), rows 1
     * to 4 stack at x 354 to 376, and rows 5 to 9 sit along y 166 to 183.
     */
    private     static final int[][][] _2DFrontHotspots = {
           { { 182, 116 }, { 332, 116 }, { 332, 145 }, { 182, 145 }},
           { { 354, 100 }, { 376, 100 }, { 376, 115 }, { 354, 115 }},
           { { 354, 118 }, { 376, 118 }, { 376, 134 }, { 354, 134 }},
           { { 354, 138 }, { 376, 138 }, { 376, 153 }, { 354, 153 }},
           { { 354, 157 }, { 376, 157 }, { 376, 172 }, { 354, 172 }},
           { { 227, 166 }, { 245, 166 }, { 245, 183 }, { 227, 183 }},
           { { 250, 166 }, { 262, 166 }, { 262, 183 }, { 250, 183 }},
           { { 269, 166 }, { 280, 166 }, { 280, 183 }, { 269, 183 }},
           { { 284, 166 }, { 301, 166 }, { 301, 183 }, { 284, 183 }},
           { { 305, 166 }, { 320, 166 }, { 320, 183 }, { 305, 183 }}
    }; 
    /**
     * Shares one array with hotspotStrings and the 3D front list, so any change to it shows in all
     * three.
     */
    private     static final String[] _2DFrontHotspotsStrings = hotspotStrings;
   


/******************  3D  FRONT ************************************************/

    private     static final int[][][] _3DFrontHotspots = {
           { { 195, 165 }, { 306, 165 }, { 306, 189 }, { 195, 189 } },
           { { 323, 151 }, { 340, 151 }, { 340, 164 }, { 323, 164 } },
           { { 323, 167 }, { 340, 167 }, { 340, 180 }, { 323, 180 } },
           { { 323, 183 }, { 340, 183 }, { 340, 196 }, { 323, 196 } },
           { { 323, 199 }, { 340, 199 }, { 340, 212 }, { 323, 212 } },
           { { 228, 206 }, { 242, 206 }, { 242, 221 }, { 228, 221 } },
           { { 246, 206 }, { 255, 206 }, { 255, 221 }, { 246, 221 } },
           { { 259, 206 }, { 269, 206 }, { 269, 221 }, { 259, 221 } },
           { { 271, 206 }, { 284, 206 }, { 284, 221 }, { 271, 221 } },
           { { 287, 206 }, { 298, 206 }, { 298, 221 }, { 287, 221 } }
    };
    private     static final String[] _3DFrontHotspotsStrings = hotspotStrings;

/******************   3D REAR ************************************************/

    private     static final int[][][] _3DRearHotspots = null;
    /**
     * Null like the 2D rear table, since the 3D rear view has no hotspots either.
     */
    private	    static final String [] _3DRearHotspotsStrings = null;

    public int[][][] get3DRearSlotspots() { return _3DRearSlotspots; }    
    public int[][][] get2DFrontHotspots() { return _2DFrontHotspots; }
    public int[][][] get3DFrontHotspots() { return _3DFrontHotspots; }    
    public int[][][] get3DRearHotspots() { return _3DRearHotspots; }
}
