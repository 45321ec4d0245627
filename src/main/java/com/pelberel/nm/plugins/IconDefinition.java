package com.pelberel.nm.plugins;

import java.awt.Image;

/**
 * Represents all the necessary information to embed a Plugin into an Icon
 *
 */
public class IconDefinition
{
	/* Callback */
	IconListener iconListener;

	/* Possible image file name */
	String iconImageFile;
	/* Label that will appear under the icon */
	String iconLabel;
	/* Instantiated Image cache */
	Image iconImage;

	/**
	 * Blank Constructor...you have to add the data later
	 */
	public IconDefinition() { }

	/**
	 * Allows fast construction/setting of the listener, image file and label.
	 * You are free to use the Setter methods to set one or more of the
	 * parameters later.
	 */
	public IconDefinition(IconListener l, String imageFile, String label)
	{
		setIconListener(l);
		setIconImageFile(imageFile);
		setIconLabel(label);
	}

	/**
	 * The <i>callback</i> that will be called when the Icon is clicked
	 */
	public void setIconListener(IconListener l) { iconListener = l; }
	public IconListener getIconListener() { return iconListener; }

	/**
	 * The path to where the icon Image is located
	 */
	public void setIconImageFile(String s) { iconImageFile = s; }
	public String getIconImageFile() { return iconImageFile; }

	public void setIconLabel(String s) { iconLabel = s; }
	public String getIconLabel() { return iconLabel; }

	/**
	 * This only sets the cached Image. It is independent of iconImageFile, and setting one never
	 * changes the other.
	 */
	public void setIconImage(Image i) { iconImage = i; }
	public Image getIconImage() { return iconImage; }

	/**
	 * Returns true if a listener, a non-empty image file and a non-empty label are set.
	 */
	public boolean isValid()
	{
		// An empty image file or label counts the same as null. The cached iconImage is not
		// checked, so a definition can be valid before any Image is loaded.
		return (iconListener != null && iconImageFile != null && iconImageFile.length() > 0 && iconLabel != null && iconLabel.length() > 0);
	}

	public String toString() 
	{
		// Starts from Object's default class@hash text, then adds one indented line per field.
		// Unset fields print as "null".
		StringBuffer b = new StringBuffer(super.toString());
		b.append("\n    iconImageFile: ").append(iconImageFile);
		b.append("\n    iconLabel: ").append(iconLabel);
		b.append("\n    iconListener: ").append(iconListener);
		b.append("\n    iconImage: ").append(iconImage);
		return b.toString();
	}

}
