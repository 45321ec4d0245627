/*
 * Holds one card's definition and the polygon it fills in its parent. It turns the card's line
 * hotspot polygons from card image coordinates into parent coordinates, using the 3D or 2D
 * hotspots and image size as the flag chooses. Both getters compute these on first use. If the
 * definition has no hotspots, both stay null and each getter call runs initialise again.
 */
package com.pelberel.nm.hypergraphics;

import java.awt.Dimension;
import java.awt.Rectangle;

/*
 * Class to store a card details together with the polygon coordinates.
 */

class CardDetails
{
	private String internalName;
	private HyperGraphicCardDefinition cardDefinition;
	private int[][] parentPoly;
	private Rectangle[] lineHotspotsBounds;
	private int[][][] lineHotspots; // array of polygons
	private int index = -1;
	private boolean is3D;

	CardDetails(String internal, int index, HyperGraphicCardDefinition definition,
														int[][] parentPolygon, boolean is3D)
	{
		this.internalName = internal;
		this.index = index;
		this.cardDefinition = definition;
		this.parentPoly = parentPolygon;
		this.is3D = is3D;
	}

////////////////////////////////////////////////////////////////////////////

	String getInternalName() {return internalName;}
	int getIndex() {return index;}
	HyperGraphicCardDefinition getDefinition() {return cardDefinition;}

	/**
	 * Each hotspot point is scaled from the card image into the bounding box of the given polygon,
	 * then offset by that box's corner.
	 */
	void initialise(int[][] parentpolygon) // scale hotspots into the parent polygon
	{
		int[][][] cardSpots;
		Dimension cardSize;

		if (is3D)
		{
			cardSpots = cardDefinition.get3DHotspots();
			cardSize = cardDefinition.get3DImageSize();
		}
		else
		{
			cardSpots = cardDefinition.get2DHotspots();
			cardSize = cardDefinition.get2DImageSize();
		}
		if (cardSpots != null)
		{
			lineHotspots = new int[cardSpots.length][][];
			lineHotspotsBounds = new Rectangle[cardSpots.length];

			Rectangle parentRect = getBoundingRect(parentpolygon);

			// The float cast keeps integer division from dropping the fraction. For example, a
			// parent box at (100, 50) of size 200 by 100 and a card of 400 by 200 give both scales
			// as 0.5, so point (40, 20) maps to (120, 60).
			float scaleX = (float)parentRect.width / cardSize.width;
			float scaleY = (float)parentRect.height / cardSize.height;

			// copy line hotspots
			for (int i = 0; i < cardSpots.length; i++)
			{
				lineHotspots[i] = new int[cardSpots[i].length][2];

				for (int j = 0; j < cardSpots[i].length; j++)
				{
					// scale to card
					lineHotspots[i][j][0] = parentRect.x + (int)(cardSpots[i][j][0] * scaleX);
					lineHotspots[i][j][1] = parentRect.y + (int)(cardSpots[i][j][1] * scaleY);
				}
				// Bounds are kept for each polygon so callers get a cheap rectangle to test before
				// the full polygon.
				lineHotspotsBounds[i] = getBoundingRect(lineHotspots[i]);
			}
		}
	}

	Rectangle[] getLineHotspotsBounds() // get polygon bounds, could be null
	{
		if (lineHotspotsBounds == null)
			initialise(parentPoly);

		return lineHotspotsBounds;
	}

	int[][][] getLineHotspots() // get polygons, could be null
	{
		if (lineHotspots == null)
			initialise(parentPoly);

		return lineHotspots;
	}

	int[][] getParentPoly()
	{
		return parentPoly;
	}

	String getView()
	{
		if (is3D)
			return cardDefinition.get3DView();
		else
			return cardDefinition.get2DView();
	}

	/**
	 * The width and height are max minus min, so a single point gives a zero-sized rectangle. The
	 * method expects at least one point.
	 */
	private Rectangle getBoundingRect(int [][] polygon)
	{
		int minX = Integer.MAX_VALUE;
		int minY = Integer.MAX_VALUE;
		int maxX = Integer.MIN_VALUE;
		int maxY = Integer.MIN_VALUE;

		for (int i = 0; i < polygon.length; i++)
		{
			int x = polygon[i][0];
			int y = polygon[i][1];

			if (x < minX)
				minX = x;
			if (x > maxX)
				maxX = x;
			if (y < minY)
				minY = y;
			if (y > maxY)
				maxY = y;
		}
		return new Rectangle(minX, minY, maxX - minX, maxY - minY);
	}
}
