/*
 * Describes how the LR device is drawn: image sizes and gif paths for a 2D view and a 32-frame 3D
 * view, polygon hotspots for the front LEDs and the rear slots, and the card-type and slot-number
 * tables. All data is static, and the getters return the shared arrays themselves. resolveHotspot
 * maps a hotspot array back to its labels by reference. resolveCardAtIndex picks the card graphic
 * for the ninth rear slot, checking live device info first and then a configuration file.
 */
package shiva.nm.deviceresource.lr;

import com.pelberel.nm.hypergraphics.HyperGraphicWithCardsDefinition;

import java.awt.Dimension;

import shiva.nm.clientaction.GetConfig;
import shiva.nm.clientstats.DeviceInfo;
import shiva.nm.core.ConfigFile;
import shiva.nm.device.Device;
import shiva.nm.device.FileDevice;
import shiva.nm.device.discovery.DeviceType;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConLong;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.primitives.lr.LRSlotCardTypes;
import shiva.nm.primitives.lr.LRSlotNumber;

public class LRHyperGraphicDefinition
    extends HyperGraphicWithCardsDefinition
{
    /**
     * Returns the shared static array, not a copy, so a caller that writes into it changes it for
     * every instance.
     */
    public String[] getBundles() {
        return _bundlesToInclude;
    }
    
    // Method that tells the HG whether to use the Ethernet Card or
    // Tokenring card to represent an "empty" slot.  Only interested
    // in the LR and slot #9, ignore all other values...
    public String resolveCardAtIndex(int index, Device filecon)
    {
        // Index 8 is the ninth and last entry of both rear slotspot tables, the wide region. Every
        // other index returns null at the end.
        if (index == 8)
        {
            DeviceInfo info = (DeviceInfo) filecon.get("DeviceInfo");
            // Live device info takes priority. When it exists, the file-based branch is skipped
            // even if DeviceType is missing, and the result falls through to TempEthCard.
            if (info != null)
            {
                ConLong deviceType = (ConLong) info.get("DeviceType");
                if(deviceType != null)
                {
                    // The long value is narrowed to int before the check. Any value not reported
                    // as token ring leaves TempEthCard as the answer.
                    if(DeviceType.isTokenRing((int)deviceType.getValue())) {
                        return "TempTkrCard";
                    }
                }
            }
            else if (filecon instanceof FileDevice)
            {
                GetConfig getConf = (GetConfig) filecon.get("GetConfig");
                if (getConf != null)
                {
                    // Applies GetConfig only when its status is false, and always before the
                    // ConfigFile is looked up.
                    if (!getConf.getStatus())
                        getConf.apply();
                }
                
                ConfigFile config = (ConfigFile) filecon.get("ConfigFile");
                if (config != null)
                {
                    // Ethernet is tested first, so a config holding both Ethernet and Token_Ring
                    // sections yields TempEthCard.
                    if (config.getSomeSections("Ethernet").size() > 0)
                        return "TempEthCard";
                    if (config.getSomeSections("Token_Ring").size() > 0)
                        return "TempTkrCard";
                }
            }
            // This default covers a device with no DeviceInfo that is not a FileDevice, a missing
            // ConfigFile, and a config with neither section type.
            return "TempEthCard";
        }
        
        return null;
    }
    
    public String resolveHotspot(int hotspots[][][], int index)
    {
        // Matching is by reference, not by contents. Both rear hotspot arrays are null, so a null
        // argument matches this first test and index 0 yields "ether".
        if (hotspots == _2DRearHotspots)
        {
            return _2DRearHotspotsStrings[index];
        }
        else if (hotspots == _2DFrontHotspots)
        {
            // Front hotspots pair with hotspotStrings by position: index 0 gives "power" and index
            // 2 gives "card1led". An index above 9 throws ArrayIndexOutOfBoundsException.
            return _2DFrontHotspotsStrings[index];
        }
        else if (hotspots == _3DRearHotspots)
        {
            return _3DRearHotspotsStrings[index];
        }
        else if (hotspots == _3DFrontHotspots)
        {
            return _3DFrontHotspotsStrings[index];
        }
        else
            return null;
    }
    
    public String getBackgroundImage()
    {
        return _background;
    }
    
    public ConStringTable getCardTypes()
    {
        return _CardTypes;
    }
    
    public int getSlotNumber(int index)
    {
        // Offsets the zero-based index by the shared LRSlotNumber's min(), so index 0 maps to that
        // minimum and index 8 to the minimum plus 8.
        return _slotNumbering.min() + index;
    }
        
    public Dimension get2DImageSize()
    {
        return _2DDimension;
    }
    
    public String get2DFrontView()
    {
        return _2DFrontGif;
    }
    
    public String get2DRearView()
    {
        return _2DRearGif;
    }
    
    public int[][][] get2DFrontHotspots()
    {
        return _2DFrontHotspots;
    }
    
    public int[][][] get2DRearHotspots()
    {
        return _2DRearHotspots;
    }
    
    public int[][][] get2DRearSlotspots()
    {
        return _2DRearSlotspots;
    }
    
    public String get2DTristateCard()
    {
        return _2DtristateCard;
    }
    
    public Dimension get3DImageSize()
    {
        return _3DDimension;
    }
    public String get3DBaseName()
    {
        return _3DBaseGif;
    }
    
    public int get3DNumImages()
    {
        return _3DNumImages;
    }
    
    public int get3DFrontIndex()
    {
        return _3DFrontIndex;
    }
    
    public int get3DRearIndex()
    {
        return _3DRearIndex;
    }
    
    public int[][][] get3DFrontHotspots()
    {
        return _3DFrontHotspots;
    }
    
    public int[][][] get3DRearHotspots()
    {
        return _3DRearHotspots;
    }
    
    public int[][][] get3DRearSlotspots()
    {
        return _3DRearSlotspots;
    }
    
    public String get3DTristateCard()
    {
        return _3DtristateCard;
    }
    
    static private final String [] _bundlesToInclude = new String[] {
                                "shiva.nm.resources.CoreBundle",
                                "shiva.nm.resources.HotspotBundle",
                                "shiva.nm.resources.LineBundle"
     };
    
    final static private ConStringTable _CardTypes = new LRSlotCardTypes();
    final static private ConInt _slotNumbering = new LRSlotNumber(null);
    
    final static private String _background = "gifs/backgrounds/backgnd01.gif";
    
    /**
     * The image is 504 by 51 pixels. Every 2D rear slot polygon fits inside it, the largest
     * reaching x 388 and y 47.
     */
    final static private Dimension _2DDimension = new Dimension(504, 51);
    final static private String _2DFrontGif = "gifs/devices/lr/graphics/2d/front.gif";
    final static private String _2DRearGif = "gifs/devices/lr/graphics/2d/back.gif";
    final static private String _2DtristateCard = "gifs/devices/lr/graphics/2d/cards/tristate.gif";
    
    final static private Dimension _3DDimension = new Dimension(500, 105);
    final static private String _3DBaseGif = "gifs/devices/lr/graphics/3d/lr";
    final static private int _3DNumImages = 32;
    /**
     * Frames are numbered 0 to 31 for the 32 images, so the front view is the first frame and the
     * rear view the last.
     */
    final static private int _3DFrontIndex = 0;
    final static private int _3DRearIndex = 31;
    final static private String _3DtristateCard = "gifs/devices/lr/graphics/3d/cards/tristate.gif";
     
    /**
     * Ten labels, in the same order as the ten front hotspot polygons of both views.
     */
    final static private String[] hotspotStrings = {
        "power",
        "transfer",
        "card1led",
        "card2led",
        "card3led",
        "card4led",
        "card5led",
        "card6led",
        "card7led",
        "card8led"
    };
    
    /**
     * Each slot is given as four corners, clockwise from top-left. Slots 0 to 7 run right to left,
     * each 15 pixels wide and 29 tall; slot 0, for example, spans x 165 to 180 and y 12 to 41.
     * Entry 8 is the 106-pixel-wide region from x 282 to 388 that resolveCardAtIndex handles.
     */
    final static private int [][][] _2DRearSlotspots = {
        {{  165,  12 },{  180,  12 },{ 180,  41 },{ 165,  41 }},
        {{ 145,   12 },{ 160,   12 },{ 160,  41 },{ 145,  41 }},
        {{ 125,  12 },{ 140,  12 },{ 140,  41 },{ 125,  41 }},
        {{ 105,  12 },{ 120,  12 },{ 120,  41 },{ 105,  41 }},
        { { 84,  12 },{  99,  12 },{  99,  41 }, { 84,  41 }},
        { { 63,  12 },{  78,  12 },{  78,  41 }, { 63,  41 }},
        { { 42,  12 },{  57,  12 },{  57,  41 }, { 42,  41 }},
        { { 21,  12 },{  36,  12 },{  36,  41 }, { 21,  41 }},
        { {282,   2 },{ 388,   2 },{ 388,  47 },{ 282,  47 }}
    };
   
    /**
     * Same nine-polygon layout for the 3D image: slots 0 to 7 run right to left between x 49 and
     * 195, and entry 8 spans x 276 to 372 and y 34 to 84.
     */
    final static private int [][][] _3DRearSlotspots = {
        { { 178,  45 },{ 195,  45  },{ 195,  77 },{ 178,  77 }},
        { { 158,  45 },{ 172,  45 },{ 172,  77 },{ 158,  77 }},
        { { 141,  45 },{ 155,  45 },{ 155,  77 },{ 141,  77 }},
        { { 123,  45 },{ 137,  45 },{ 137,  77 },{ 123,  77 }},
        { { 106,  45 },{ 119,  45 },{ 119,  77 },{ 106,  77 }},
        { {  86,  45 },{ 100,  45 },{ 100,  77 },{  86,  77 }},
        { {  68,  45 },{  82,  45 },{  82,  77 },{  68,  77 }},
        { {  49,  45 },{  64,  45 },{  64,  77 }, { 49,  77 }},
        { { 276,  34 },{ 372,  34 },{ 372,  84 }, { 276, 84 }}
    };
    
    /**
     * Null, so get2DRearHotspots returns null, and this class describes the rear only through the
     * slotspot table.
     */
    private final static int [][][] _2DRearHotspots = null;
    
    private final static String [] _2DRearHotspotsStrings = {
        "ether"
    };
        
    /**
     * First come two 12-by-17 rectangles for power and transfer. The eight card LEDs follow as a
     * grid of four columns and two rows, filled top then bottom in each column: card1led covers x
     * 185 to 194, y 28 to 36, and card2led sits directly below it.
     */
    private final static int [][][] _2DFrontHotspots =  {
                                           {{154, 26},{166, 26},{166, 43},{154, 43}},
                                           {{169, 26},{181, 26},{181, 43},{169, 43}},
                                           {{185, 28},{194, 28},{194, 36},{185, 36}},
                                           {{185, 36},{194, 36},{194, 44},{185, 44}},
                                           {{194, 28},{204, 28},{204, 36},{194, 36}},
                                           {{194, 36},{204, 36},{204, 44},{194, 44}},
                                           {{204, 28},{214, 28},{214, 36},{204, 36}},
                                           {{204, 36},{214, 36},{214, 44},{204, 44}},
                                           {{214, 28},{223, 28},{223, 36},{214, 36}},
                                           {{214, 36},{223, 36},{223, 44},{214, 44}}
    };
    
    private final static String [] _2DFrontHotspotsStrings =
        hotspotStrings;
    
    private final static int [][][] _3DRearHotspots = null;
    
    private final static String [] _3DRearHotspotsStrings =
        _2DRearHotspotsStrings;
    
    /**
     * Same order as the 2D front table, placed for the 3D image: power starts at x 166, y 60, and
     * the LED grid spans x 193 to 227, y 61 to 80.
     */
    private final static int [][][] _3DFrontHotspots =  {
                                           {{166, 60},{177, 60},{177, 78},{166, 78}},
                                           {{178, 60},{189, 60},{189, 78},{178, 78}},
                                           {{193, 61},{201, 61},{201, 70},{193, 70}},
                                           {{193, 70},{201, 70},{201, 80},{193, 80}},
                                           {{201, 61},{210, 61},{210, 70},{201, 70}},
                                           {{201, 70},{210, 70},{210, 80},{201, 80}},
                                           {{210, 61},{218, 61},{218, 70},{210, 70}},
                                           {{210, 70},{218, 70},{218, 80},{210, 80}},
                                           {{218, 61},{227, 61},{227, 70},{218, 70}},
                                           {{218, 70},{227, 70},{227, 80},{218, 80}}
    };
    
    private final static String [] _3DFrontHotspotsStrings =
        hotspotStrings;
}
