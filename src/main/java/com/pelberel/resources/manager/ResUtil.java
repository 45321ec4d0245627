package com.pelberel.resources.manager;

import com.pelberel.tools.ImageLoader;

import java.awt.Image;
import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * The program's shared bundles. A key no bundle has reads as itself.
 */
public class ResUtil
{
	private static ResManager manager = new ResManager();

	public static void registerBundle(String name)
	{
		manager.registerBundleNow(name);
	}

	public static void registerBundle(ResourceBundle bundle)
	{
		manager.registerBundleNow(bundle);
	}

	public static void registerBundleNow(String name)
	{
		manager.registerBundleNow(name);
	}

	public static String get(String key)
	{
		String s = manager.get(key);
		return s == null ? key : s;
	}

	/** The string of the key with {0} replaced by arg. */
	public static String get(String key, String arg)
	{
		return MessageFormat.format(get(key), new Object[] { arg });
	}

	/** The image whose name the key holds. */
	public static Image getImage(String key)
	{
		return ImageLoader.getImage(get(key));
	}
}
