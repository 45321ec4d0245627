// Stand-in for the outside library joltz (GroupPanel): only the members NetManager calls.
package joltz;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Panel;

/** A panel with an etched frame round its contents. */
public class GroupPanel extends Panel {
	public Insets getInsets() {
		return new Insets(6, 6, 6, 6);
	}

	public void paint(Graphics g) {
		Dimension d = getSize();
		g.setColor(Color.gray);
		g.drawRect(2, 2, d.width - 5, d.height - 5);
		g.setColor(Color.white);
		g.drawRect(3, 3, d.width - 5, d.height - 5);
		super.paint(g);
	}
}
