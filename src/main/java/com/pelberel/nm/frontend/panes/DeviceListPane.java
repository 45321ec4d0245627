/*
 * Draws the open devices as 40-pixel rows and tracks one selected row plus a set of marked
 * devices. Three vectors hold each row's device, icon and title at the same index, so add() and
 * remove() always change them together. selected is an index, -1 for none, while marked holds
 * devices, so it stays valid as rows shift.
 */
package com.pelberel.nm.frontend.panes;

import java.awt.AWTEvent;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Vector;

import shiva.nm.device.Device;

/**
 * The open devices, one row each: icon, and title split at its first " - ".
 * A click selects a row and tells the listener; a ctrl- or shift-click marks or unmarks a row besides it.
 */
public class DeviceListPane extends Canvas
{
	private static final int ROW = 40;
	private Vector devices = new Vector();
	private Vector icons = new Vector();
	private Vector titles = new Vector();
	private int selected = -1;
	private Vector marked = new Vector();
	private ActionListener listener;

	public DeviceListPane()
	{
		setBackground(Color.white);
		enableEvents(AWTEvent.MOUSE_EVENT_MASK);
	}

	public void addActionListener(ActionListener l) { listener = l; }

	public void add(Device d, Image icon, String title)
	{
		devices.addElement(d);
		// A null icon is stored as an empty string so the three vectors stay aligned; paint()
		// draws only Image entries.
		icons.addElement(icon == null ? (Object)"" : icon);
		titles.addElement(title == null ? "" : title);
		marked.removeAllElements();
		select(d);
	}

	public void remove(Device d)
	{
		int i = devices.indexOf(d);
		if (i < 0) return;
		devices.removeElementAt(i);
		icons.removeElementAt(i);
		titles.removeElementAt(i);
		marked.removeElement(d);
		// Keeps the same device selected when an earlier row goes: removing row 1 while row 3 is
		// selected leaves 2. Removing the selected row leaves the index on the next row, and the
		// min clamps it when that was the last row, giving -1 once the list is empty.
		if (i < selected) selected--;
		selected = Math.min(selected, devices.size() - 1);
		repaint();
	}

	public void select(Device d)
	{
		selected = devices.indexOf(d);
		repaint();
	}

	public Device getSelected()
	{
		return selected < 0 ? null : (Device)devices.elementAt(selected);
	}

	public Vector getDevices() { return devices; }

	/** The selected device and the marked ones, in list order. */
	public Vector getMarked()
	{
		Vector v = new Vector();
		for (int i = 0; i < devices.size(); i++)
			if (i == selected || marked.contains(devices.elementAt(i))) v.addElement(devices.elementAt(i));
		return v;
	}

	public Dimension getPreferredSize() { return new Dimension(250, 200); }

	public void paint(Graphics g)
	{
		for (int i = 0; i < devices.size(); i++)
		{
			int y = i * ROW;
			g.setColor(i == selected ? new Color(0, 0, 128) : marked.contains(devices.elementAt(i)) ? new Color(176, 176, 224) : Color.white);
			g.fillRect(0, y, getSize().width, ROW);
			if (icons.elementAt(i) instanceof Image) g.drawImage((Image)icons.elementAt(i), 4, y + 4, 32, 32, this);
			g.setColor(i == selected ? Color.white : Color.black);
			String t = (String)titles.elementAt(i);
			int cut = t.indexOf(" - ");
			g.drawString(cut < 0 ? t : t.substring(0, cut), 40, y + 16);
			// The second line skips the three characters of the separator, so a title "a - b"
			// prints a and then b.
			if (cut >= 0) g.drawString(t.substring(cut + 3), 40, y + 32);
		}
	}

	protected void processMouseEvent(MouseEvent e)
	{
		super.processMouseEvent(e);
		// The row comes from the click height: y = 95 gives row 2. Clicks below the last row are
		// ignored.
		int i = e.getY() / ROW;
		if (e.getID() != MouseEvent.MOUSE_PRESSED || i >= devices.size()) return;
		if (e.isControlDown() || e.isShiftDown())
		{
			if (!marked.removeElement(devices.elementAt(i))) marked.addElement(devices.elementAt(i));
			repaint();
		}
		else if (i != selected || !marked.isEmpty())
		{
			// Reached on a plain click that changes the selection or drops marks. A plain click on
			// the row already selected, with nothing marked, does nothing and sends no event.
			marked.removeAllElements();
			selected = i;
			repaint();
			if (listener != null) listener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "select"));
		}
	}
}
