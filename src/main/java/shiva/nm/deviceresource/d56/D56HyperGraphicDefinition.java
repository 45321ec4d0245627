/*
 * Describes the D56 chassis picture for the hypergraphic view: image paths and sizes for 2D and 3D
 * renderings, the polygon corners of each slot and hotspot, the card-type table and the slot
 * numbering. All data is static and shared by every instance, and the getters return it unchanged.
 * resolveHotspot maps a hotspot array plus an index back to a name by matching the array's
 * identity against the tables here.
 */
package shiva.nm.deviceresource.d56;

import com.pelberel.nm.hypergraphics.HyperGraphicWithCardsDefinition;

import java.awt.Dimension;

import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.primitives.d56.D56SlotCardTypes;
import shiva.nm.primitives.d56.D56SlotNumber;

public class D56HyperGraphicDefinition extends HyperGraphicWithCardsDefinition
{
	/**
	 * Resource bundles the hypergraphic loads for this device, returned as-is by getBundles.
	 */
	private static final String[] _bundlesToInclude = {
		"shiva.nm.resources.CoreBundle",
		"shiva.nm.resources.HotspotBundle",
		"shiva.nm.resources.LineBundle",
	};

	public String[] getBundles() { return _bundlesToInclude; }

  /**
	***************************************************************************
	2D: 5 slots, composite dimension = 504W x 108H pixels
	3D: 5 slots, composite dimension = 468W x 281H pixels,
	    angle view has 19 frames
	***************************************************************************
  **/
  private static final ConStringTable _CardTypes = new D56SlotCardTypes();
  /**
   * Built with null and used here only for min(), which offsets slot positions in getSlotNumber.
   */
  private static final ConInt _slotNumbering = new D56SlotNumber(null);

  private static final Dimension _2DDimension = new Dimension(504, 108);
  private static final String _2DFrontGif  = "gifs/devices/d56/graphics/2d/front.gif";
  private static final String _2DRearGif   = "gifs/devices/d56/graphics/2d/back.gif";

  private static final Dimension _3DDimension = new Dimension(468, 281);
  private static final String _3DBaseGif =
  	"gifs/devices/d56/graphics/3d/D56";
  /**
   * The 3D view is a run of 19 frames; the front is frame 0 and the rear is frame 18, the last
   * one.
   */
  private static final int _3DNumImages   = 19;
  private static final int _3DFrontIndex  = 0;
  private static final int _3DRearIndex   = 18;


  private static final String _background =
    "gifs/backgrounds/backgnd01.gif";

	/**
	 * Card images drawn for a slot in the tristate case, one for each view.
	 */
	private static final String _2DtristateCard = "gifs/devices/d56/graphics/2d/cards/tristate.gif";
	private static final String _3DtristateCard = "gifs/devices/d56/graphics/3d/cards/tristate.gif";

	/**
		static slotspot and hotspot tables with their hotspot names
	**/

	private static final String[] hotspotStrings = { "powerCon" };

	/**
	 * Each slot is a four-corner polygon in 2D image pixels, listed top-left, top-right,
	 * bottom-right, bottom-left. For example, slot 0 spans x 182 to 306 and y 77 to 95 inside the
	 * 504x108 image.
	 */
	private static final int[][][] _2DRearSlotspots =
		new int[][][] {
			// Slot Coordinates
			{ {182, 77}, {306, 77}, {306, 95}, {182, 95}, },    /* slot 0: */
			{ {182, 34}, {306, 34}, {306, 53}, {182, 53}, },    /* slot 1: */
			{ {326, 14}, {449, 14}, {449, 33}, {326, 33}, },    /* slot 2: */
			{ {326, 42}, {449, 42}, {449, 61}, {326, 61}, },    /* slot 3: */
			{ {326, 72}, {449, 72}, {449, 91}, {326, 91}, },    /* slot 4: */
		};

	/**
	 * The same five slots in the same order, measured in 3D frame pixels (468x281).
	 */
	private static final int[][][] _3DRearSlotspots =
		new int[][][] {
			// Slot Coordinates
			{ {189, 142}, {296, 142}, {296, 159}, {189, 159}, },
			{ {189, 102}, {296, 102}, {296, 118}, {189, 118}, },
			{ {312, 83}, {419, 83}, {419, 99}, {312, 99}, },
			{ {312, 110}, {419, 110}, {419, 127}, {312, 127}, },
			{ {312, 138}, {419, 138}, {419, 155}, {312, 155}, },
		};

	/**
	 * One rear hotspot; its index 0 matches hotspotStrings[0], so resolveHotspot names it
	 * "powerCon".
	 */
	private static final int[][][] _2DRearHotspots =
		new int[][][] {
			// Hotspot Coordinates
			{ {19, 18},  {62, 18},  {62, 93},  {19, 93}, },
		};

	private static final String[] _2DRearHotspotsStrings =
		hotspotStrings;

	/**
	 * The 2D front has no hotspots; get2DFrontHotspots returns null directly.
	 */
	private static final int[][][] _2DFrontHotspots = null;
	private static final String[] _2DFrontHotspotsStrings = null;

	/**
	 * The 3D rear hotspot is a slanted quadrilateral, with x from 48 to 85 at the top and 52 to 88
	 * at the bottom, not a rectangle.
	 */
	private static final int[][][] _3DRearHotspots =
		new int[][][] {
			// Hotspot Coordinates
			{ { 48, 86},  { 85, 86},  { 88, 157},  { 52, 157}, },
		};

	private static final String[] _3DRearHotspotsStrings = hotspotStrings;

	private static final int[][][] _3DFrontHotspots = null;
	private static final String[] _3DFrontHotspotsStrings = null;


	public D56HyperGraphicDefinition() { super(); }

	/**
	 * Matches the table by reference, not by content, so only the arrays this class's getters
	 * return can resolve; the index then picks the name at the same position. Example:
	 * get2DRearHotspots() with index 0 gives "powerCon". An index past the end of the name array
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public String
	resolveHotspot(int[][][] hotspots, int hotspotIndex)
	{
		if (hotspots == _2DRearHotspots)
			return _2DRearHotspotsStrings[hotspotIndex];
		else if (hotspots == _2DFrontHotspots)
			return _2DFrontHotspotsStrings[hotspotIndex];
		else if (hotspots == _3DRearHotspots)
			return _3DRearHotspotsStrings[hotspotIndex];
		else if (hotspots == _3DFrontHotspots)
			return _3DFrontHotspotsStrings[hotspotIndex];

		// A non-null array that is none of these tables, even one with equal contents, yields
		// null.
		return null;
	}

	public String
	getBackgroundImage() { return _background; }

  public ConStringTable
  getCardTypes() { return _CardTypes; }

  public int
  getSlotNumber(int slot)
  {
  	// Turns a slot position into the device's slot number by adding the lowest value of the
  	// slot-number range; if min() were 1, slot 0 would become 1.
  	return _slotNumbering.min() + slot;
  }

  public Dimension
  get2DImageSize() { return _2DDimension; }

  public String
  get2DFrontView() { return _2DFrontGif; }

  public String
  get2DRearView() { return _2DRearGif; }

  public int[][][]
  get2DRearSlotspots() { return _2DRearSlotspots; }

  public int[][][]
  get2DFrontHotspots() { return null; }

  public int[][][]
  get2DRearHotspots() { return _2DRearHotspots; }

	public String
	get2DTristateCard() { return _2DtristateCard; }

  public Dimension
  get3DImageSize() { return _3DDimension; }

  public String
  get3DBaseName() { return _3DBaseGif; }

  public int
  get3DNumImages() { return _3DNumImages; }

  public int
  get3DFrontIndex() { return _3DFrontIndex; }

  public int
  get3DRearIndex() { return _3DRearIndex; }

  public int[][][]
  get3DRearSlotspots() { return _3DRearSlotspots; }

	public String
	get3DTristateCard() { return _3DtristateCard; }

  public int[][][]
  get3DFrontHotspots() { return null; }

  public int[][][]
  get3DRearHotspots() { return _3DRearHotspots; }
}
