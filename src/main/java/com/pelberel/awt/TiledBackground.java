/*
 * Paints an image repeatedly across the panel, row by row, then calls the superclass paint so
 * whatever it draws lands on top of the tiles.
 */
package com.pelberel.awt;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;

/**
 * A panel whose background is an image repeated over its whole area.
 */
public class TiledBackground extends Panel
{
	private Image image;

	public void setImage(Image image)
	{
		this.image = image;
		repaint();
	}

	public void paint(Graphics g)
	{
		// -1 stands for no image, and getWidth/getHeight also return -1 while an image is still
		// loading, so tiling waits for both sizes to be positive; this also keeps the loop steps
		// above zero.
		int w = image == null ? -1 : image.getWidth(this), h = image == null ? -1 : image.getHeight(this);
		if (w > 0 && h > 0)
		{
			Dimension d = getSize();
			for (int y = 0; y < d.height; y += h)
				for (int x = 0; x < d.width; x += w)
					g.drawImage(image, x, y, this);
		}
		super.paint(g);
	}
}
