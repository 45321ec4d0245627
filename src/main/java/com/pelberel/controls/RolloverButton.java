/*
 * Acts as a push button drawn on a canvas. Mouse events set two flags, over and pressed, which
 * paint turns into a raised or sunken border. A release while both flags are set sends an action
 * event, whose command is the label, to the listeners chained through AWTEventMulticaster. A
 * disabled button ignores mouse state and draws gray text.
 */
package com.pelberel.controls;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

/** A flat button that shows its border while the mouse is over it. */
public class RolloverButton extends Canvas {
	protected String label;
	private ActionListener listener;
	/**
	 * over means the pointer is inside; pressed means a button went down inside and has not since
	 * been released or dragged out.
	 */
	private boolean over, pressed;

	public RolloverButton(String label) {
		this.label = label == null ? "" : label;
		setFont(new Font("Dialog", Font.PLAIN, 12));
		enableEvents(AWTEvent.MOUSE_EVENT_MASK);
	}

	public synchronized void addActionListener(ActionListener l) {
		listener = AWTEventMulticaster.add(listener, l);
	}

	public synchronized void removeActionListener(ActionListener l) {
		listener = AWTEventMulticaster.remove(listener, l);
	}

	public void setEnabled(boolean b) {
		super.setEnabled(b);
		// Clearing both flags keeps a button that is disabled while hovered or held from keeping
		// its border or firing later.
		over = pressed = false;
		repaint();
	}

	public Dimension getPreferredSize() {
		FontMetrics fm = getFontMetrics(getFont());
		return new Dimension(fm.stringWidth(label) + 16, fm.getHeight() + 8);
	}

	protected void processMouseEvent(MouseEvent e) {
		if (isEnabled()) {
			switch (e.getID()) {
			case MouseEvent.MOUSE_ENTERED:
				over = true;
				break;
			case MouseEvent.MOUSE_EXITED:
				over = pressed = false;
				break;
			case MouseEvent.MOUSE_PRESSED:
				pressed = true;
				break;
			case MouseEvent.MOUSE_RELEASED:
				// Copied to a local so a concurrent remove can't change the field between the null
				// check and the call.
				ActionListener l = listener;
				// Firing needs the press to have started here and the pointer still inside;
				// leaving clears pressed, so dragging out, back in and releasing does not fire.
				if (pressed && over && l != null)
					l.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, label));
				pressed = false;
			}
			repaint();
		}
		// Passed on in every case, even when disabled, so registered mouse listeners still hear
		// the event.
		super.processMouseEvent(e);
	}

	public void paint(Graphics g) {
		Dimension d = getSize();
		if (over || pressed) {
			g.setColor(Color.lightGray);
			// The last argument raises the frame while hovering and sinks it while pressed.
			g.draw3DRect(0, 0, d.width - 1, d.height - 1, !pressed);
		}
		g.setColor(isEnabled() ? Color.black : Color.gray);
		FontMetrics fm = g.getFontMetrics();
		g.drawString(label, 8, (d.height + fm.getAscent() - fm.getDescent()) / 2);
	}
}
