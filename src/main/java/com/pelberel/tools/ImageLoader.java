package com.pelberel.tools;

import java.awt.Component;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.net.URL;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Loads images from the classpath, by path ("gifs/a/b.gif") or by dotted
 * name ("shiva.nm.runtimefiles.gifs.SetDateTime.gif"), and keeps those
 * loaded for an owner until the owner calls removeMe.
 */
public class ImageLoader
{
	private static Hashtable owners = new Hashtable();

	/** The image of that name, or null if there is no such resource. */
	public static Image getImage(String name)
	{
		if (name == null) return null;
		String path = name;
		int dot = name.lastIndexOf('.');
		if (name.indexOf('/') < 0 && dot > 0)
			path = name.substring(0, dot).replace('.', '/') + name.substring(dot);
		URL url = ImageLoader.class.getResource("/" + path);
		return url == null ? null : Toolkit.getDefaultToolkit().getImage(url);
	}

	/** Loads the image for owner and waits until component can draw it. */
	public static Image getImage(Object owner, String name, Component component)
	{
		return getImage(owner, new String[] { name }, component)[0];
	}

	public static Image[] getImage(Object owner, String[] names, Component component)
	{
		Image[] images = new Image[names.length];
		MediaTracker tracker = new MediaTracker(component);
		for (int i = 0; i < names.length; i++)
		{
			images[i] = getImage(names[i]);
			if (images[i] != null) tracker.addImage(images[i], i);
		}
		try { tracker.waitForAll(); } catch (InterruptedException e) {}
		synchronized (owners)
		{
			Vector v = (Vector)owners.get(owner);
			if (v == null) owners.put(owner, v = new Vector());
			for (int i = 0; i < images.length; i++)
				if (images[i] != null) v.addElement(images[i]);
		}
		return images;
	}

	/** Frees the images loaded for owner. */
	public static void removeMe(Object owner)
	{
		Vector v;
		synchronized (owners) { v = (Vector)owners.remove(owner); }
		for (int i = 0; v != null && i < v.size(); i++) ((Image)v.elementAt(i)).flush();
	}
}
