package com.pelberel.nm.hypergraphics;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.image.ColorModel;
import java.awt.image.DirectColorModel;
import java.awt.image.RGBImageFilter;

/**
 * A Filter that paints the pixels on the outline of an image in the highlight
 * color, keeping their alpha, and leaves all other pixels unchanged.
 * 
 */
public class SelectedFilter extends RGBImageFilter {
	private Color highlight;
	private Dimension size = new Dimension(2, 2);
	private int width;

	public SelectedFilter(Color highlight) {
		// Output depends on x and y, so filtering only the palette would lose the position.
		this.canFilterIndexColorModel = false;
		this.highlight = highlight;
	}

	public void setParams(Dimension size, int width) {
		this.size = size;
		this.width = width;
	}

	private boolean isOnOutline(int x, int y) {
		// The outline is a band `width` pixels wide along each edge of size. With the defaults
		// (2x2, width 0), no pixel is on it.
		return (x < width || x >= (size.width - width) || y < width || y >= (size.height - width));
	}

	public int filterRGB(int x, int y, int rgb) {
		if (isOnOutline(x, y)) {
			DirectColorModel cm = (DirectColorModel) ColorModel.getRGBdefault();

			/* Isolate the alpha component. */
			int alpha = cm.getAlpha(rgb);

			/*
			 * Take the color components from the highlight color.
			 */
			int red = (highlight.getRed());
			int green = (highlight.getGreen());
			int blue = (highlight.getBlue());

			/*
			 * Reassemble the pixel from its component parts.
			 */
			alpha = alpha << 24;
			red = red << 16;
			green = green << 8;
			return alpha | red | green | blue;
		} else {
			return rgb;
		}
	}

}
