package com.pelberel.controls;

import com.pelberel.nm.plugins.IconDefinition;
import com.pelberel.nm.plugins.IconEvent;
import com.pelberel.nm.plugins.PluginManagerIF;
import com.pelberel.tools.ImageLoader;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import shiva.nm.utilities.Trace;

/**
 * A hand-drawn button showing an image above a label. Its state decides which frame paint draws.
 */
public class Icon extends Component {

	PluginManagerIF pluginManager;

	IconDefinition definition;
	
	/** We don't want to wast our time reloading images ... */
	boolean failedImageLoading = false;
	
	private final int defaultIconSize	= 32;
	private final int defaultSpacing	= 3;
	
	/**
	 * State values: HIGHLIGHT -1, INACTIVE 0, PRESSED 1. paint draws a frame only when the state
	 * is not INACTIVE.
	 */
	private final int HIGHLIGHT			= -1;
	private int INACTIVE				= 0;
	private final int PRESSED			= 1;

	transient int state = INACTIVE;
	
	Icon(PluginManagerIF pluginManager, IconDefinition definition) {
		this.pluginManager = pluginManager;
		this.definition = definition;
		initialise();
		enableEvents(AWTEvent.MOUSE_EVENT_MASK);
	}
	
	/**
	 * After construction you can test to see if your Icon is OK by sending isOK();
	 */
	boolean isOK() {
		// getWidth/getHeight return -1 while the size is still unknown, so an image with no known
		// size fails this test.
		return 	definition.getIconImage()!=null		 &&
				definition.getIconImage().getWidth(this) >= 0 &&
				definition.getIconImage().getHeight(this) >= 0;
	}
	
	/**
	 * Loads the image for the Icon as necessary.
	 */
	Image getImage() {
		// Loads at most once. The image is cached on the definition, and a failed first load stops
		// further attempts. MediaTracker blocks until loading ends. If the wait is interrupted,
		// the image is stored anyway and may be incomplete.
		if (!failedImageLoading && definition.getIconImage()==null) {
			Image image = ImageLoader.getImage(definition.getIconImageFile());
			MediaTracker t = new MediaTracker(this);
			t.addImage(image, 1);
			try {
				t.waitForAll();
			} catch (InterruptedException e) {
				Trace.debug(e + " - " + e.getMessage());
			}
			definition.setIconImage(image);
		}
		return definition.getIconImage();
	}

	void initialise() {
		// Runs from the constructor while failedImageLoading is still false, so the first load is
		// always attempted.
		failedImageLoading = (getImage()==null);	// Store this for later use
	}

	/**
	 * Resets the state and repaints.
	 */
	public void setEnabled(boolean b) {
		// Clears any highlight or pressed frame so a disabled icon is drawn flat.
		state = INACTIVE;
		super.setEnabled(b);
		repaint();
	}

	/**
	 * Keeps track of the icon's state.
	 * 
	 * @param state
	 * @return True if the state is new (so we can update any visuals).
	 */
	private boolean setState( int state ) {
		// Reports a change only, so callers skip redundant repaints.
		boolean fRet = (this.state != state);
		this.state = state;
		return fRet;
	}

	protected void processMouseEvent(MouseEvent e) {
		if (isEnabled()) {
			switch(e.getID()) {
				case MouseEvent.MOUSE_CLICKED:
					// AWT delivers the click after the release, so the icon stays PRESSED until
					// the next release or exit. It is painted synchronously before the listener
					// runs.
					if (setState(PRESSED))
						update(getGraphics());
					if (this.definition != null && this.definition.getIconListener() != null)
						this.definition.getIconListener().iconClicked(
								new IconEvent(this.definition,
											  e.getModifiers(),
											  pluginManager.getParams()));
					break;
					
				case MouseEvent.MOUSE_RELEASED:
					if (setState(INACTIVE)) repaint();
					break;
					
				case MouseEvent.MOUSE_ENTERED:
					if (setState(HIGHLIGHT)) repaint();
					break;
			
				case MouseEvent.MOUSE_EXITED:
					if (setState(INACTIVE)) repaint();
					break;
					
				case MouseEvent.MOUSE_DRAGGED:
					if (setState(PRESSED)) repaint();
			}
		}
	}
	
	public void paint(Graphics g) {
		
		if (g != null) {
			
			// Frame and highlight the panel as appropriate
			Rectangle r = new Rectangle(0,0,getSize().width, getSize().height);
			// Subtracting one keeps the right and bottom lines on the last pixel inside the
			// component.
			int w = r.width-1;
			int h = r.height-1;
			
			// PRESSED draws a dark top-left and a light bottom-right edge, which looks sunken.
			// HIGHLIGHT draws the reverse, which looks raised.
			if (state != INACTIVE) {
				Color outNW = getBackground();
				Color outSE = outNW;
				
				switch( state ) {
					case PRESSED :
						outNW = getBackground().darker().darker().darker();
						outSE = getBackground().brighter().brighter().brighter();
						break;
					case HIGHLIGHT :
						outNW = getBackground().brighter().brighter().brighter();
						outSE = Color.black;
						break;
				}
				// Save and restore state
				Color prevColor = g.getColor();			
				g.setColor(outNW);
				g.drawLine(r.x, r.y, 	r.x + w, r.y);
				g.drawLine(r.x, r.y, 	r.x, 	 r.y + h);
				g.setColor(outSE);
				g.drawLine(r.x, 	 r.y + h,  r.x + w, r.y + h);
				g.drawLine(r.x + w,  r.y + h,  r.x + w, r.y  );
				g.setColor(prevColor);
			}

			// Painting the icon and text in the center of the button	
			Dimension dPanel = getSize(),
					  dIcon = getIconSize(),
					  dLabel = getLabelSize(g);
			FontMetrics fm = g.getFontMetrics();
			int labelWidth = fm.stringWidth(definition.getIconLabel());
			int offset =0;

			/* Draw icon */
			if(this.isEnabled()) {
				// A pressed icon shifts its image and label one pixel right and down.
				if (state==PRESSED) offset = 1;
				
				// Paint image
				g.drawImage(getImage(),
							(dPanel.width - dIcon.width)/2 + defaultSpacing + offset,
							3 + offset,
							this);
				
				// Paint label
				Color normal = g.getColor();
				g.setColor(state==INACTIVE ? Color.black : Color.blue);
				g.drawString(definition.getIconLabel(), (dPanel.width - dLabel.width)/2 + offset,
											dIcon.height + 2 * defaultSpacing + fm.getAscent() + offset);
				g.setColor(normal);
			} else {
				// Shades for disabled labels
				Color light = getBackground().brighter().brighter().brighter();
				Color dark = getBackground().darker().darker().darker();
				
				// Save colour
				Color normal = g.getColor();
				
				// Paint image
				g.drawImage(getImage(),
							(dPanel.width - dIcon.width)/2 + defaultSpacing + offset,
							3 + offset,
							this);
							
				// Paint label
				g.setColor(light);
				// A light copy one pixel lower than the dark one gives an engraved look.
				g.drawString(definition.getIconLabel(), (dPanel.width - dLabel.width)/2 + offset + 1,
											dIcon.height + 2 * defaultSpacing + fm.getAscent() + offset + 2);
				g.setColor(dark);
				g.drawString(definition.getIconLabel(), (dPanel.width - dLabel.width)/2 + offset,
											dIcon.height + 2 * defaultSpacing + fm.getAscent() + offset + 1);
											
				// Restore colour
				g.setColor(normal);
			}
		}
	}
	
	void drawHighlight() {
		// Set the paint mode to 'XOR'
		Dimension pSize = getSize();
		Graphics g = getGraphics();

		if (g != null) {

			// Drawing in XOR mode twice restores the original pixels, so removeHighlight simply
			// draws again.
			g.setXORMode(getBackground());
			g.drawRect(1, 1, getSize().width - 2, getSize().height - 2);
			g.setXORMode(getBackground());
		}
	}
	
	void removeHighlight() {
		drawHighlight();
	}
	
	/**
	 * Returns the size of the icon image.
	 */
	private Dimension getIconSize() {
		Dimension d = new Dimension();
		if (getImage() != null) {
			d.width = getImage().getWidth(this);
			d.height = getImage().getHeight(this);
		} else {
			// Without an image the layout reserves a 32x32 square.
			d.height = d.width = defaultIconSize;
		}
		return d;
	}

	/**
	 * Returns the size of the text label.
	 * 
	 * @param g
	 */
	private Dimension getLabelSize(Graphics g) {
		// These sizes apply while no Graphics exists, that is, before the component is
		// displayable.
		Dimension d = new Dimension(50, 16);					// Some sensible defaults
		if (g != null) {
			FontMetrics fm = g.getFontMetrics();
			if (fm != null) {
				d.width = fm.stringWidth(definition.getIconLabel());
				d.height = fm.getHeight();
			}
		}
		return d;
	}
	
	/**
	 * Return the smallest size the icon can be (used by layout manager).
	 */
	public Dimension getMinimumSize() {
		Dimension 	dIcon = getIconSize(),
					dLabel = getLabelSize(getGraphics());

		// For a 32x32 image and a 40x16 label, the width is 40+6=46 and the height is 32+16+9=57.
		// The width is then raised to 57 so the icon is at least square.
		Dimension d = new Dimension(Math.max(dIcon.width, dLabel.width) + (2 * defaultSpacing),
									dIcon.height +  dLabel.height + 3 * defaultSpacing);
									
		if (d.height > d.width) {
			d.width = d.height;
		}
		return d;
	}

	public Dimension getPreferredSize() {
		return getMinimumSize();
	}

	/**
	 * Overrides the update method.  We want to fill in the background if necessary
	 * and then paint the panel.
	 */
	public void update(Graphics g) {
		// No graphics context until the component is displayable
		if (g == null) {
			return;
		}
		g.setColor(getBackground());
		Rectangle rect = g.getClipRect();
		if (rect == null) rect = new Rectangle(getSize());	// a Graphics from getGraphics() has no clip now
		g.fillRect(rect.x, rect.y, rect.width, rect.height);
		paint(g);
	}

	/**
	 * Paints immediately on the calling thread instead of queuing a repaint. It does nothing until
	 * a Graphics is available.
	 */
	public void repaint() {
		update(getGraphics());
	}

}
