/*
 * Draws one card image in a slot, scaled from base image coordinates into a target rectangle, with
 * a highlighted variant when the card is selected. The plain image is loaded lazily through
 * ImageLoader. The selected image is made once per instance through a shared static filter, then
 * waited on until it is fully built. paintYourself() draws the image if there is one; otherwise,
 * when selected, it draws an outline. dispose() and finalize() take the instance out of
 * ImageLoader.
 */
package com.pelberel.nm.hypergraphics;

import com.pelberel.tools.ImageLoader;
import com.pelberel.tools.ShivaColor;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Rectangle;
import java.awt.image.FilteredImageSource;

import shiva.nm.utilities.Trace;

class CardGraphic
{
    Component		component;
    String			filename;
    int[][]			polygon;
    int				slotNumber;
    Image			image;
    Image			selectedImage;

    /**
     * Shared by every instance and created on first need. setParams is called again before each
     * use, because each image has its own size.
     */
    private static SelectedFilter	selectedFilter;
    private static final int	outlineWidth = 2;
    CardGraphic(Component component, String filename, int[][] polygon, int slotNumber )
	{
        this.component = component;
        this.filename = filename;
        this.polygon = polygon;
        this.slotNumber = slotNumber;
	}

	/**
	 * Two graphics are equal when they share a slot number, whatever their image or polygon.
	 */
	public boolean equals(Object other)
	{
		return (other != null) &&
			   (other instanceof CardGraphic) &&
			   (this.slotNumber == ((CardGraphic)other).slotNumber);
	}

	Image getImage( boolean selected )
	{
		if( image == null )
	        image = ImageLoader.getImage(this, filename, component);
        // The selected variant is only built after the plain image has loaded. If loading fails,
        // both results stay null.
        if (selected && image != null && selectedImage == null)
			createSelectedImage();

		return selected ? selectedImage : image;
	}

	private void waitForImage( Image img )
	{
		MediaTracker t = new MediaTracker(component);
		t.addImage(img, 0);

		try
		{
			t.waitForAll();
		}
		catch (InterruptedException e)
		{
			Trace.debug( getClass().getName()+".waitForImage(): "+e+" - "+e.getMessage() );
		}
	}

    private void createSelectedImage()
	{
		if (selectedFilter == null)
			selectedFilter = new SelectedFilter(ShivaColor.textHighlight);

        // setup selected image filter
        selectedFilter.setParams(
			new Dimension(image.getWidth(component), image.getHeight(component)), outlineWidth
		);

        FilteredImageSource fis = new FilteredImageSource(image.getSource(), selectedFilter);
        selectedImage = component.createImage(fis);
        // Waiting here means the selected image is complete before it is drawn. An interruption is
        // only traced, and the method returns anyway.
        waitForImage(selectedImage);
    }

    void paintYourself(Graphics g, Image base, Rectangle sizeScaled, boolean selected)
	{
		if ( g != null )
		{
	        Rectangle rect = getScaled(base, sizeScaled);
			if (rect != null)
			{
				Image image = getImage(selected);
				if (image != null)
				{
		            g.drawImage(image, rect.x, rect.y, rect.width, rect.height, Color.black, component);
				}
				else if (selected)
				{
					g.getColor();
					g.setColor(ShivaColor.textHighlight);

					// Each pass draws a rectangle, then moves it in by one pixel on every side.
					// For example, (10, 10, 50, 30) is followed by (11, 11, 48, 28).
					for (int i = 0; i < outlineWidth; i++)
					{
						g.drawRect(rect.x, rect.y, rect.width, rect.height);
						rect.x++;
						rect.y++;
						rect.width = Math.max(0, rect.width - outlineWidth);
						rect.height = Math.max(0, rect.height - outlineWidth);
					}
				}
			}
		}
    }

    Rectangle getScaled(Image base, Rectangle sizeScaled)
	{
		if( 	base!=null
		    &&	sizeScaled!=null
		)
		{
	        // Expects at least four points in the order top-left, top-right, bottom-right,
	        // bottom-left. The width is the longer of the top and bottom edges, and the height is
	        // the longer of the left and right edges. For example, (0,0), (40,0), (44,32), (2,30)
	        // gives a width of 42 and a height of 32.
	        Rectangle rect = new Rectangle(
				polygon[0][0],
				polygon[0][1],
				Math.max(polygon[1][0] - polygon[0][0], polygon[2][0] - polygon[3][0]),
				Math.max(polygon[3][1] - polygon[0][1], polygon[2][1] - polygon[1][1])
			);

	        int orgWidth = base.getWidth(component);
	        int orgHeight = base.getHeight(component);
	        int scaleWidth = sizeScaled.width;
	        int scaleHeight = sizeScaled.height;

	        // For example, an 800-pixel-wide base shown 400 wide gives an xScale of 0.5, so x =
	        // 100 becomes 50 before the shift by sizeScaled.x.
	        float xScale = (float)scaleWidth / orgWidth;
	        float yScale = (float)scaleHeight / orgHeight;

	        rect.x = (int)(rect.x * xScale);
	        rect.y = (int)(rect.y * yScale);
	        rect.width = (int)(rect.width * xScale);
	        rect.height = (int)(rect.height * yScale);
	        rect.translate(sizeScaled.x, sizeScaled.y);
	        return rect;
		}
		return null;
	}
	public boolean dispose()
	{
		ImageLoader.removeMe(this);
		component=null;
		filename=null;
		polygon=null;
		image=null;
		selectedImage=null;
		return true;
	}
	/**
	 * Removes the instance from ImageLoader even when dispose() was never called.
	 */
	protected void finalize()throws Throwable
	{
		ImageLoader.removeMe(this);
		super.finalize();
	}
}
