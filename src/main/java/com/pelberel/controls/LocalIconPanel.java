package com.pelberel.controls;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.ScrollPane;

import shiva.nm.utilities.Trace;

/**
 * Uses no layout manager. doLayout gives every child a cell the size of the largest preferred size
 * and fills rows across the scroll pane's viewport.
 */
public class LocalIconPanel extends Panel {

	LocalIconPanel() {
		setLayout(null);
	}
	
	public void doLayout() {
	
		// Get the viewport's size
		// On the container we'll lay the icons out with uniform size across and down.
		// Icons will be arranged using flow control - row by row.
		Dimension dm;
		// Without a ScrollPane ancestor nothing is positioned.
		ScrollPane parentScrollPane = getScrollPane();
		if (parentScrollPane == null) return;
		Dimension 	d = parentScrollPane.getViewportSize();
		int			count = getComponentCount();
		
		dm = getMaxComponentSize();
		if( dm != null ) {
		
			int x=0, y=0;	// current position
			
			for (int i=0; i<count; i++) {
				try {
					Component c = getComponent(i);
					Dimension dP = c.getPreferredSize();
					
					// Horizontal to overflow?
					if ( x+dm.width > d.width ) {
						// Only overflow if we aren't at the start of a new row
						if (x==0) {
							c.setBounds(0, y, dm.width, dm.height);
							y+=dm.height;
						} else {
							y+=dm.height;
							c.setBounds(0, y, dm.width, dm.height);
							x=dm.width;
						}
					} else {
						c.setBounds(x, y, dm.width, dm.height);
						x+=dm.width;
					}

				} catch (ArrayIndexOutOfBoundsException e) {
					Trace.debug(this.getClass().getName() + " doLayout: " + e + " - " + e.getMessage());
				}
			}
		}
		
		parentScrollPane = getScrollPane();
		
		repaint();
	}
	
	/**
	 * Returns the maximum size of the components in our icon panel.
	 */
	private Dimension getMaxComponentSize() {
		int 		count = getComponentCount();
		Dimension 	dMax = null;

		for (int i=0; i<count; i++) {
			try {
				dMax = getLargest(dMax, getComponent(i).getPreferredSize());
			} catch (ArrayIndexOutOfBoundsException e) {
				Trace.debug(this.getClass().getName() + ".getMaxComponentSize: " + e + " - " + e.getMessage());
			}
		}
		return dMax;
	}
	
	private Dimension getLargest(Dimension d1, Dimension d2) {
		if (d1==null && d2==null) {
			return null;
		} else {
			if (d1==null && d2 != null) {
				return d2;
			} else {
				if (d2==null && d1 != null) {
					return d1;
				}
			}
		}
		return new Dimension(Math.max(d1.width, d2.width),
							 Math.max(d1.height, d2.height));

	}

	public Dimension getPreferredSize() {
		return getMinimumSize();
	}

	public Dimension getMinimumSize() {
		ScrollPane parentScrollPane = getScrollPane();

		if (parentScrollPane != null) {
			Dimension 	d = parentScrollPane.getViewportSize();
			Dimension 	backup = new Dimension(d);
			int			count = getComponentCount();
			Dimension 	dMax = getMaxComponentSize();

			if (dMax != null) {			
				// If one cell is wider than the viewport, the panel uses one column with one row
				// per icon.
				if (dMax.width > d.width) {
					d.width = dMax.width;
					d.height = count * dMax.height;
				} else {
					int width = dMax.width;
					// For a 200-wide viewport, 57x60 cells and 7 icons: 3 columns give a width of
					// 171, and 3 rows give a height of 180. Both are then raised to at least the
					// viewport size.
					int numCols = d.width/width;
					d.width = numCols * width;
					int numRows = (count / numCols) + ((count % numCols)==0 ? 0 : 1);
					d.height = numRows * dMax.height;
				}
			}
			// Beef up minimum sizes as necessary.
			if (d.width < backup.width) d.width = backup.width;
			if (d.height < backup.height) d.height = backup.height;
			return d;
		}
		return super.getMinimumSize();
	}
	
	private ScrollPane getScrollPane() {
		Component tmpComp = getParent();
		
		// Climbs ancestors until it reaches a ScrollPane or a Frame. Reaching a Frame means there
		// is no scroll pane.
		while (!(tmpComp instanceof ScrollPane) && !(tmpComp instanceof Frame)) {
			tmpComp = tmpComp.getParent();
		}
		if (tmpComp instanceof Frame) return null;
		
		return (ScrollPane) tmpComp;
	}

	/** We need to call repaint ONCE to get it all started.  After that layout/paint events will take care of it */
	boolean firstPaint = true;

	public void paint(Graphics g) {
			// Requests one extra repaint on the first paint only. Later layout and paint events
			// keep the panel drawn.
			if (firstPaint) {
				firstPaint = false;
				repaint();
			}
			super.paint(g);
	}
	
	public void update(Graphics g) {
		ScrollPane parentPane = getScrollPane();
		Dimension d = parentPane.getViewportSize();
		
		Rectangle rect = new Rectangle(getSize());
		// Clips to the panel and clears its whole area before the children paint.
		g.setClip(rect.x, rect.y, rect.width, rect.height);
		g.setColor(getBackground());
		g.fillRect(rect.x, rect.y, rect.width, rect.height);
		super.update(g);
	}

}
