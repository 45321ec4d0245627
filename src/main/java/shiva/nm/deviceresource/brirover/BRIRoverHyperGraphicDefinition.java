package shiva.nm.deviceresource.brirover;

import com.pelberel.nm.hypergraphics.HyperGraphicWithCardsDefinition;
import com.pelberel.util.debug.Trace;

import java.awt.Dimension;

import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.primitives.brirover.BRIRoverSlotCardTypes;
import shiva.nm.primitives.brirover.BRIRoverSlotNumber;

//
// BRIRover Hypergraphic Definition
//

public class BRIRoverHyperGraphicDefinition
extends HyperGraphicWithCardsDefinition {
   /// Names of resource bundles needed for hotspots
   private static final String [] _bundlesToInclude =
   {  "shiva.nm.resources.CoreBundle",
      "shiva.nm.resources.HotspotBundle",
      "shiva.nm.resources.LineBundle"
   };

   // Slot and flex card related vars
   private static final ConStringTable _CardTypes = new BRIRoverSlotCardTypes();
   /**
    * Built with null; the only use here is min() in getSlotNumber.
    */
   private static final ConInt _slotNumbering = new BRIRoverSlotNumber(null);

   // 2D Front view and hotspots

   private static final Dimension _2DDimension  = new Dimension(504,51);
   private static final String _2DFrontGif = "gifs/devices/brirover/graphics/2d/front.gif";
   /**
    * Each hotspot is a polygon of {x,y} vertices on the 504x51 2D image. The row order must match
    * _2DFrontHotspotsStrings.
    */
   private static final int [][][] _2DFrontHotspots = 
   {  // power light
      {  {161,37}, {175,37}, {175,46}, {161,46}},
      // transfer light
      {  {178,37}, {200,37}, {200,46}, {178,46}}
   };

   // we use the same list of hotspot string values for the 2D and 3D front views
   // so that we can map both sets of hotspots using the same strings
   private static final String [] hotspotStrings = {"power", "transfer"};
   /**
    * This is the same array as hotspotStrings, so one edit changes both front views.
    */
   private static final String [] _2DFrontHotspotsStrings = hotspotStrings;

   private static final String _2DtristateCard = "gifs/devices/xp16/graphics/2d/cards/tristate.gif";

   // 2D Back view and hotspots
   private static final String _2DRearGif = "gifs/devices/brirover/graphics/2d/back.gif";
   /**
    * The row order must match _2DRearHotspotsStrings. Row 0 is the BRI card and row 4 the
    * eight-point power outline.
    */
   private static final int[][][] _2DRearHotspots =
   {  // BRI card
      {  {46,24}, {188,24}, {188,38}, {46,38}},
      // V.35/X.21 WAN port
      {  {244,21}, {282,21}, {282,33}, {244,33}},
      // CPU
      {  {308,21}, {355,21}, {355,33}, {308,33}},
      // Ethernet
      {  {376,19}, {395,19}, {395,34}, {376,34}},
      // Power
      {  {432,12}, {480,12}, {492,24}, {492,30}, {480,41}, {432,41}, {421,30}, {421,24}},
   };
   // Since there are no slot/flexslot hotspots, the _2DRearSlotspots is only null
   private static final int [][][] _2DRearSlotspots = null;

   /**
    * This array is not static, yet _3DRearHotspotsStrings points to it. The card names match the
    * General: keys in BRIRoverPluginBundle.
    */
   private String [] _2DRearHotspotsStrings =
   {  "BRIRover_Shiva_Six_BRI",
      "V.35/X.21 WAN Port",
      "BRIRover_Shiva_860_CPU",
      "BRIRover_Shiva_Ethernet_860",
      "Power",
   };

   // 3D Front view
   private static final String _3DBaseGif = "gifs/devices/xp16/graphics/3d/Xp16_";
   private static final Dimension _3DDimension = new Dimension (501,166);
   private static final int _3DNumImages = 19;
   private static final int _3DFrontIndex = 0;
   /**
    * 19 images give frame indices 0 to 18, so the rear view is frame 18.
    */
   private static final int _3DRearIndex  = _3DNumImages - 1;
   /**
    * These vertices are on the 501x166 3D image and line up with _3DFrontHotspotsStrings.
    */
   private static final int [][][] _3DFrontHotspots  =
   {  // power light
      {  {161,79}, {177,79}, {177,91}, {161,91}},
      // transfer light
      {  {179,79}, {201,79}, {201,91}, {179,91}}
   };
   private static final String [] _3DFrontHotspotsStrings = hotspotStrings;

   private static final String _3DtristateCard = "gifs/devices/xp16/graphics/3d/cards/tristate.gif";

   // 3D Back view
   private static final int [][][] _3DRearHotspots = null;
   private static final int [][][] _3DRearSlotspots = null;
   private String [] _3DRearHotspotsStrings = _2DRearHotspotsStrings;

   public BRIRoverHyperGraphicDefinition() {
      Trace.out("BRIRoverHyperGraphicDefinition instantiated");
   }

   public String [] getBundles() {
      return _bundlesToInclude;
   }

   /**
    * The match is by reference identity, not content, so callers must pass the exact arrays the
    * get...Hotspots methods return. An unknown array gives null, and an index past the string list
    * throws ArrayIndexOutOfBoundsException. Because _3DRearHotspots is null, a null argument takes
    * the third branch.
    */
   public String resolveHotspot(int [][][] hotSpots, int index) {
      // match the hot spot back to the strings
      if ( hotSpots == _2DRearHotspots )
         return _2DRearHotspotsStrings[index];
      else if ( hotSpots == _2DFrontHotspots )
         return _2DFrontHotspotsStrings[index];
      else if ( hotSpots == _3DRearHotspots )
         return _3DRearHotspotsStrings[index];
      else if ( hotSpots == _3DFrontHotspots )
         return _3DFrontHotspotsStrings[index];
      return null;
   }

   // Background info

   // return the name of the background image
   private static final String _background = "gifs/backgrounds/backgnd01.gif";
   public String getBackgroundImage() { return _background; }

   // 2D interface

   public ConStringTable getCardTypes() {
      return _CardTypes;
   }

   /**
    * Turns a zero-based slot into a displayed number; if min() is 1, slot 0 becomes 1.
    */
   public int getSlotNumber(int slot) {
      return _slotNumbering.min() + slot;
   }

   public Dimension get2DImageSize() {
      return _2DDimension;
   }

   // Front view
   public String get2DFrontView() {
      return _2DFrontGif;
   }

   public int [][][] get2DFrontHotspots() {
      return _2DFrontHotspots;
   }

   // Rear view
   public String get2DRearView() {
      return _2DRearGif;
   }
   public int [][][] get2DRearHotspots() {
      return _2DRearHotspots;
   }

   public int [][][] get2DRearSlotspots() {
      return _2DRearSlotspots;
   }

   // Tristate card
   public String get2DTristateCard() {
      return _2DtristateCard;
   }

   // 3D Interface

   public Dimension get3DImageSize() {
      return _3DDimension;
   }

   // base folder and name of 3D view
   public String get3DBaseName() {
      return _3DBaseGif;
   }

   // number of images required for animation
   public int get3DNumImages() {
      return _3DNumImages;
   }

   // index for front view
   public int get3DFrontIndex() {
      return _3DFrontIndex;
   }

   // index for back view
   public int get3DRearIndex() {
      return _3DRearIndex;
   }


   // Front view
   public int [][][] get3DFrontHotspots() {
      return _3DFrontHotspots;
   }

   // Rear view
   public int [][][] get3DRearHotspots() {
      return _3DRearHotspots; // has to be null (does not support slot or flex slot cards)
   }

   public int [][][] get3DRearSlotspots() {
      return _3DRearSlotspots; // has to be null (does not support slot or flex slot cards)
   }

   // Tristate card
   public String get3DTristateCard() {
      return _3DtristateCard;
   }


}
