/*
 * Builds an AWT panel with a title line and button row on top, a double-buffered drawing area in
 * the middle and a status line below. The drawing area paints the devices held in a
 * DeviceGraphicVector into an off-screen image and then copies that image to the screen. It lays
 * the devices out again whenever it is resized. Rotation between the front and rear views runs
 * frame by frame on a worker thread: one shared flag chooses the direction, and another ends the
 * loop.
 */
package com.pelberel.nm.hypergraphics;

import com.pelberel.awt.TiledBackground;
import com.pelberel.controls.ButtonPanel;
import com.pelberel.controls.LabelPanel;
import com.pelberel.controls.RolloverButton;
import com.pelberel.tools.ImageLoader;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.image.ImageObserver;

import shiva.nm.utilities.Trace;

public class HyperGraphicPanel extends Panel implements Runnable {
/**
 * begin the data used for handling the rotation
 */
boolean // turned on in rotateToBack() and off in rotateToFront
		toBack = true;
/**
 * Non-null only while a rotation loop is active; run() clears it on exit, and isRunning() reads
 * it.
 */
private Thread animatorThread;
/**
 * Loop condition for run(); start() sets it, and stop() or a frame step that returns false clears
 * it.
 */
private boolean keep_running = false;
/**
 * end the data used for handling the rotation
 */

/**
 * <pre>
 * LAYOUT
 *  ---------------------
 * | topPanel            |
 * |   titlePanel        |
 * |   buttonPanel       |
 * |---------------------|
 * | graphicPanel        |
 * |---------------------|
 * | statusPanel         |
 *  ---------------------
 * </pre>
 */
private Panel topPanel = new Panel();
private LabelPanel titlePanel = new LabelPanel();
private ButtonPanel buttonPanel = new ButtonPanel();
/**
 * Passing this lets the inner panel read deviceGraphics and hyperGraphic from this outer panel
 * when it paints.
 */
private GraphicPanel graphicPanel = new GraphicPanel(this);

// bottom panel contains a status line
private LabelPanel statusPanel = new LabelPanel();

public HyperGraphicPanel() {
	setBackground(Color.lightGray);
	topPanel.setLayout(new BorderLayout());
	topPanel.add(titlePanel, BorderLayout.NORTH);
	topPanel.add(buttonPanel, BorderLayout.SOUTH);
	setLayout(new BorderLayout());
	add(topPanel, BorderLayout.NORTH);
	add(graphicPanel, BorderLayout.CENTER);
	add(statusPanel, BorderLayout.SOUTH);
}

public HyperGraphicPanel(java.awt.Image imagebackground) {
	this();
	setBackground(imagebackground);
}

public HyperGraphicPanel(HyperGraphic hyperGraphic, String backGround) {
	this();
	this.hyperGraphic = hyperGraphic;
	if (backGround != null) {
		setBackground(ImageLoader.getImage(this, backGround, this));
	}
}

/**
 * Drops the image loader registration and all references to child panels and data, so no method
 * that reaches them may be called afterwards. Always returns true.
 */
public boolean dispose() {
	ImageLoader.removeMe(this);
	hyperGraphic = null;
	deviceGraphics = null;
	animatorThread = null;
	titlePanel = null;
	buttonPanel = null;
	graphicPanel = null;
	statusPanel = null;
	topPanel = null;
	return true;
}

protected void finalize() throws Throwable {
	ImageLoader.removeMe(this);
	super.finalize();
}

/**
 * Listeners go to the drawing area rather than this container, so event coordinates are relative
 * to that area.
 */
public synchronized void addMouseListener(MouseListener l) {
	graphicPanel.addMouseListener(l);
}

public synchronized void removeMouseListener(MouseListener l) {
	graphicPanel.removeMouseListener(l);
}

public synchronized void addMouseMotionListener(MouseMotionListener l) {
	graphicPanel.addMouseMotionListener(l);
}

public synchronized void removeMouseMotionListener(MouseMotionListener l) {
	graphicPanel.removeMouseMotionListener(l);
}

/**
 * translates a point given in the coordinates of the container pl into the
 * coordinates of this panel.
 */
Point adjustPoint(Point pt, Object pl) {
	// Shifts pt in place by the screen offset between pl and this panel: with this at screen
	// (100,50), pl at (120,80) and pt (5,5), pt becomes (25,35). Both components must be showing,
	// or getLocationOnScreen throws.
	if (this != pl && pl instanceof Container) {
		Point ptThis = getLocationOnScreen();
		Point ptPanel = ((Container) pl).getLocationOnScreen();
		pt.x += (ptPanel.x - ptThis.x);
		pt.y += (ptPanel.y - ptThis.y);
	}
	return pt;
}

private HyperGraphic hyperGraphic;

public Graphics getDeviceGraphics() {
	return graphicPanel.getGraphics();
}

Graphics getBufferGraphics() {
	return graphicPanel.getBufferGraphics();
}

void releaseBufferGraphics() {
	graphicPanel.releaseBufferGraphics();
}

public ImageObserver getImageObserver() {
	return graphicPanel;
}

/**
 * Draws the devices, waits 300 ms, then paints the header and status panels directly instead of
 * waiting on queued repaints.
 */
public void repaintNow() {
	repaintDevice();
	try {
		Thread.sleep(300);
	} catch (InterruptedException notexp) {
	}
	try {
		// If this painting throws a NullPointerException, the handler tells the devices they are
		// dismissed and runs the rotation loop on the calling thread.
		titlePanel.paint(titlePanel.getGraphics());
		buttonPanel.paint(buttonPanel.getGraphics());
		statusPanel.paint(statusPanel.getGraphics());
		topPanel.paint(topPanel.getGraphics());
	} catch (NullPointerException e) {
		System.out
				.println("getGraphics() = null in HyperGraphicPanel.repaintNow()");
		deviceGraphics.deviceDismissed();
	    run();
	}
}

/**
 * Left empty, so a repaint request on this container neither clears its background nor calls
 * paint.
 */
public void update(Graphics g) {
}

/**
 * Queues a repaint, then paints the devices into the off-screen buffer and copies it to the screen
 * at once through releaseBufferGraphics.
 */
public void repaintDevice() {
	repaint();
	deviceGraphics.paint(getBufferGraphics(), graphicPanel);
	releaseBufferGraphics();
}

public void setBackground(java.awt.Image image) {
	graphicPanel.setBackground(image);
}

public void setTitle(String s) {
	titlePanel.setText(s);
}

public void setStatus(String s) {
	statusPanel.setText(s);
}

void addButton(RolloverButton b) {
	buttonPanel.add(b);
}

void removeButton(RolloverButton b) {
	buttonPanel.remove(b);
}

void removeAllButtons() {
	buttonPanel.removeAll();
}

private DeviceGraphicVector deviceGraphics;

/**
 * Replaces the device set and lays it out at once; refresh dereferences the set, so it must not be
 * null.
 */
public void setDevices(DeviceGraphicVector deviceGraphics) {
	this.deviceGraphics = deviceGraphics;
	refresh();
}

/**
 * Lays the devices out for the drawing area's current size, rebuilds the buffer at that size with
 * the tiled background, then queues a repaint.
 */
void refresh() {
	deviceGraphics.layout(graphicPanel.getSize());
	graphicPanel.prepBufferImage();
	graphicPanel.repaint();
}

/**
 * Logs a debug line and always returns null.
 */
Rectangle getCurrentImageBounds() {
	Trace.debug(this.getClass().getName()
			+ ".getCurrentImageBounds() called (obsoletable) **************************************");
	return null;
}

boolean isRunning() {
	return animatorThread != null;
}

/**
 * If no rotation is running, this starts one toward the rear; if one is running, it stops it and
 * jumps straight to the rear view.
 */
public void rotateToBack() {
	toBack = true;
	if (!isRunning()) {
		start();
	} else {
		flipToBack();
	}
}

public void flipToBack() {
	if (isRunning()) {
		stop();
	}
	graphicPanel.paintRear();
}

public void rotateToFront() {
	toBack = false;
	if (!isRunning()) {
		start();
	} else {
		flipToFront();
	}
}

public void flipToFront() {
	if (isRunning()) {
		stop();
	}
	graphicPanel.paintFront();
}

public void continuousRotate() {
}

/**
 * Creates the thread only when none exists, then joins it, so the caller blocks until the rotation
 * loop ends; otherwise it only sets the flag.
 */
public void start() {
	keep_running = true;
	if (animatorThread == null) {
		animatorThread = new Thread(this);
		animatorThread.start();
		try {
			if (animatorThread != null)
				animatorThread.join();
		} catch (InterruptedException e) {
			Trace
					.debug("Sorting Interrupted ! Container likely not to be sorted properly");
		}
	}
}

/**
 * Only clears the flag; a running loop finishes its current frame step before it checks the flag
 * and exits.
 */
public void stop() {
	keep_running = false;
}

/**
 * Each pass steps one frame in the direction toBack picks, and the step's result decides whether
 * the loop continues. Clearing animatorThread at the end makes isRunning report false.
 */
public void run() {
	while (keep_running) {
		if (toBack) {
			keep_running = graphicPanel.paintNext();
		} else {
			keep_running = graphicPanel.paintPrev();
		}
	}
	animatorThread = null;
}
// end the data used for handling the rotation

// ******************************** INSIDE CLASSES ***********************/

static class GraphicPanel extends TiledBackground {
	private HyperGraphicPanel owner;

	/**
	 * Off-screen buffer sized to the panel; prepBufferImage rebuilds it on each refresh and each
	 * rotation step.
	 */
	Image offScrImage;
	Graphics offScrGC;

	GraphicPanel(HyperGraphicPanel owner) {
		super();
		this.owner = owner;
		this.owner = owner;
	}

	void setBackground(Image image) {
		if (image != null) {
			super.setImage(image);
		}
	}

	/**
	 * Redraws the devices into the buffer and copies it to the screen. Whenever a hyperGraphic is
	 * set, redoFocus runs in finally, even if painting throws.
	 */
	public void paint(Graphics g) {
		try {
			if (g != null) {
				owner.deviceGraphics.paint(offScrImage.getGraphics(), this);
				g.drawImage(offScrImage, 0, 0, this);
			}
		} finally {
			if (owner.hyperGraphic != null) {
				owner.hyperGraphic.redoFocus(); 
			}
		}
	}

	/**
	 * Reuses the existing buffer's Graphics when there is one; otherwise it builds a new buffer,
	 * so the result may be null.
	 */
	Graphics getBufferGraphics() {
		if (offScrImage != null && offScrImage.getGraphics() != null) {
			return offScrImage.getGraphics();
		} else {
			return prepBufferImage();
		}
	}

	/**
	 * Copies the buffer to the screen by running paint with this panel's current Graphics.
	 */
	void releaseBufferGraphics() {
		paint(getGraphics());
	}

	/**
	 * Discards the old buffer, creates one of the current size and paints the tiled background
	 * into it. Returns null if createImage yields null, as AWT does for a component that is not
	 * displayable, or if any step throws.
	 */
	private Graphics prepBufferImage() {
		// prepare the off-screen buffer
		if (offScrImage != null) {
			offScrImage.flush();
		}
		try {
			offScrImage = createImage(getSize().width, getSize().height);
			if (offScrImage != null) {
				offScrGC = offScrImage.getGraphics();
				if (offScrGC != null) {
					super.paint(offScrGC);
					return offScrGC;
				}
			}
		} catch (Exception notexp) {
		}
		return null;
	}

	/**
	 * Every move or resize lays the devices out again through refresh, so deviceGraphics must be
	 * set before this panel is sized.
	 */
	public void setBounds(int x, int y, int w, int h) {
		super.setBounds(x, y, w, h);
		owner.refresh();
	}

	/**
	 * Draws the front view on a fresh buffer and copies it straight to the screen without going
	 * through paint.
	 */
	void paintFront() {
		owner.deviceGraphics.paintFront(prepBufferImage(), this);
		getGraphics().drawImage(offScrImage, 0, 0, this);
	}

	void paintRear() {
		owner.deviceGraphics.paintRear(prepBufferImage(), this);
		getGraphics().drawImage(offScrImage, 0, 0, this);
	}

	/**
	 * Draws one frame on a fresh buffer and returns the device set's result, which run() uses as
	 * its loop condition.
	 */
	boolean paintNext() {
		boolean fRet = owner.deviceGraphics.paintNext(prepBufferImage(), this);
		getGraphics().drawImage(offScrImage, 0, 0, this);
		return fRet;
	}

	boolean paintPrev() {
		boolean fRet = owner.deviceGraphics.paintPrev(prepBufferImage(), this);
		getGraphics().drawImage(offScrImage, 0, 0, this);
		return fRet;
	}
}

}
