/*
 * Supplies the fixed layout data from which a hypergraphic chassis view of an LRAS is drawn. This
 * covers the 2D front and rear image names, a 32-frame 3D image series, the background and
 * tristate card images, the card-type table, slot numbering, and pixel polygons for front-panel
 * hotspots and rear card slots. Every field is static and final and each getter returns it
 * directly, so all instances share the same arrays. resolveHotspot maps a hotspot table and row
 * back to that row's name, and getSlotNumber turns a slot index into its displayed number.
 */
package shiva.nm.deviceresource.lras;

import com.pelberel.nm.hypergraphics.HyperGraphicWithCardsDefinition;

import java.awt.Dimension;

import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.primitives.lras.LRASSlotCardTypes;
import shiva.nm.primitives.lras.LRASSlotNumber;

/**
 * Creates the 2D and 3D views of LRAS chassis, including all of graphics and
 * configuration data (such as <code>hotspot</code>s) used by the views.
 * 
 */
public class LRASHyperGraphicDefinition extends HyperGraphicWithCardsDefinition {
	/**
	 * Returned as-is by getBundles, so every caller receives this same static array.
	 */
	private final static String[] _bundlesToInclude = { "shiva.nm.resources.CoreBundle", "shiva.nm.resources.HotspotBundle",
			"shiva.nm.resources.LineBundle" };

	private final static ConStringTable _CardTypes = new LRASSlotCardTypes();
	/**
	 * Only min() is read from this, as the offset added in getSlotNumber.
	 */
	private final static ConInt _slotNumbering = new LRASSlotNumber(null);

	/**
	 * Pixel size of the 2D images; every 2D hotspot and slot coordinate below lies inside 503 by
	 * 209.
	 */
	private final static Dimension _2DDimension = new Dimension(503, 209);

	// Change the file names when you get new graphics
	private final static String _2DFrontGif = "gifs/devices/lras/graphics/2d/front.gif";
	private final static String _2DRearGif = "gifs/devices/lras/graphics/2d/back.gif";

	/**
	 * 3D frame size; all 3D coordinates below fit inside 491 by 273.
	 */
	private final static Dimension _3DDimension = new Dimension(491, 273);
	private final static String _3DBaseGif = "gifs/devices/lras/graphics/3d/lrasm";
	/**
	 * The 3D view uses 32 frames under one base name, indexed 0 to 31; front is the first and rear
	 * the last, so the rear index must stay below this count if the count changes.
	 */
	private final static int _3DNumImages = 32;
	private final static int _3DFrontIndex = 0;
	private final static int _3DRearIndex = 31;

	private final static String _background = "gifs/backgrounds/backgnd01.gif";
	private final static String _2DtristateCard = "gifs/devices/lras/graphics/2d/cards/tristate.gif";
	private final static String _3DtristateCard = "gifs/devices/lras/graphics/3d/cards/tristate.gif";

	/**
	 * Shared by the 2D and 3D front tables; entry i names row i, so these ten names must stay in
	 * the same order as the ten rows of both front tables.
	 */
	private final static String[] hotspotStrings = { "display", "escape", "up", "down", "select", "3p3led",
			"5led", "n5led", "12led", "n12led", };

	/**
	 * One four-corner polygon per rear card slot, 11 slots, each corner an {x, y} pair in the
	 * order top-left, top-right, bottom-right, bottom-left. Row 0 is the rightmost slot and x
	 * falls with each row; for example, row 0 spans x 318 to 336 and y 60 to 183.
	 */
	private final static int _2DRearSlotspots[][][] =
		{
				{ { 318, 60 }, { 336, 60 }, { 336, 183 }, { 318, 183 }, },
				{ { 291, 60 }, { 309, 60 }, { 309, 183 }, { 291, 183 }, },
				{ { 261, 60 }, { 279, 60 }, { 279, 183 }, { 261, 183 }, },
				{ { 232, 60 }, { 250, 60 }, { 250, 183 }, { 232, 183 }, },
				{ { 202, 60 }, { 220, 60 }, { 220, 183 }, { 202, 183 }, },
				{ { 174, 60 }, { 192, 60 }, { 192, 183 }, { 174, 183 }, },
				{ { 145, 60 }, { 163, 60 }, { 163, 183 }, { 145, 183 }, },
				{ { 116, 60 }, { 134, 60 }, { 134, 183 }, { 116, 183 }, },
				{ { 86, 60 }, { 104, 60 }, { 104, 183 }, { 86, 183 }, },
				{ { 57, 60 }, { 75, 60 }, { 75, 183 }, { 57, 183 }, },
				{ { 27, 60 }, { 45, 60 }, { 45, 183 }, { 27, 183 }, },

		};

	/**
	 * The same 11 slots in the 3D frame with slightly slanted sides; for example, row 6 runs from
	 * x 167 at the top to 168 at the bottom.
	 */
	private final static int[][][] _3DRearSlotspots = {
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
			{ { 79, 118 }, { 91, 118 }, { 92, 220 }, { 80, 220 }, },
	};

	/**
	 * Neither view has rear hotspots; get2DRearHotspots and get3DRearHotspots return null.
	 */
	private final static int[][][] _2DRearHotspots = null;
	private final static String[] _2DRearHotspotsStrings = null;

	// shiva badge is 182 to 204
	// card sensor is 227 to 320

	private final static int[][][] _2DFrontHotspots =
		{
				{ { 182, 116 }, { 332, 116 }, { 332, 145 }, { 182, 145 } },

				{ { 354, 100 }, { 376, 100 }, { 376, 115 }, { 354, 115 } },
				{ { 354, 118 }, { 376, 118 }, { 376, 134 }, { 354, 134 } },
				{ { 354, 138 }, { 376, 138 }, { 376, 153 }, { 354, 153 } },
				{ { 354, 157 }, { 376, 157 }, { 376, 172 }, { 354, 172 } },

				// LED #'s
				{ { 227, 166 }, { 245, 166 }, { 245, 183 }, { 227, 183 }, }, // 1,
				{ { 250, 166 }, { 262, 166 }, { 262, 183 }, { 250, 183 }, }, // 2
				{ { 269, 166 }, { 280, 166 }, { 280, 183 }, { 269, 183 }, }, // 3
				{ { 284, 166 }, { 301, 166 }, { 301, 183 }, { 284, 183 }, }, // 4
				{ { 305, 166 }, { 320, 166 }, { 320, 183 }, { 305, 183 }, }, // 5

		};

	/**
	 * Row 0 pairs with display, rows 1 to 4 with escape, up, down and select, and rows 5 to 9 with
	 * the five LED names.
	 */
	private final static String[] _2DFrontHotspotsStrings = hotspotStrings;

	private final static int[][][] _3DRearHotspots = null;
	private final static String[] _3DRearHotspotsStrings = null;

	// this is for the 3d view
	private final static int[][][] _3DFrontHotspots =
		{
				{ { 195, 165 }, { 306, 165 }, { 306, 189 }, { 195, 189 } },

				{ { 323, 151 }, { 340, 151 }, { 340, 164 }, { 323, 164 } },
				{ { 323, 167 }, { 340, 167 }, { 340, 180 }, { 323, 180 } },
				{ { 323, 183 }, { 340, 183 }, { 340, 196 }, { 323, 196 } },
				{ { 323, 199 }, { 340, 199 }, { 340, 212 }, { 323, 212 } },

				// LED #'s
				{ { 228, 206 }, { 242, 206 }, { 242, 221 }, { 228, 221 }, }, // 1,
				{ { 246, 206 }, { 255, 206 }, { 255, 221 }, { 246, 221 }, }, // 2
				{ { 259, 206 }, { 269, 206 }, { 269, 221 }, { 259, 221 }, }, // 3
				{ { 271, 206 }, { 284, 206 }, { 284, 221 }, { 271, 221 }, }, // 4
				{ { 287, 206 }, { 298, 206 }, { 298, 221 }, { 287, 221 }, }, // 5

		};

	private final static String[] _3DFrontHotspotsStrings = hotspotStrings;

	public String[] getBundles() {
		return _bundlesToInclude;
	}

	/**
	 * Picks the name table by reference identity, so only the arrays returned by this class's
	 * getters match, and a copy with equal contents falls through to null. id is a row index into
	 * the chosen table: get2DFrontHotspots() with id 2 gives "up", and id 5, the first LED row,
	 * gives "3p3led". An id past the last row throws ArrayIndexOutOfBoundsException.
	 */
	public String resolveHotspot(int[][][] hotspot, int id) {
		if (hotspot == _2DRearHotspots) {
			return _2DRearHotspotsStrings[id];
		} else if (hotspot == _2DFrontHotspots) {
			return _2DFrontHotspotsStrings[id];
		} else if (hotspot == _3DRearHotspots) {
			return _3DRearHotspotsStrings[id];
		} else if (hotspot == _3DFrontHotspots) {
			return _3DFrontHotspotsStrings[id];
		}

		return null;
	}

	public String getBackgroundImage() {
		return _background;
	}

	public ConStringTable getCardTypes() {
		return _CardTypes;
	}

	/**
	 * Offsets a slot index by the numbering's minimum, so index 0 maps to min() and index 3 to
	 * min() + 3.
	 */
	public int getSlotNumber(int slot) {
		return _slotNumbering.min() + slot;
	}

	public Dimension get2DImageSize() {
		return _2DDimension;
	}

	public String get2DFrontView() {
		return _2DFrontGif;
	}

	public String get2DRearView() {
		return _2DRearGif;
	}

	public int[][][] get2DFrontHotspots() {
		return _2DFrontHotspots;
	}

	public int[][][] get2DRearHotspots() {
		return _2DRearHotspots;
	}

	public int[][][] get2DRearSlotspots() {
		return _2DRearSlotspots;
	}

	public String get2DTristateCard() {
		return _2DtristateCard;
	}

	public Dimension get3DImageSize() {
		return _3DDimension;
	}

	public String get3DBaseName() {
		return _3DBaseGif;
	}

	public int get3DNumImages() {
		return _3DNumImages;
	}

	public int get3DFrontIndex() {
		return _3DFrontIndex;
	}

	public int get3DRearIndex() {
		return _3DRearIndex;
	}

	public int[][][] get3DFrontHotspots() {
		return _3DFrontHotspots;
	}

	public int[][][] get3DRearHotspots() {
		return _3DRearHotspots;
	}

	public int[][][] get3DRearSlotspots() {
		return _3DRearSlotspots;
	}

	public String get3DTristateCard() {
		return _3DtristateCard;
	}
}
