package com.pelberel.util;

import java.applet.Applet;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;

/**
 * AWT helpers: finding the frame and applet of a component, layout, cursor.
 */
public class AWTUtil
{
	/** The Frame that holds the component (or is it), or null. */
	public static Frame getFrame(Object o)
	{
		for (Component c = o instanceof Component ? (Component)o : null; c != null; c = c.getParent())
			if (c instanceof Frame) return (Frame)c;
		return null;
	}

	/** The Applet that holds the component, or the first one in its window. */
	public static Applet getApplet(Object o)
	{
		Component c = o instanceof Component ? (Component)o : null;
		for (Component p = c; p != null; p = p.getParent())
		{
			if (p instanceof Applet) return (Applet)p;
			c = p;
		}
		return find(c);
	}

	private static Applet find(Component c)
	{
		if (c instanceof Applet) return (Applet)c;
		if (c instanceof Container)
		{
			Component[] cs = ((Container)c).getComponents();
			for (int i = 0; i < cs.length; i++)
			{
				Applet a = find(cs[i]);
				if (a != null) return a;
			}
		}
		return null;
	}

	/** Centres the window on its owner, or on the screen if it has none. */
	public static void centerOnParent(Object o)
	{
		if (!(o instanceof Window)) return;
		Window w = (Window)o;
		Dimension d = w.getSize();
		Component p = w.getParent();
		Point at;
		Dimension pd;
		if (p != null && p.isShowing())
		{
			at = p.getLocationOnScreen();
			pd = p.getSize();
		}
		else
		{
			at = new Point(0, 0);
			pd = Toolkit.getDefaultToolkit().getScreenSize();
		}
		w.setLocation(Math.max(0, at.x + (pd.width - d.width) / 2), Math.max(0, at.y + (pd.height - d.height) / 2));
	}

	/** Adds the component to a GridBagLayout container with these constraints. */
	public static void constrain(Container container, Component component, int gridx, int gridy,
			int gridwidth, int gridheight, int fill, int anchor, double weightx, double weighty,
			int top, int left, int bottom, int right)
	{
		if (!(container.getLayout() instanceof GridBagLayout)) container.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = gridx;
		c.gridy = gridy;
		c.gridwidth = gridwidth;
		c.gridheight = gridheight;
		c.fill = fill;
		c.anchor = anchor;
		c.weightx = weightx;
		c.weighty = weighty;
		c.insets = new Insets(top, left, bottom, right);
		((GridBagLayout)container.getLayout()).setConstraints(component, c);
		container.add(component);
	}

	/** Shows the wait cursor (or the normal one) over the applet and its frame. */
	public static void setWait(Applet applet, boolean wait)
	{
		if (applet == null) return;
		Cursor c = Cursor.getPredefinedCursor(wait ? Cursor.WAIT_CURSOR : Cursor.DEFAULT_CURSOR);
		applet.setCursor(c);
		Frame f = getFrame(applet);
		if (f != null) f.setCursor(c);
	}
}
