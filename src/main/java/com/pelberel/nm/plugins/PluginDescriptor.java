/*
 * Holds one plugin entry parsed from a bundle: menu label, class name and optional icon id. It
 * also holds the live Pluggable and the Image, which are set later through the setters. Equality
 * depends only on the class ID.
 */
package com.pelberel.nm.plugins;

import java.awt.Image;

class PluginDescriptor
{
	String menu;
	String class_id;
	String icon_id; /* For ICONS */

	Pluggable plugin;
	Image icon;

	PluginDescriptor(){}
	PluginDescriptor(String menu, String classID, String icon)
	{
		this.menu = menu;
		this.class_id = classID;
		this.icon_id = icon;
	}
	public boolean equals(Object o)
	{
		if (o == null || o instanceof PluginDescriptor == false) return false;
		// Two descriptors are equal only when both class IDs are non-null and match; with a null
		// class ID, a descriptor is not even equal to itself.
		return (((PluginDescriptor)o).class_id != null && this.class_id != null && ((PluginDescriptor)o).class_id.equals(this.class_id));
	}

	String getMenuLabel() { return menu; }
	void setMenuLabel(String s) { menu = s; }

	String getClassID() { return class_id; }
	void setClassID(String s) { class_id = s; }

	String getIconID() { return icon_id; }
	void setIconID(String s) { icon_id = s; }

	Pluggable getPlugin() { return plugin; }
	void setPlugin(Pluggable p) { plugin = p; }

	Image getIcon() { return icon; }
	void setIcon(Image i) { icon = i; }
}
