/*
 * Puts an optional image on the west and the text's lines, one Label each in a single-column grid,
 * in the center.
 */
package shiva.nm.dialogs.controls;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.util.StringTokenizer;

/** A picture with a message (one label per line) to its right. */
public class PicturePanel extends Panel {
	public PicturePanel(final Image image, String text) {
		super(new BorderLayout(10, 0));
		if (image != null)
			add(new Canvas() {
				public Dimension getPreferredSize() {
					int w = image.getWidth(this), h = image.getHeight(this);
					// Before the image has loaded its width is not positive, so 32 by 32 stands
					// in.
					return w > 0 ? new Dimension(w, h) : new Dimension(32, 32);
				}

				public void paint(Graphics g) {
					g.drawImage(image, 0, 0, this);
				}
			}, "West");
		Panel p = new Panel(new GridLayout(0, 1));
		// StringTokenizer skips empty tokens, so blank lines get no label.
		StringTokenizer st = new StringTokenizer(text == null ? "" : text, "\n");
		while (st.hasMoreTokens())
			p.add(new Label(st.nextToken()));
		add(p, "Center");
	}
}
