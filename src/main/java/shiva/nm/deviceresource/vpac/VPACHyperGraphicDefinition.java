/*
 * Describes how the VPAC chassis is drawn and hit-tested: a 500 by 418 rear image, sixteen card
 * slot outlines, a tristate card image and a background, with no front image and no 3D images.
 * VPACDeviceViews passes an instance to HyperGraphic, and the getters return these constants.
 * resolveHotspot turns a hotspot array and index into a name, and getSlotNumber turns a slot index
 * into a device slot number.
 */
package shiva.nm.deviceresource.vpac;

import com.pelberel.nm.hypergraphics.HyperGraphicWithCardsDefinition;

import java.awt.Dimension;

import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.primitives.vpac.VPACSlotCardTypes;
import shiva.nm.primitives.vpac.VPACSlotNumber;

public class VPACHyperGraphicDefinition extends HyperGraphicWithCardsDefinition
{
	private static final String [] _bundlesToInclude =
	{ "shiva.nm.resources.CoreBundle",
	  "shiva.nm.resources.HotspotBundle",
	  "shiva.nm.resources.LineBundle"
	};

	/**
	 * Shared by every instance; getCardTypes returns this same object.
	 */
	private static final ConStringTable _CardTypes	= new VPACSlotCardTypes();
	/**
	 * Built with a null argument; only its min() is used here, as the base for getSlotNumber.
	 */
	private static final ConInt _slotNumbering	= new VPACSlotNumber(null);

/* Begin section of the __D definition.
 ***** I N I T I A L I Z A T I O N */

/*
 * 2D declarations
 *
 */

// ImageSize
	private static final Dimension _2DDimension = new Dimension( 500, 418 );

// 2D Backgrounds
	private static final String _2DFrontGif = null;
	/**
	 * The sixteen slot outlines that follow sit over this image: each gives four corners of a
	 * 29-pixel-wide strip from y 53 to y 390, so slot 0 spans x 18 to 47 and slot 15 spans x 453
	 * to 482, inside the 500-pixel width.
	 */
	private static final String _2DRearGif = "gifs/devices/vpac/graphics/2d/back.gif";

// 2D Arrays Hotspots
	private static final int[][][] _2DRearSlotspots =
	{
		{{18,53},{47,53},{47,390},{18,390}},
		{{47,53},{76,53},{76,390},{47,390}},
		{{76,53},{105,53},{105,390},{76,390}},
		{{105,53},{134,53},{134,390},{105,390}},
		{{134,53},{163,53},{163,390},{134,390}},
		{{163,53},{192,53},{192,390},{163,390}},
		{{192,53},{221,53},{221,390},{192,390}},
		{{221,53},{250,53},{250,390},{221,390}},
		{{250,53},{279,53},{279,390},{250,390}},
		{{279,53},{308,53},{308,390},{279,390}},
		{{308,53},{337,53},{337,390},{308,390}},
		{{337,53},{366,53},{366,390},{337,390}},
		{{366,53},{395,53},{395,390},{366,390}},
		{{395,53},{424,53},{424,390},{395,390}},
		{{424,53},{453,53},{453,390},{424,390}},
		{{453,53},{482,53},{482,390},{453,390}}
	};

	private static final int[][][] _2DRearHotspots	= null;
	private static final String[] _2DRearHotspotsStrings	= null;
	private static final int[][][] _2DFrontHotspots = null;

	/**
	 * One name list serves both the 2D and the 3D front hotspots.
	 */
	private static final String[] hotspotStrings =
		{"display", "escape", "up", "down", "select", "3p3led", "5led", "n5led", "12led", "n12led"};
	private static final String[] _2DFrontHotspotsStrings = hotspotStrings;

// Tristate image
	private static final String _2DtristateCard = "gifs/devices/vpac/graphics/2d/cards/tristate.gif"; 

/*
 *
 * 3D declarations
 *
 */

// ImageSize
	private static final Dimension _3DDimension = null;

// 3D Backgrounds
	private static final String _3DBaseGif	= null ;
	/**
	 * No 3D images are defined, and both 3D indexes stay at -1.
	 */
	private static final int _3DNumImages		= 0;
	private static final int _3DFrontIndex	= -1;
	private static final int _3DRearIndex		= -1;

// 3D Arrays Hotspots
	private static final int[][][] _3DRearHotspots	= null;
	private static final String[] _3DRearHotspotsStrings	= null;

	private static final int[][][] _3DFrontHotspots	= null;

	private static final int[][][] _3DRearSlotspots	= null;

	private static final String[] _3DFrontHotspotsStrings = hotspotStrings;

// Tristate image
	private static final String _3DtristateCard	= "gifs/devices/vpac/graphics/3d/cards/tristate.gif";

// Not general
	private static final String _background			= "gifs/backgrounds/backgnd01.gif";

/* End section of the __D definition.
 **************************** */

/* Begin section of the __DI definition.
 ***** I N I T I A L I Z A T I O N	*/

	public String [] getBundles()
	{
		return _bundlesToInclude;
	}

	public String resolveHotspot( final int[][][] hotspots, final int hotspotNumber )
	{
		final String[] hotspotsStrings;
		// Matches by reference, not by contents, and the checks run in order, so if two of these
		// fields hold the same array the earlier case wins; an array matching none of them returns
		// null.
		final int hs = hotspots == _2DRearHotspots	?	0 :			// begin 2D section
					hotspots == _2DFrontHotspots	?	1 :
					hotspots == _3DRearHotspots	?	2 :			// begin 3D section
					hotspots == _3DFrontHotspots	?	3 :
						-1;

		switch ( hs )
		{
			case 0:
				hotspotsStrings = _2DRearHotspotsStrings;
				break;

			case 1:
				hotspotsStrings = _2DFrontHotspotsStrings;
				break;

			case 2:
				hotspotsStrings = _3DRearHotspotsStrings;
				break;

			case 3:
				hotspotsStrings = _3DFrontHotspotsStrings;
				break;
			default:
				return null;
		}
		// hotspotNumber must be a valid index into the chosen name list, or the array access
		// throws.
		return hotspotsStrings[hotspotNumber];
	}

	public String getBackgroundImage()
	{
		return _background;
	}

	public ConStringTable getCardTypes()
	{
		return _CardTypes;
	}

	/**
	 * Adds the index to the lowest slot number; were min() 1, index 0 would give slot 1 and index
	 * 15 slot 16.
	 */
	public int getSlotNumber( int index )
	{
		return _slotNumbering.min() + index;
	}

/* 2D Definitions
 */

// 2D - Images
	public Dimension get2DImageSize()
	{
		return _2DDimension;
	}

	public String get2DFrontView()
	{
		// Null, as this chassis has only a rear 2D image.
		return _2DFrontGif;
	}

	public String get2DRearView()
	{
		return _2DRearGif;
	}

// 2D - Arrays Hotspots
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

// 2D - Tristate Card
	public String get2DTristateCard()
	{
		return _2DtristateCard;
	}

/* 3D Definitions
 */

// 3D - Images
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

// 3D - Arrays Hotspots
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

// 3D - Tristate Card
	public String get3DTristateCard()
	{
		return _3DtristateCard;
	}

/* End section of the __DI definition.
 ***** ******************************************** */

}
