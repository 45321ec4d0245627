/*
 * Shows a text label above a canvas bar filled to a stored percentage. update clamps the value and
 * repaints only the bar, whose paint reads the shared percent field each time it draws.
 */
package com.pelberel.awt;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Canvas;
import java.awt.Dimension;

import shiva.nm.dialogs.utils.OurDialog;

/**
 * A modeless dialog showing a label and a percentage bar.
 */
public class ProgressDialog extends OurDialog
{
	private Label label = new Label("", Label.CENTER);
	private int percent;
	private Canvas bar = new Canvas()
	{
		public void paint(Graphics g)
		{
			Dimension d = getSize();
			g.setColor(Color.blue);
			// The fill width scales the width by percent, multiplying before dividing so small
			// values don't round to zero: a 300 pixel bar at 40 fills 300*40/100 = 120 pixels.
			g.fillRect(0, 0, d.width * percent / 100, d.height);
			g.setColor(Color.black);
			g.drawRect(0, 0, d.width - 1, d.height - 1);
		}
	};

	public ProgressDialog(Frame parent)
	{
		super(parent, "", false);
		setLayout(new BorderLayout(5, 5));
		add(label, BorderLayout.NORTH);
		bar.setSize(300, 20);
		add(bar, BorderLayout.CENTER);
		pack();
	}

	public void setLabel(String text)
	{
		label.setText(text);
	}

	/** Shows percent (0 to 100) done. */
	public void update(int percent)
	{
		// Clamped so the fill never goes negative or past the outline: 130 becomes 100 and -5
		// becomes 0.
		this.percent = Math.max(0, Math.min(100, percent));
		bar.repaint();
	}
}
