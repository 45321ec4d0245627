// Stand-in for the outside library joltz (ProgressMeter): only the members NetManager calls.
package joltz;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;

/** A horizontal bar filled to a percentage, in the foreground colour on the background colour. */
public class ProgressMeter extends Canvas {
	private int percent, thickness = 1;
	private boolean showText;

	public void setPercent(int p) {
		percent = Math.max(0, Math.min(100, p));
		repaint();
	}

	public void showPercentText(boolean b) {
		showText = b;
	}

	public void setThickness(int t) {
		thickness = t;
	}

	public Dimension getPreferredSize() {
		return new Dimension(200, 20);
	}

	/** The filled part in the background colour, the rest in the foreground colour. */
	public void paint(Graphics g) {
		Dimension d = getSize();
		int w = d.width - 2 * thickness, h = d.height - 2 * thickness, x = thickness + w * percent / 100;
		g.setColor(Color.gray);
		for (int i = 0; i < thickness; i++)
			g.drawRect(i, i, d.width - 1 - 2 * i, d.height - 1 - 2 * i);
		g.setColor(getForeground());
		g.fillRect(x, thickness, thickness + w - x, h);
		g.setColor(getBackground());
		g.fillRect(thickness, thickness, x - thickness, h);
		if (showText) {
			String s = percent + "%";
			FontMetrics fm = g.getFontMetrics();
			g.setXORMode(getForeground());
			g.drawString(s, (d.width - fm.stringWidth(s)) / 2, (d.height + fm.getAscent() - fm.getDescent()) / 2);
			g.setPaintMode();
		}
	}
}
