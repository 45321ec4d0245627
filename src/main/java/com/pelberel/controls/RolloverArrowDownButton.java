package com.pelberel.controls;

import java.awt.Dimension;
import java.awt.Graphics;

/** A rollover button with a small down arrow after its label: it opens a menu. */
public class RolloverArrowDownButton extends RolloverButton {
	public RolloverArrowDownButton(String label) {
		super(label);
	}

	public Dimension getPreferredSize() {
		Dimension d = super.getPreferredSize();
		d.width += 12;
		return d;
	}

	public void paint(Graphics g) {
		super.paint(g);
		Dimension d = getSize();
		int x = d.width - 16, y = d.height / 2 - 2;
		g.fillPolygon(new int[] { x, x + 8, x + 4 }, new int[] { y, y, y + 4 }, 3);
	}
}
