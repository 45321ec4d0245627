/*
 * Draws one string on a canvas, optionally inside a sunken 3D frame. Its preferred size is derived
 * from the current text and font, so setText changes both what paint draws and what a layout asks
 * for.
 */
package com.pelberel.controls;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

/** One line of text (a title or status line), bold or plain, with or without a sunken border. */
public class LabelPanel extends Canvas {
	private String text = "";
	private boolean border;

	public LabelPanel() {
		this(false, true);
	}

	public LabelPanel(boolean bold, boolean border) {
		this.border = border;
		setFont(new Font("Dialog", bold ? Font.BOLD : Font.PLAIN, 12));
	}

	public void setText(String text) {
		// Null is stored as empty so paint and getPreferredSize can measure and draw the text
		// without a check.
		this.text = text == null ? "" : text;
		repaint();
	}

	public String getText() {
		return text;
	}

	public Dimension getPreferredSize() {
		FontMetrics fm = getFontMetrics(getFont());
		// Pads 5 pixels on each side horizontally, matching the x of 5 in paint, and 3 pixels
		// above and below.
		return new Dimension(fm.stringWidth(text) + 10, fm.getHeight() + 6);
	}

	public void paint(Graphics g) {
		Dimension d = getSize();
		if (border) {
			g.setColor(Color.lightGray);
			g.draw3DRect(0, 0, d.width - 1, d.height - 1, false);
		}
		g.setColor(Color.black);
		FontMetrics fm = g.getFontMetrics();
		// This baseline centres the text vertically: a height of 20 with ascent 12 and descent 3
		// gives (20+12-3)/2 = 14.
		g.drawString(text, 5, (d.height + fm.getAscent() - fm.getDescent()) / 2);
	}
}
