/*
 * A canvas that draws multi-line text on light gray and sizes itself to it; setText invalidates
 * and repaints so layout and display follow.
 */
package shiva.nm.dialogs.controls;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

/** A label on the light gray of the dialogs; each line ("\n") of its text shows on a line of its own. */
public class GrayLabel extends Canvas {
	private String text;

	public GrayLabel(String text) {
		this.text = text;
		setBackground(Color.lightGray);
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
		invalidate();
		repaint();
	}

	private String[] lines() {
		// A null text has no lines, so nothing is painted.
		return text == null ? new String[0] : text.split("\n");
	}

	private FontMetrics metrics() {
		return getFontMetrics(getFont() != null ? getFont() : new Font("Dialog", Font.PLAIN, 12));
	}

	public Dimension getPreferredSize() {
		FontMetrics fm = metrics();
		String[] l = lines();
		int w = 0;
		for (int i = 0; i < l.length; i++)
			w = Math.max(w, fm.stringWidth(l[i]));
		// Widest line plus 8 by line count (at least 1) times font height plus 4; two lines at
		// height 15 give 34.
		return new Dimension(w + 8, Math.max(1, l.length) * fm.getHeight() + 4);
	}

	public void paint(Graphics g) {
		FontMetrics fm = metrics();
		String[] l = lines();
		g.setColor(getForeground());
		// Baselines start 2 pixels plus the ascent from the top, one font height apart, 4 pixels
		// in.
		for (int i = 0; i < l.length; i++)
			g.drawString(l[i], 4, 2 + fm.getAscent() + i * fm.getHeight());
	}
}
